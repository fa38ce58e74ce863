/*
 * Binds one intercity order row. It copies text and visibility from an InterCityOrderBean's
 * observable fields into nine views, and it sends taps on two views back to the bean. Three things
 * set bits in mDirtyFlags and request a rebind: setting the bean, a change in one of its seven
 * observed fields, or invalidateAll. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Each observed field has a fixed slot number, shared
 * by updateRegistration in executeBindings and by the switch in onFieldChange, so the two must
 * stay in step.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the two listener objects built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class IntercityOrderItemBindingImpl extends IntercityOrderItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is looked up by view id, into slot 11 of the bindings array. Every
        // other slot is filled without this id table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_vertical_one, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View clickArea;
    @NonNull
    public final android.widget.TextView actionText;
    /**
     * Attached to clickArea. It is built once with source id 1 and attached only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    /**
     * Maps the view tree into a 12-slot array, indices 0 to 11, and hands it to the main
     * constructor. The slot indices used there must stay below this count.
     */
    public IntercityOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public IntercityOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable field slots. It matches the registrations 0 to 6 made
        // in executeBindings and handled in onFieldChange. The base class receives the guideline
        // and eight text views in this fixed slot order.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on every bound view once the array is built. setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.clickArea = (android.view.View) bindings[1];
        this.clickArea.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        this.destinationText.setTag(null);
        this.charteredBusText.setTag(null);
        this.driverPlateText.setTag(null);
        this.orderStatusText.setTag(null);
        this.orderTimeText.setTag(null);
        this.originText.setTag(null);
        this.seatRemainingText.setTag(null);
        this.sellSeatText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        secondClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        // Must come last: it schedules the first executeBindings with bit 0x100, which binds every
        // view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in. 0x100 alone matches every mask tested
            // in executeBindings (0x181, 0x182, 0x184, 0x188, 0x190, 0x180, 0x1a0, 0x1c0, 0x100),
            // so a full pass runs.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including one from a field change that has not been
        // rebound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than the order returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.intercityMainFragmentVmOrderItemBean == variableId) {
            setOrder((cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.InterCityOrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.InterCityOrderBean Order) {
        // The reference is stored before bit 0x80 is set, so the rebind that bit triggers reads
        // the new order. 0x80 is in every data mask, so a new order refreshes all nine views and
        // re-registers all seven fields, but does not reattach the listeners.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(cn.seldenor.intercitybus.BR.intercityMainFragmentVmOrderItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers 0 to 6 are the ones passed to updateRegistration in executeBindings. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onSellSeatChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRemainingSeatChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onOriginChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onOrderStatusChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onOutTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDestinationChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onCarPlateChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the field dirty (bit 0x1, which drives sellSeatText)
     * and returns true. Any other field id returns false and causes no rebind.
     */
    public final boolean onSellSeatChange(androidx.databinding.ObservableField<java.lang.String> ObserverChar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onSellSeatChange. Bit 0x2 refreshes seatRemainingText.
     */
    public final boolean onRemainingSeatChange(androidx.databinding.ObservableField<java.lang.String> ObserverChar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule. Bit 0x4 refreshes originText.
     */
    public final boolean onOriginChange(androidx.databinding.ObservableField<java.lang.String> ObserverChar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule. Bit 0x8 refreshes orderStatusText.
     */
    public final boolean onOrderStatusChange(androidx.databinding.ObservableField<java.lang.CharSequence> ObserverChar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the bean's getDepartTimeText field. A full change sets bit 0x10, which
     * refreshes orderTimeText.
     */
    public final boolean onOutTimeChange(androidx.databinding.ObservableField<java.lang.String> ObserverChar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule. Bit 0x20 refreshes destinationText.
     */
    public final boolean onDestinationChange(androidx.databinding.ObservableField<java.lang.String> ObserverChar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getCarPlateText. Bit 0x40 refreshes driverPlateText.
     */
    public final boolean onCarPlateChange(androidx.databinding.ObservableField<java.lang.String> ObserverChar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that lands while views
        // are being set therefore adds fresh bits and another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read once into a local, so every block below uses the same bean even if
        // setOrder runs meanwhile.
        cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.InterCityOrderBean Order = mOrder;
        int ChareterVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> OrderRemainingSeatTextGetRemainingSeatText = null;
        java.lang.String OrderSellSeatTextGetSellSeatText = null;
        int SellSeatVisibility = 0;
        java.lang.String OrderDepartTimeTextGetDepartTimeText = null;
        java.lang.CharSequence orderStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> OrderCarPlateTextGetCarPlateText = null;
        androidx.databinding.ObservableField<java.lang.String> OrderOriginTextGetOriginText = null;
        int SellSeatSellSeatInt = 0;
        boolean SellSeatBoolean = false;
        java.lang.String OrderOriginTextGetOriginText1 = null;
        androidx.databinding.ObservableField<java.lang.String> OrderSellSeatTextGetSellSeatText1 = null;
        java.lang.String OrderRemainingSeatTextGetRemainingSeatText1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> OrderBuildStatusTextBuildStatusText = null;
        java.lang.String OrderDestinationTextGetDestinationText1 = null;
        java.lang.String OrderCarPlateTextGetCarPlateText1 = null;
        int OrderIsCharterInt = 0;
        boolean OrderIsCharterBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> OrderDestinationTextGetDestinationText = null;
        androidx.databinding.ObservableField<java.lang.String> OrderDepartTimeTextGetDepartTimeText1 = null;

        // Each block runs when its own field bit, the order bit 0x80 or the full-rebind bit 0x100
        // is set. For example, 0x181 is 0x1 | 0x80 | 0x100. If only the sell-seat field fired,
        // dirtyFlags is 0x1, and only this block and the sellSeatText update run.
        if ((dirtyFlags & 0x181L) != 0) {

                // read order.getSellSeatText()
                OrderSellSeatTextGetSellSeatText1 = (Order != null) ? Order.getSellSeatText() : null;
                // Re-points slot 0 at the current bean's field. After an order swap, changes then
                // come from the new bean's field and reach onSellSeatChange.
                updateRegistration(0, OrderSellSeatTextGetSellSeatText1);
                // read Order.sellSeatText
                OrderSellSeatTextGetSellSeatText = (OrderSellSeatTextGetSellSeatText1 != null) ? OrderSellSeatTextGetSellSeatText1.get() : null;
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // read order.getRemainingSeatText()
                OrderRemainingSeatTextGetRemainingSeatText = (Order != null) ? Order.getRemainingSeatText() : null;
                updateRegistration(1, OrderRemainingSeatTextGetRemainingSeatText);
                // read Order.remainingSeatText
                OrderRemainingSeatTextGetRemainingSeatText1 = (OrderRemainingSeatTextGetRemainingSeatText != null) ? OrderRemainingSeatTextGetRemainingSeatText.get() : null;
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // read order.getOriginText()
                OrderOriginTextGetOriginText = (Order != null) ? Order.getOriginText() : null;
                updateRegistration(2, OrderOriginTextGetOriginText);
                // read Order.originText
                OrderOriginTextGetOriginText1 = (OrderOriginTextGetOriginText != null) ? OrderOriginTextGetOriginText.get() : null;
        }
        // The status comes from buildStatusText(), an ObservableField of CharSequence, so
        // orderStatusText receives a CharSequence rather than a String.
        if ((dirtyFlags & 0x188L) != 0) {

                // read order.buildStatusText()
                OrderBuildStatusTextBuildStatusText = (Order != null) ? Order.buildStatusText() : null;
                updateRegistration(3, OrderBuildStatusTextBuildStatusText);
                // read Order.orderStatusText
                orderStatusTextGet = (OrderBuildStatusTextBuildStatusText != null) ? OrderBuildStatusTextBuildStatusText.get() : null;
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // read order.getDepartTimeText()
                OrderDepartTimeTextGetDepartTimeText1 = (Order != null) ? Order.getDepartTimeText() : null;
                updateRegistration(4, OrderDepartTimeTextGetDepartTimeText1);
                // read Order.departTimeText
                OrderDepartTimeTextGetDepartTimeText = (OrderDepartTimeTextGetDepartTimeText1 != null) ? OrderDepartTimeTextGetDepartTimeText1.get() : null;
        }
        // isCharter and getSellSeat are plain values with no registration. They are re-read only
        // when the order is replaced or everything is invalidated, so a change to them inside the
        // same bean does not show until then.
        if ((dirtyFlags & 0x180L) != 0) {

                // read order.isCharter()
                OrderIsCharterInt = (Order != null) ? Order.isCharter() : 0;



                // read Order.isCharter() == 1
                OrderIsCharterBoolean = (OrderIsCharterInt) == (1);
            if((dirtyFlags & 0x180L) != 0) {
                if(OrderIsCharterBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read Order.isCharter() == 1? 0:8
                ChareterVisibility = ((OrderIsCharterInt) == (1)) ? (0) : (8);
                // read order.getSellSeat()
                SellSeatSellSeatInt = (Order != null) ? Order.getSellSeat() : 0;



                // read Order.getSellSeat() == 0
                SellSeatBoolean = (SellSeatSellSeatInt) == (0);
            if((dirtyFlags & 0x180L) != 0) {
                if(SellSeatBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read Order.getSellSeat() == 0? 0:8
                SellSeatVisibility = ((SellSeatSellSeatInt) == (0)) ? (0) : (8);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read order.getDestinationText()
                OrderDestinationTextGetDestinationText = (Order != null) ? Order.getDestinationText() : null;
                updateRegistration(5, OrderDestinationTextGetDestinationText);
                // read Order.destinationText
                OrderDestinationTextGetDestinationText1 = (OrderDestinationTextGetDestinationText != null) ? OrderDestinationTextGetDestinationText.get() : null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read order.getCarPlateText()
                OrderCarPlateTextGetCarPlateText = (Order != null) ? Order.getCarPlateText() : null;
                updateRegistration(6, OrderCarPlateTextGetCarPlateText);
                // read Order.carPlateText
                OrderCarPlateTextGetCarPlateText1 = (OrderCarPlateTextGetCarPlateText != null) ? OrderCarPlateTextGetCarPlateText.get() : null;
        }
        // The listeners never change, so they are attached only on a full rebind (bit 0x100), not
        // on each order swap.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clickArea.setOnClickListener(firstClickListener);
            this.actionText.setOnClickListener(secondClickListener);
        }
        // Both visibilities use the 0x180 mask because they depend only on the order reference,
        // not on any observed field.
        if ((dirtyFlags & 0x180L) != 0) {

            this.actionText.setVisibility(SellSeatVisibility);
            this.charteredBusText.setVisibility(ChareterVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // destinationText and originText are set with TextView.setText directly, while the
            // other texts go through TextViewBindingAdapter.setText.
            this.destinationText.setText(OrderDestinationTextGetDestinationText1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverPlateText, OrderCarPlateTextGetCarPlateText1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, orderStatusTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, OrderDepartTimeTextGetDepartTimeText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.originText.setText(OrderOriginTextGetOriginText1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatRemainingText, OrderRemainingSeatTextGetRemainingSeatText1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellSeatText, OrderSellSeatTextGetSellSeatText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from firstClickListener on clickArea and calls onClickView(2). Id 2
        // comes from secondClickListener on actionText and calls onClickView(1). With a null
        // order, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // order
                cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.InterCityOrderBean Order = mOrder;
                // order != null
                boolean orderJavaLangObjectNull = false;



                orderJavaLangObjectNull = (Order) != (null);
                if (orderJavaLangObjectNull) {


                    Order.onClickView(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // order
                cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.InterCityOrderBean Order = mOrder;
                // order != null
                boolean orderJavaLangObjectNull = false;



                orderJavaLangObjectNull = (Order) != (null);
                if (orderJavaLangObjectNull) {


                    Order.onClickView(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellSeatText
        flag 1 (0x2L): remainingSeatText
        flag 2 (0x4L): originText
        flag 3 (0x8L): orderStatusText
        flag 4 (0x10L): outTimeText
        flag 5 (0x20L): destinationText
        flag 6 (0x40L): carPlateText
        flag 7 (0x80L): Order
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): Order.getSellSeat() != 0
        flag 10 (0x400L): Order.getSellSeat() == 0
        flag 11 (0x800L): Order.isCharter() != 1
        flag 12 (0x1000L): Order.isCharter() == 1
    flag mapping end*/
}
