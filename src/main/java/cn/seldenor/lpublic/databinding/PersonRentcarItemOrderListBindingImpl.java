/*
 * Fills one order row from a RentCarOrderItemEntity. The constructor takes the views found by
 * mapBindings, clears their binding tags and calls invalidateAll. Later, setOrderItem stores a new
 * entity and schedules a rebind. Both paths only set bits in mDirtyFlags under a lock.
 * executeBindings then takes those bits and zeroes them in one step; when either bit is set, it
 * reads every getter of the entity and pushes the values into the nine text views, including the
 * status text colour. The entity is read only at rebind time, so changes inside it show only after
 * setOrderItem or invalidateAll.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.RentCarOrderItemEntity;

public class PersonRentcarItemOrderListBindingImpl extends PersonRentcarItemOrderListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two divider views have no bound expression, so they are located by id and
        // placed at slots 10 and 11. The other slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.view_time_line, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonRentcarItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 is the root ConstraintLayout, 1 to 9 are the bound text views,
        // and 10 and 11 are the dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PersonRentcarItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: slot 9 is
        // serviceTimeEnd, slot 1 is name and slot 2 is type. With zero local fields no observable
        // is ever registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags marks these views as already bound. setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.serviceTimeEnd.setTag(null);
        this.serviceTimeStart.setTag(null);
        this.orderTime.setTag(null);
        this.orderStatus.setTag(null);
        this.name.setTag(null);
        this.plateNumber.setTag(null);
        this.sn.setTag(null);
        this.type.setTag(null);
        this.vehicleInformation.setTag(null);
        setRootTag(root);
        // This must run last, after every view field is assigned, because the scheduled pass reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone. Bit 0x2 lies inside the
                // 0x3 mask, so the pass still rewrites every view even while mOrderItem is null.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.orderItem is accepted; any other id returns false and leaves the binding
        // unchanged. The cast throws ClassCastException if the object is not a
        // RentCarOrderItemEntity.
        if (BR.orderItem == variableId) {
            setOrderItem((RentCarOrderItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable RentCarOrderItemEntity OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that orderItem changed, and does so before the rebind is
        // requested.
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setOrderItem that arrives during the pass
            // sets a fresh bit. That bit triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String orderItemOrderEndTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrderItemOrderStatusTextColor = 0;
        java.lang.String orderItemLicenseNo = null;
        java.lang.String orderItemUserName = null;
        cn.seldenor.lpublic.data.entry.data.person.RentCarOrderItemEntity orderItem = mOrderItem;
        java.lang.String orderItemMOrderSnText = null;
        java.lang.String orderItemOrderStartTime = null;
        java.lang.String orderItemOrderStatusText = null;
        java.lang.String orderItemOrderTime = null;
        java.lang.String orderItemMVehicleInformation = null;
        java.lang.String orderItemTakeCarWayText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every string stays null and the colour stays 0. These
                // defaults are still written to the views below.
                if (orderItem != null) {
                    // read orderItem.orderEndTime
                    orderItemOrderEndTime = orderItem.getOrderEndTime();
                    // read orderItem.orderStatusTextColor
                    androidxDatabindingViewDataBindingSafeUnboxOrderItemOrderStatusTextColor = orderItem.getOrderStatusTextColor();
                    // read orderItem.licenseNo
                    orderItemLicenseNo = orderItem.getLicenseNo();
                    // read orderItem.userName
                    orderItemUserName = orderItem.getUserName();
                    // read orderItem.mOrderSnText
                    orderItemMOrderSnText = orderItem.getMOrderSnText();
                    // read orderItem.mVehicleInformation
                    orderItemMVehicleInformation = orderItem.getMVehicleInformation();
                    // read orderItem.orderStartTime
                    orderItemOrderStartTime = orderItem.getOrderStartTime();
                    // read orderItem.orderStatusText
                    orderItemOrderStatusText = orderItem.getOrderStatusText();
                    // read orderItem.takeCarWayText
                    orderItemTakeCarWayText = orderItem.getTakeCarWayText();
                    // read orderItem.orderTime
                    orderItemOrderTime = orderItem.getOrderTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTimeEnd, orderItemOrderEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTimeStart, orderItemOrderStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, orderItemOrderTime);
            // The colour is applied before the text. The value goes through the app's
            // bindTextColorResource adapter rather than straight to the view.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.orderStatus, androidxDatabindingViewDataBindingSafeUnboxOrderItemOrderStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, orderItemOrderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, orderItemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, orderItemLicenseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sn, orderItemMOrderSnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, orderItemTakeCarWayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleInformation, orderItemMVehicleInformation);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
