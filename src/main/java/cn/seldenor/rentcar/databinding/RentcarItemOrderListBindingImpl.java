/*
 * Binds one order row to a RentCarOrderBean. The bean's plain getters fill the user name, the
 * pickup and return address details, the pickup method and the action view's label. Six
 * ObservableField properties each get their own slot, so a later set on one of them rebinds only
 * its text view: vehicle information, start time, end time, order time, order number and price.
 * setOrderItemBean and the field listeners record work as bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits and updates only the views they cover. A
 * click on the action view goes through mCallback1 into _internalCallbackOnClick, which passes it
 * to the bean.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Implements the callback Listener so the shared OnClickListener instance can call
 * _internalCallbackOnClick with the source id it was created with.
 */
public class RentcarItemOrderListBindingImpl extends RentcarItemOrderListBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by resource id and get slots 12 to 15 of the
        // bindings array, while slots 0 to 11 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_order_list_plate_number, 12);
        sViewsWithIds.put(R.id.tv_order_status, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.view_time_line, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RentcarItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array that mapBindings fills from the view tree, one slot
        // per view from index 0 (the root) to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public RentcarItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration, matching localFieldId 0
        // to 5 in onFieldChange. The casts follow the parameter order of the superclass
        // constructor, not slot order, so bindings[11] comes first.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found the root and the eleven expression-bearing text views by
        // their tags, so those tags are cleared here; the views found by id are left untouched.
        this.mboundView0.setTag(null);
        this.mTvCarOrderStop.setTag(null);
        this.mTvCalculationModeTakeCity.setTag(null);
        this.mTvCalculationModeReturnCity.setTag(null);
        this.mTvMainOrderListEndTime.setTag(null);
        this.mTvMainOrderListStartTime.setTag(null);
        this.mTvMainOrderListUserName.setTag(null);
        this.mTvMainOrderListOrderNumber.setTag(null);
        this.mTvMainOrderListTakeCarWay.setTag(null);
        this.mTvMainOrderListCarInfo.setTag(null);
        this.mTvMainOrderListOrderTime.setTag(null);
        this.mTvMainOrderListPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x80 set, which every mask in executeBindings includes, so the first
        // pass reads every property and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because each mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderItemBean variable is accepted, and any other id returns false. A value of
        // another type fails the cast.
        if (BR.orderItemBean == variableId) {
            setOrderItemBean((cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel.RentCarOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItemBean(@Nullable cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel.RentCarOrderBean RentcarMainFragmentVmOrderItemBean) {
        this.mOrderItemBean = RentcarMainFragmentVmOrderItemBean;
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so a new bean makes the next pass
            // re-read all of its properties and re-register all six observable slots.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.orderItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 vehicle information, 1 start
        // time, 2 price, 3 end time, 4 order time, 5 order number. Returning true lets the library
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeOrderEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOrderSn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The six onChange methods share one pattern. ObservableField reports a set with BR._all, and
     * only that id ORs in the field's own bit (0x1 here, then 0x2 to 0x20 in slot order) and
     * returns true; any other id changes nothing.
     */
    public final boolean onChangeVehicleInformation(androidx.databinding.ObservableField<java.lang.String> RentcarMainFragmentVmOrderItemBeanMVehicleInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderStartTime(androidx.databinding.ObservableField<java.lang.String> RentcarMainFragmentVmOrderItemBeanOrderStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Price is held as a CharSequence rather than a String and owns bit 0x4.
     */
    public final boolean onChangePrice(androidx.databinding.ObservableField<java.lang.CharSequence> RentcarMainFragmentVmOrderItemBeanMPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderEndTime(androidx.databinding.ObservableField<java.lang.String> RentcarMainFragmentVmOrderItemBeanOrderEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderTime(androidx.databinding.ObservableField<java.lang.String> RentcarMainFragmentVmOrderItemBeanOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderSn(androidx.databinding.ObservableField<java.lang.String> RentcarMainFragmentVmOrderItemBeanMOrderSn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a field that changes while
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every view in this pass comes from the same bean.
        cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel.RentCarOrderBean OrderItemBean = mOrderItemBean;
        java.lang.String takeCarAddressAddressDetails = null;
        androidx.databinding.ObservableField<java.lang.String> orderItemBeanVehicleInformation = null;
        java.lang.String orderItemBeanVehicleInformationGet = null;
        java.lang.String orderItemBeanUserName = null;
        java.lang.String orderItemBeanTakeCarWayText = null;
        int orderItemBeanType = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> orderItemBeanPrice = null;
        java.lang.CharSequence orderItemBeanPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderItemBeanOrderEndTime = null;
        java.lang.String orderItemBeanOrderEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderItemBeanOrderTime = null;
        java.lang.String orderItemBeanOrderTimeGet = null;
        boolean orderItemBeanTypeEquals1 = false;
        androidx.databinding.ObservableField<java.lang.String> orderItemBeanOrderSn = null;
        java.lang.String orderItemBeanOrderSnGet = null;
        java.lang.String returnCarAddressAddressDetails = null;
        cn.seldenor.lpublic.data.entry.data.rentcar.TakeCarAddressJson orderItemBeanTakeCarAddress = null;
        cn.seldenor.lpublic.data.entry.data.rentcar.ReturnCarAddressJson orderItemBeanReturnCarAddress = null;
        androidx.databinding.ObservableField<java.lang.String> orderItemBeanOrderStartTime = null;
        java.lang.String orderItemBeanOrderStartTimeGet = null;

        // 0xff covers the six field bits, the bean bit and the full-rebind bit. When none of them
        // is set, no property is read at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a full rebind, a new bean, or a change of vehicle information. Example: a
            // set on vehicleInformation leaves flags 0x1, so only this block and the car-info text
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (OrderItemBean != null) {
                        // read OrderItemBean.vehicleInformation
                        orderItemBeanVehicleInformation = OrderItemBean.getVehicleInformation();
                    }
                    // Registers slot 0 on the field object of the current bean, so later sets on
                    // it arrive as localFieldId 0. With a null bean the slot is registered with
                    // null.
                    updateRegistration(0, orderItemBeanVehicleInformation);

                    // A null bean or null field leaves the text null, and setText then shows
                    // nothing.
                    if (orderItemBeanVehicleInformation != null) {
                        orderItemBeanVehicleInformationGet = orderItemBeanVehicleInformation.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // These are plain getters, not observables, so they are re-read only for a new
                    // bean or a full rebind (0xc0). Changes inside the same bean object do not
                    // reach these views.
                    if (OrderItemBean != null) {
                        // read OrderItemBean.userName
                        orderItemBeanUserName = OrderItemBean.getUserName();
                        // read OrderItemBean.returnCarAddress
                        orderItemBeanReturnCarAddress = OrderItemBean.getReturnCarAddress();
                        // read OrderItemBean.takeCarAddress
                        orderItemBeanTakeCarAddress = OrderItemBean.getTakeCarAddress();
                        // read OrderItemBean.takeCarWayText
                        orderItemBeanTakeCarWayText = OrderItemBean.getTakeCarWayText();
                        // read OrderItemBean.type
                        orderItemBeanType = OrderItemBean.getType();
                    }


                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (orderItemBeanReturnCarAddress != null) {
                                // read OrderItemBean.returnCarAddress.addressDetails
                                returnCarAddressAddressDetails = orderItemBeanReturnCarAddress.getAddressDetails();
                            }
                    }


                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (orderItemBeanTakeCarAddress != null) {
                                // read OrderItemBean.takeCarAddress.addressDetails
                                takeCarAddressAddressDetails = orderItemBeanTakeCarAddress.getAddressDetails();
                            }
                    }


                    // With a null bean the type stays 0, so the comparison is false and the
                    // non-type-1 label is chosen.
                    if ((dirtyFlags & 0xc0L) != 0) {

                            // read OrderItemBean.type == 1
                            orderItemBeanTypeEquals1 = (orderItemBeanType) == (1);
                    }
                    // The branch is recorded only in the local flags, as 0x200 for type 1 or 0x100
                    // otherwise. These bits are never stored in mDirtyFlags and serve only to pick
                    // the label resource below.
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (orderItemBeanTypeEquals1) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
            }
            // Each of the following blocks repeats the vehicle-information pattern with its own
            // bit and slot: start time 0x2/slot 1, price 0x4/slot 2, end time 0x8/slot 3, order
            // time 0x10/slot 4, order number 0x20/slot 5.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (OrderItemBean != null) {
                        // read OrderItemBean.orderStartTime
                        orderItemBeanOrderStartTime = OrderItemBean.getOrderStartTime();
                    }
                    updateRegistration(1, orderItemBeanOrderStartTime);

                    if (orderItemBeanOrderStartTime != null) {
                        orderItemBeanOrderStartTimeGet = orderItemBeanOrderStartTime.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (OrderItemBean != null) {
                        // read OrderItemBean.price
                        orderItemBeanPrice = OrderItemBean.getPrice();
                    }
                    updateRegistration(2, orderItemBeanPrice);

                    if (orderItemBeanPrice != null) {
                        orderItemBeanPriceGet = orderItemBeanPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (OrderItemBean != null) {
                        // read OrderItemBean.orderEndTime
                        orderItemBeanOrderEndTime = OrderItemBean.getOrderEndTime();
                    }
                    updateRegistration(3, orderItemBeanOrderEndTime);

                    if (orderItemBeanOrderEndTime != null) {
                        orderItemBeanOrderEndTimeGet = orderItemBeanOrderEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (OrderItemBean != null) {
                        // read OrderItemBean.orderTime
                        orderItemBeanOrderTime = OrderItemBean.getOrderTime();
                    }
                    updateRegistration(4, orderItemBeanOrderTime);

                    if (orderItemBeanOrderTime != null) {
                        orderItemBeanOrderTimeGet = orderItemBeanOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (OrderItemBean != null) {
                        // read OrderItemBean.orderSn
                        orderItemBeanOrderSn = OrderItemBean.getOrderSn();
                    }
                    updateRegistration(5, orderItemBeanOrderSn);

                    if (orderItemBeanOrderSn != null) {
                        orderItemBeanOrderSnGet = orderItemBeanOrderSn.get();
                    }
            }
        }
        // type 1 shows the dispatch label, any other type the examine label
        int rentcarExamineRes = ((dirtyFlags & 0x100L) != 0) ? R.string.rentcar_examine : 0;
        int rentcarDispatchRes = ((dirtyFlags & 0x200L) != 0) ? R.string.rentcar_dispatch : 0;
        // Example: a bean of type 1 set through setOrderItemBean gives 0x40|0x200, so
        // R.string.rentcar_dispatch is chosen; type 2 gives 0x100 and R.string.rentcar_examine.
        // When 0xc0 is clear the 0 is never used, because the setText below has the same guard.
        int orderActionTextRes = ((dirtyFlags & 0xc0L) != 0) ? (orderItemBeanTypeEquals1 ? rentcarDispatchRes : rentcarExamineRes) : 0;
        // Only a full rebind attaches the listener. A new bean does not reattach it, because the
        // callback reads mOrderItemBean at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mTvCarOrderStop.setOnClickListener(mCallback1);
        }
        // The action view receives a string resource id. The other views take their strings
        // through TextViewBindingAdapter.setText, which leaves the view alone when the text is
        // unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mTvCarOrderStop.setText(orderActionTextRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCalculationModeTakeCity, takeCarAddressAddressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCalculationModeReturnCity, returnCarAddressAddressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMainOrderListUserName, orderItemBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMainOrderListTakeCarWay, orderItemBeanTakeCarWayText);
        }
        // Each observable-backed view is set under the same mask its value was read under, so one
        // field change touches only one view.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMainOrderListEndTime, orderItemBeanOrderEndTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMainOrderListStartTime, orderItemBeanOrderStartTimeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMainOrderListOrderNumber, orderItemBeanOrderSnGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMainOrderListCarInfo, orderItemBeanVehicleInformationGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMainOrderListOrderTime, orderItemBeanOrderTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMainOrderListPrice, orderItemBeanPriceGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since the only listener is created with id 1. The bean is read
        // at click time, so a click with no bean set does nothing.
        cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel.RentCarOrderBean OrderItemBean = mOrderItemBean;
        boolean OrderItemBeanJavaLangObjectNull = false;



        OrderItemBeanJavaLangObjectNull = (OrderItemBean) != (null);
        if (OrderItemBeanJavaLangObjectNull) {




            OrderItemBean.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OrderItemBean.vehicleInformation
        flag 1 (0x2L): OrderItemBean.orderStartTime
        flag 2 (0x4L): OrderItemBean.price
        flag 3 (0x8L): OrderItemBean.orderEndTime
        flag 4 (0x10L): OrderItemBean.orderTime
        flag 5 (0x20L): OrderItemBean.orderSn
        flag 6 (0x40L): OrderItemBean
        flag 7 (0x80L): null
        flag 8 (0x100L): OrderItemBean.type != 1
        flag 9 (0x200L): OrderItemBean.type == 1
    flag mapping end*/
}
