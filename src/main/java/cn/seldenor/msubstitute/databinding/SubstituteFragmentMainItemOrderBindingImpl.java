/*
 * Binds one order row to an OrderBean and keeps its views in step with the bean. setOrderBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. onFieldChange sets one bit per
 * observable field of the bean. executeBindings takes and clears those bits, then refreshes only
 * the view groups whose mask overlaps them. Each binding pass re-registers listeners on the bean's
 * four ObservableFields, so later changes to those fields flow back through onFieldChange. A click
 * on the detail button goes through detailClickCallback to _internalCallbackOnClick, which calls
 * the bean's onClickView(1).
 */
package cn.seldenor.msubstitute.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.msubstitute.BR;
import cn.seldenor.msubstitute.R;

/**
 * Implements the generated callback's Listener interface so detailClickCallback can route clicks
 * back into this binding.
 */
public class SubstituteFragmentMainItemOrderBindingImpl extends SubstituteFragmentMainItemOrderBinding implements cn.seldenor.msubstitute.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings still stores them,
        // at slots 12 and 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.specially_order_top, 12);
        sViewsWithIds.put(R.id.ll_list, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View startDot;
    @NonNull
    public final android.view.View endDot;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView startPointText;
    @NonNull
    public final android.widget.TextView endStatusText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView distanceLabelText;
    @NonNull
    public final android.widget.TextView detailButton;
    @Nullable
    public final android.view.View.OnClickListener detailClickCallback;

    public SubstituteFragmentMainItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13: slots 0 to 11 hold bound views and slots 12 and 13 hold
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SubstituteFragmentMainItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves local field ids 0 to 3, which match the four updateRegistration
        // slots used in executeBindings for userName, price, startPoint and distance.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so the tag is free for other
        // uses once the view is found.
        this.rootLayout.setTag(null);
        this.startDot = (android.view.View) bindings[10];
        this.startDot.setTag(null);
        this.endDot = (android.view.View) bindings[11];
        this.endDot.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.startPointText = (android.widget.TextView) bindings[5];
        this.startPointText.setTag(null);
        this.endStatusText = (android.widget.TextView) bindings[6];
        this.endStatusText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[7];
        this.distanceText.setTag(null);
        this.distanceLabelText = (android.widget.TextView) bindings[8];
        this.distanceLabelText.setTag(null);
        this.detailButton = (android.widget.TextView) bindings[9];
        this.detailButton.setTag(null);
        // userNameText and typeText are fields of the base type and are cleared here like the
        // rest.
        this.userNameText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        detailClickCallback = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 1);
        // Runs last so the callback above already exists when the first binding pass attaches it
        // to the detail button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x20 is part of every mask
                // tested in executeBindings, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting variables by id can tell this layout
        // does not use that variable.
        if (BR.orderBean == variableId) {
            setOrderBean((cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.OrderBean OrderBean) {
        this.orderBean = OrderBean;
        synchronized(this) {
            // 0x10 is in every group mask except the listener's 0x20, so a new bean refreshes
            // every text, color and visibility but leaves the click listener as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 goes to onUserNameChange
        // and slot 3 to onDistanceChange; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onUserNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPriceChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onStartPointChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDistanceChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserNameChange(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // ObservableField reports set() as a change to BR._all, so only that id marks the view
        // stale; returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChange(androidx.databinding.ObservableField<java.lang.CharSequence> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartPointChange(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDistanceChange(androidx.databinding.ObservableField<java.lang.CharSequence> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under one lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eTypeEqu2 = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> eDistance = null;
        java.lang.CharSequence eDistanceGet = null;
        int eEndColor = 0;
        cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.OrderBean orderBean = this.orderBean;
        androidx.databinding.ObservableField<java.lang.CharSequence> ePrice = null;
        java.lang.String eEndText = null;
        java.lang.String eTypeTxt = null;
        boolean eTypeEqu1 = false;
        java.lang.CharSequence ePriceGet = null;
        java.lang.String eStartPoint = null;
        androidx.databinding.ObservableField<java.lang.String> eStartPointGet = null;
        int eType = 0;
        androidx.databinding.ObservableField<java.lang.String> eUserName = null;
        java.lang.String eUserNameGet = null;
        int endDotVisibility = 0;
        int startDotVisibility = 0;
        java.lang.String eTimeTxt = null;

        // 0x31 is userName (0x1) plus bean (0x10) plus invalidateAll (0x20); for example, a new
        // userName value alone gives 0x1, which overlaps, while a price change alone gives 0x2,
        // which does not.
        if ((dirtyFlags & 0x31L) != 0) {



                if (orderBean != null) {
                    // read orderBean.getUserName()
                    eUserName = orderBean.getUserName();
                }
                // Keeps slot 0 listening to whichever userName field the current bean returns, so
                // a later set() on that field reaches onUserNameChange.
                updateRegistration(0, eUserName);


                if (eUserName != null) {
                    // read orderBean.getUserName().get()
                    eUserNameGet = eUserName.get();
                }
        }
        // Type, time, end color and the type and end texts are plain getters with no listener, so
        // only a new bean or invalidateAll (0x30) re-reads them; type 1 shows only the start dot,
        // type 2 only the end dot, and any other type hides both.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null bean leaves eType at 0 and the texts at null, so both dots become GONE
                // and those text views are set to null.
                if (orderBean != null) {
                    // read orderBean.getType()
                    eType = orderBean.getType();
                    // read orderBean.getTimeText()
                    eTimeTxt = orderBean.getTimeText();
                    // read orderBean.getEndColor()
                    eEndColor = orderBean.getEndColor();
                    // read orderBean.getTypeText()
                    eTypeTxt = orderBean.getTypeText();
                    // read orderBean.getEndText()
                    eEndText = orderBean.getEndText();
                }


                // read orderBean.getType() == 1
                eTypeEqu1 = (eType) == (1);
                // read orderBean.getType() == 2
                eTypeEqu2 = (eType) == (2);
            if((dirtyFlags & 0x30L) != 0) {
                if(eTypeEqu1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(eTypeEqu2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read orderBean.getType() == 1 ? View.VISIBLE : View.GONE
                startDotVisibility = ((eTypeEqu1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderBean.getType() == 2 ? View.VISIBLE : View.GONE
                endDotVisibility = ((eTypeEqu2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x32 is price (0x2) plus bean and invalidateAll; the same pattern gives 0x34 for
        // startPoint and 0x38 for distance.
        if ((dirtyFlags & 0x32L) != 0) {



                if (orderBean != null) {
                    // read orderBean.getPrice()
                    ePrice = orderBean.getPrice();
                }
                // Slot 1 follows the current price field so its set() calls reach onPriceChange.
                updateRegistration(1, ePrice);


                if (ePrice != null) {
                    // read orderBean.getPrice().get()
                    ePriceGet = ePrice.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (orderBean != null) {
                    // read orderBean.getStartPoint()
                    eStartPointGet = orderBean.getStartPoint();
                }
                // Slot 2 follows the current startPoint field for onStartPointChange.
                updateRegistration(2, eStartPointGet);


                if (eStartPointGet != null) {
                    // read orderBean.getStartPoint().get()
                    eStartPoint = eStartPointGet.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (orderBean != null) {
                    // read orderBean.getDistance()
                    eDistance = orderBean.getDistance();
                }
                // Slot 3 follows the current distance field for onDistanceChange.
                updateRegistration(3, eDistance);


                if (eDistance != null) {
                    // read orderBean.getDistance().get()
                    eDistanceGet = eDistance.get();
                }
        }
        // Views are written only after every value is read, and each group is written only when
        // its own mask matched above.
        if ((dirtyFlags & 0x30L) != 0) {

            this.startDot.setVisibility(startDotVisibility);
            this.endDot.setVisibility(endDotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endStatusText, eEndText);
            // Applies the color through the shared binding adapter; eEndColor is 0 when the bean
            // is null.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.endStatusText, eEndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, eTimeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, eTypeTxt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ePriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPointText, eStartPoint);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, eDistanceGet);
            // Both distance views receive the same distance text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabelText, eDistanceGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback object stays the same for the whole life of this binding and reads the
            // bean only at click time, so it is attached only on an invalidateAll pass.
            this.detailButton.setOnClickListener(detailClickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null bean or a null userName field leaves eUserNameGet null, which clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, eUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the bean at click time, so a click always acts on the bean currently set; with no
        // bean the click does nothing.
        cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.OrderBean orderBean = this.orderBean;
        boolean orderBeanNotNull = false;



        orderBeanNotNull = (orderBean) != (null);
        if (orderBeanNotNull) {
            orderBean.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean.getUserName()
        flag 1 (0x2L): orderBean.getPrice()
        flag 2 (0x4L): orderBean.getStartPoint()
        flag 3 (0x8L): orderBean.getDistance()
        flag 4 (0x10L): orderBean
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): orderBean.getType() != 2
        flag 7 (0x80L): orderBean.getType() == 2
        flag 8 (0x100L): orderBean.getType() != 1
        flag 9 (0x200L): orderBean.getType() == 1
    flag mapping end*/
}
