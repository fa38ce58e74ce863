/*
 * Binds one cross-border order bean to a row of nine views: seven text views, a recycler of order
 * labels and the root layout. Setting the bean, invalidating, or a change in the bean's label list
 * each OR a bit into mDirtyFlags under the instance lock and ask for a rebind. executeBindings
 * later takes and clears those bits and writes only the affected values. The label list is also
 * observed, so edits to it refresh the recycler without rewriting the text views.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.inter.IBean;

public class PersonItemCrossBorderOrderBindingImpl extends PersonItemCrossBorderOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView8;

    public PersonItemCrossBorderOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root tree once to collect the nine bound views into an array indexed 0 to 8;
        // no included layouts or extra id views are declared, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PersonItemCrossBorderOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the label list registered in
        // executeBindings. Indices are fixed by the layout, e.g. 4 is the recycler and 1 the name
        // view.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recycleView.setTag(null);
        this.name.setTag(null);
        this.orderSn.setTag(null);
        this.startAddress.setTag(null);
        this.orderTime.setTag(null);
        this.orderType.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Comes last so the first pass fills every view after all fields above are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x6 and 0x7 tests in
                // executeBindings, so it covers any narrower pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the order-entity variable id is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.itemCrossBorderOrderEntity == variableId) {
            setCrossBorderOrder((cn.seldenor.lpublic.data.entry.data.person.CrossBorderOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCrossBorderOrder(@Nullable cn.seldenor.lpublic.data.entry.data.person.CrossBorderOrderBean CrossBorderOrder) {
        // Bit 0x2 makes the next pass reread every bean property and the label list. The bean
        // itself is not registered as an observable, so its other properties show new values only
        // after another set or invalidateAll.
        this.mCrossBorderOrder = CrossBorderOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemCrossBorderOrderEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCrossBorderOrderMOrderLabelList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCrossBorderOrderMOrderLabelList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> CrossBorderOrderMOrderLabelList, int fieldId) {
        // Only a BR._all notification marks the list dirty with bit 0x1; returning true lets the
        // base class schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textStatusColor = 0;
        int labelVisi = 0;
        int viewVisibility2 = 0;
        int viewVisibility21 = 0;
        cn.seldenor.lpublic.data.entry.data.person.CrossBorderOrderBean crossBorderOrder = mCrossBorderOrder;
        java.lang.String textIName = null;
        java.lang.String destinationText = null;
        java.lang.String textStatus = null;
        androidx.databinding.ObservableArrayList<IBean> crossBorderOrderMOrderLabelList = null;
        java.lang.String textSeatNum = null;
        java.lang.String originText = null;
        int charterFlag = 0;
        java.lang.String orderSn = null;
        java.lang.String appointmentTime = null;

        // 0x7 covers list, bean and invalidateAll; a list-only change (0x1) skips the 0x6 block
        // and reaches just the recycler binding.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every string stays null and every int 0, so the pass blanks the
                // texts, shows orderType (charterFlag 0) and hides the recycler (labelVisi 0).
                if (crossBorderOrder != null) {
                    // read crossBorderOrder.charterFlag
                    charterFlag = crossBorderOrder.getCharterFlag();
                    // read crossBorderOrder.textStatusColor
                    textStatusColor = crossBorderOrder.getTextStatusColor();
                    // read crossBorderOrder.textIName
                    textIName = crossBorderOrder.getTextIName();
                    // read crossBorderOrder.destinationText
                    destinationText = crossBorderOrder.getDestinationText();
                    // read crossBorderOrder.textStatus
                    textStatus = crossBorderOrder.getTextStatus();
                    // read crossBorderOrder.textSeatNum
                    textSeatNum = crossBorderOrder.getTextSeatNum();
                    // read crossBorderOrder.originText
                    originText = crossBorderOrder.getOriginText();
                    // read crossBorderOrder.orderSn
                    orderSn = crossBorderOrder.getOrderSn();
                    // read crossBorderOrder.labelVisi
                    labelVisi = crossBorderOrder.getLabelVisi();
                    // read crossBorderOrder.appointmentTime
                    appointmentTime = crossBorderOrder.getAppointmentTime();
                }

                // Example: charterFlag 2 makes charterFlagZero false, records bit 0x20 and sets
                // orderType to GONE; labelVisi 1 records 0x10 and shows the recycler. These bits
                // live only in the local copy.
                boolean charterFlagZero = charterFlag == 0;
                boolean labelVisiOne = labelVisi == 1;
                // record the branch taken by each visibility condition
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= charterFlagZero ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= labelVisiOne ? 0x10L : 0x8L;
                }

                // read (charterFlag == 0) ? View.VISIBLE : View.GONE
                viewVisibility2 = (charterFlagZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (labelVisi == 1) ? View.VISIBLE : View.GONE
                viewVisibility21 = (labelVisiOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

                if (crossBorderOrder != null) {
                    // read crossBorderOrder.mOrderLabelList
                    crossBorderOrderMOrderLabelList = crossBorderOrder.getMOrderLabelList();
                }
                // Moves the slot 0 listener to the current list and off any previous one; a null
                // list leaves the slot unregistered.
                updateRegistration(0, crossBorderOrderMOrderLabelList);
        }
        // Texts, status colour and both visibilities change only when the bean changed or all was
        // invalidated; mboundView8 receives destinationText and orderType receives textSeatNum.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, destinationText);
            this.recycleView.setVisibility(viewVisibility21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, textIName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSn, orderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddress, originText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, appointmentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderType, textSeatNum);
            this.orderType.setVisibility(viewVisibility2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, textStatus);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.status, textStatusColor);
        }
        // Runs for any of the three bits, so the recycler gets the current list, or null, after
        // list edits as well as bean changes.
        if ((dirtyFlags & 0x7L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recycleView, crossBorderOrderMOrderLabelList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crossBorderOrder.mOrderLabelList
        flag 1 (0x2L): crossBorderOrder
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): labelVisi == 1 is false
        flag 4 (0x10L): labelVisi == 1 is true
        flag 5 (0x20L): charterFlag == 0 is false
        flag 6 (0x40L): charterFlag == 0 is true
    flag mapping end*/
}
