/*
 * Binds one order row of a task list to an OrderDetailsBean whose properties are observable
 * fields. It also sends taps on the row's buttons and icons back to that bean. The shared state is
 * the single long mDirtyFlags: bits 0x1 to 0x2000 stand for the fourteen observed fields in
 * local-field order, 0x4000 for a new bean and 0x8000 for a full invalidation. setOrderDetails,
 * onFieldChange and invalidateAll only set bits and request a rebind. executeBindings later takes
 * and clears the bits under the same lock, re-reads just the dirty fields and writes them to the
 * views. Click listeners built in the constructor call _internalCallbackOnClick with a source id,
 * which forwards a code to the bean's onClickView.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;

/**
 * Implements the click Listener so that each OnClickListener created in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class IntercityTaskDetailsRecycleItemBindingImpl extends IntercityTaskDetailsRecycleItemBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings gets nothing to resolve for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression (the group and the two guidelines) get fixed
     * slots 15 to 17 in the bindings array, so mapBindings can place them next to the tagged views
     * in slots 0 to 14.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.intercity_order_details_group, 15);
        sViewsWithIds.put(R.id.guide_line_vertical_one, 16);
        sViewsWithIds.put(R.id.guide_line_vertical_two, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivIndicator;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Callback field names do not match their source ids: mCallback2 carries 6, mCallback4 carries
     * 2, mCallback8 carries 5, mCallback5 carries 1, mCallback7 carries 4 and mCallback6 carries
     * 3. executeBindings attaches them to driver-pay, status, cancel, change-price, indicator and
     * phone views as listed there.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root view and fills an 18-slot array, one slot per tagged view plus
     * the three slots from sViewsWithIds, which the second constructor then unpacks.
     */
    public IntercityTaskDetailsRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public IntercityTaskDetailsRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields this binding watches, and it matches
        // localFieldId 0 to 13 in onFieldChange and updateRegistration. Each view is cast out of
        // the array by its slot number.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find each view, so those views keep no
        // stale tag values.
        this.btnOrderCancel.setTag(null);
        this.btnOrderDriverPay.setTag(null);
        this.btnOrderStatus.setTag(null);
        this.csLayout.setTag(null);
        this.intercityOrderDetailsUpArrow.setTag(null);
        this.ivTel.setTag(null);
        // ivIndicator, slot 6, is the one view held in this class rather than passed to the parent
        // constructor.
        this.ivIndicator = (android.widget.ImageView) bindings[6];
        this.ivIndicator.setTag(null);
        this.tvEndPoint.setTag(null);
        this.tvIntercityTicket.setTag(null);
        this.tvPassengerName.setTag(null);
        this.tvPassengerOrderChangePrice.setTag(null);
        this.tvPassengerOrderPayTime.setTag(null);
        this.tvPassengerOrderType.setTag(null);
        this.tvRemarks.setTag(null);
        this.tvStartPoint.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 6);
        // Each listener only records its source id; the actual work happens when the source id
        // reaches _internalCallbackOnClick.
        mCallback4 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        mCallback8 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 5);
        mCallback5 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 4);
        mCallback6 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 3);
        // Runs last, after all views and listeners exist, so the first executeBindings can attach
        // the listeners and read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8000 is part of every section mask in executeBindings, so the
        // next pass re-reads all fields and attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags, because every setter and
        // field handler sets at least one bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.intercityOrderTaskVmBean is accepted. Any other id returns false, which tells the
     * caller that this layout has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.intercityOrderTaskVmBean == variableId) {
            setOrderDetails((cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean OrderDetails) {
        // The field is assigned before the lock. 0x4000 is in every section mask, so a new bean,
        // or null, makes all fourteen fields be re-read and their listeners re-registered.
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the bound variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.intercityOrderTaskVmBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable. A true result asks the base class to schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onDestinationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPassengerNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPassengerAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onToggleButtonColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onShowButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onCountDownTimerTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onRemarkVisiChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onOriginChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePriceVisiChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onIsTopShowChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onOrderTypePriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onIsDriverPayVisibleBtnChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onIsCancelVisibleBtnChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields notify with BR._all when their value is set. Only then is bit 0x1 set and
     * true returned; any other fieldId leaves the flags alone and returns false.
     */
    public final boolean onDestinationChanged(androidx.databinding.ObservableField<java.lang.String> OrderDetailsDestination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onDestinationChanged: each handler owns one bit, from 0x2 here up to 0x2000
     * for the cancel-button field.
     */
    public final boolean onPassengerNameChanged(androidx.databinding.ObservableField<java.lang.String> OrderDetailsPassengerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerAmountChanged(androidx.databinding.ObservableField<java.lang.String> OrderDetailsPassengerAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToggleButtonColorChanged(androidx.databinding.ObservableInt OrderDetailsToggleButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> OrderDetailsShowButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountDownTimerTextChanged(androidx.databinding.ObservableField<java.lang.String> OrderDetailsCountDownTimerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkVisiChanged(androidx.databinding.ObservableField<java.lang.Boolean> OrderDetailsRemarkVisi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.String> OrderDetailsRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOriginChanged(androidx.databinding.ObservableField<java.lang.String> OrderDetailsOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceVisiChanged(androidx.databinding.ObservableField<java.lang.Boolean> OrderDetailsChangePriceVisi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsTopShowChanged(androidx.databinding.ObservableInt OrderDetailsIsTopShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderTypePriceChanged(androidx.databinding.ObservableField<java.lang.String> OrderDetailsOrderTypePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is checked by the 0xd000 mask, which gates only the driver-pay visibility.
     */
    public final boolean onIsDriverPayVisibleBtnChanged(androidx.databinding.ObservableInt OrderDetailsIsDriverPayVisibleBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is checked by the 0xe000 mask, which drives both the cancel visibility and the
     * driver-pay background.
     */
    public final boolean onIsCancelVisibleBtnChanged(androidx.databinding.ObservableInt OrderDetailsIsCancelVisibleBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and zeroing it under the lock means that a change arriving while views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so every section in this pass uses the same object even if
        // setOrderDetails runs meanwhile.
        InterCityOrderDetailsViewModel.OrderDetailsBean orderDetails = mOrderDetails;
        ObservableField<String> orderDetailsDestination = null;
        String orderDetailsDestinationGet = null;
        ObservableField<String> orderDetailsPassengerName = null;
        String orderDetailsPassengerNameGet = null;
        ObservableField<String> orderDetailsPassengerAmount = null;
        String orderDetailsPassengerAmountGet = null;
        ObservableInt orderDetailsToggleButtonColor = null;
        int orderDetailsToggleButtonColorGet = 0;
        ObservableField<String> orderDetailsShowButtonText = null;
        String orderDetailsShowButtonTextGet = null;
        ObservableField<String> orderDetailsCountDownTimerText = null;
        String orderDetailsCountDownTimerTextGet = null;
        ObservableField<Boolean> orderDetailsRemarkVisi = null;
        Boolean orderDetailsRemarkVisiGet = null;
        boolean orderDetailsRemarkVisible = false;
        int remarkVisibility = 0;
        ObservableField<String> orderDetailsRemark = null;
        String orderDetailsRemarkGet = null;
        ObservableField<String> orderDetailsOrigin = null;
        String orderDetailsOriginGet = null;
        ObservableField<Boolean> orderDetailsChangePriceVisi = null;
        Boolean orderDetailsChangePriceVisiGet = null;
        boolean orderDetailsChangePriceVisible = false;
        int changePriceVisibility = 0;
        ObservableInt orderDetailsIsTopShow = null;
        int orderDetailsIsTopShowGet = 0;
        int upArrowVisibility = 0;
        ObservableField<String> orderDetailsOrderTypePrice = null;
        String orderDetailsOrderTypePriceGet = null;
        ObservableInt orderDetailsIsDriverPayVisibleBtn = null;
        int orderDetailsIsDriverPayVisibleBtnGet = 0;
        int driverPayVisibility = 0;
        ObservableInt orderDetailsIsCancelVisibleBtn = null;
        int orderDetailsIsCancelVisibleBtnGet = 0;
        boolean cancelVisible = false;
        int cancelVisibility = 0;

        // 0xffff covers the sixteen input bits. The higher bits are only set inside this method to
        // record which branch a derived value took.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each section mask is that field's own bit plus 0x4000 and 0x8000. For example, a
            // destination change sets 0x1, so 0x1 & 0xc001 is non-zero and this section runs,
            // while a remark change (0x80) skips it.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.destination
                        orderDetailsDestination = orderDetails.getDestination();
                    }
                    // Runs even when the bean or field is null: a null drops the listener on the
                    // old observable, and a new one is registered so its later set() calls
                    // onFieldChange with slot 0.
                    updateRegistration(0, orderDetailsDestination);


                    if (orderDetailsDestination != null) {
                        // read orderDetails.destination.get()
                        orderDetailsDestinationGet = orderDetailsDestination.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.passengerName
                        orderDetailsPassengerName = orderDetails.getPassengerName();
                    }
                    updateRegistration(1, orderDetailsPassengerName);


                    if (orderDetailsPassengerName != null) {
                        // read orderDetails.passengerName.get()
                        orderDetailsPassengerNameGet = orderDetailsPassengerName.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.passengerAmount
                        orderDetailsPassengerAmount = orderDetails.getPassengerAmount();
                    }
                    updateRegistration(2, orderDetailsPassengerAmount);


                    if (orderDetailsPassengerAmount != null) {
                        // read orderDetails.passengerAmount.get()
                        orderDetailsPassengerAmountGet = orderDetailsPassengerAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.toggleButtonColor
                        orderDetailsToggleButtonColor = orderDetails.getToggleButtonColor();
                    }
                    updateRegistration(3, orderDetailsToggleButtonColor);


                    if (orderDetailsToggleButtonColor != null) {
                        // read orderDetails.toggleButtonColor.get()
                        orderDetailsToggleButtonColorGet = orderDetailsToggleButtonColor.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.showButtonText
                        orderDetailsShowButtonText = orderDetails.getShowButtonText();
                    }
                    updateRegistration(4, orderDetailsShowButtonText);


                    if (orderDetailsShowButtonText != null) {
                        // read orderDetails.showButtonText.get()
                        orderDetailsShowButtonTextGet = orderDetailsShowButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.countDownTimerText
                        orderDetailsCountDownTimerText = orderDetails.getCountDownTimerText();
                    }
                    updateRegistration(5, orderDetailsCountDownTimerText);


                    if (orderDetailsCountDownTimerText != null) {
                        // read orderDetails.countDownTimerText.get()
                        orderDetailsCountDownTimerTextGet = orderDetailsCountDownTimerText.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.remarkVisi
                        orderDetailsRemarkVisi = orderDetails.getRemarkVisi();
                    }
                    updateRegistration(6, orderDetailsRemarkVisi);


                    if (orderDetailsRemarkVisi != null) {
                        // read orderDetails.remarkVisi.get()
                        orderDetailsRemarkVisiGet = orderDetailsRemarkVisi.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing bean or a missing
                    // remarkVisi value hides the remarks.
                    orderDetailsRemarkVisible = ViewDataBinding.safeUnbox(orderDetailsRemarkVisiGet);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(orderDetailsRemarkVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; the same pair is used for every visibility
                // in this method.
                remarkVisibility = orderDetailsRemarkVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.remark
                        orderDetailsRemark = orderDetails.getRemark();
                    }
                    updateRegistration(7, orderDetailsRemark);


                    if (orderDetailsRemark != null) {
                        // read orderDetails.remark.get()
                        orderDetailsRemarkGet = orderDetailsRemark.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.origin
                        orderDetailsOrigin = orderDetails.getOrigin();
                    }
                    updateRegistration(8, orderDetailsOrigin);


                    if (orderDetailsOrigin != null) {
                        // read orderDetails.origin.get()
                        orderDetailsOriginGet = orderDetailsOrigin.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.changePriceVisi
                        orderDetailsChangePriceVisi = orderDetails.getChangePriceVisi();
                    }
                    updateRegistration(9, orderDetailsChangePriceVisi);


                    if (orderDetailsChangePriceVisi != null) {
                        // read orderDetails.changePriceVisi.get()
                        orderDetailsChangePriceVisiGet = orderDetailsChangePriceVisi.get();
                    }
                    orderDetailsChangePriceVisible = ViewDataBinding.safeUnbox(orderDetailsChangePriceVisiGet);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(orderDetailsChangePriceVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                changePriceVisibility = orderDetailsChangePriceVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.isTopShow
                        orderDetailsIsTopShow = orderDetails.getIsTopShow();
                    }
                    updateRegistration(10, orderDetailsIsTopShow);


                    if (orderDetailsIsTopShow != null) {
                        // read orderDetails.isTopShow.get()
                        orderDetailsIsTopShowGet = orderDetailsIsTopShow.get();
                    }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(orderDetailsIsTopShowGet == 1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Only an exact value of 1 shows the up arrow; 0, a missing bean or any other
                // number hides it.
                upArrowVisibility = orderDetailsIsTopShowGet == 1 ? 0 : 8;
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.orderTypePrice
                        orderDetailsOrderTypePrice = orderDetails.getOrderTypePrice();
                    }
                    updateRegistration(11, orderDetailsOrderTypePrice);


                    if (orderDetailsOrderTypePrice != null) {
                        // read orderDetails.orderTypePrice.get()
                        orderDetailsOrderTypePriceGet = orderDetailsOrderTypePrice.get();
                    }
            }
            // The mask is 0xd000, that is 0x1000 for the driver-pay field plus 0x4000 and 0x8000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.isDriverPayVisibleBtn
                        orderDetailsIsDriverPayVisibleBtn = orderDetails.getIsDriverPayVisibleBtn();
                    }
                    updateRegistration(12, orderDetailsIsDriverPayVisibleBtn);


                    if (orderDetailsIsDriverPayVisibleBtn != null) {
                        // read orderDetails.isDriverPayVisibleBtn.get()
                        orderDetailsIsDriverPayVisibleBtnGet = orderDetailsIsDriverPayVisibleBtn.get();
                    }
                if((dirtyFlags & 0xd000L) != 0) {
                    if(orderDetailsIsDriverPayVisibleBtnGet == 0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The test here is the inverse of the others: 0 shows the driver-pay button and
                // any other value hides it. With a null bean the value stays 0, so the button is
                // shown.
                driverPayVisibility = orderDetailsIsDriverPayVisibleBtnGet == 0 ? 0 : 8;
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (orderDetails != null) {
                        // read orderDetails.isCancelVisibleBtn
                        orderDetailsIsCancelVisibleBtn = orderDetails.getIsCancelVisibleBtn();
                    }
                    updateRegistration(13, orderDetailsIsCancelVisibleBtn);


                    if (orderDetailsIsCancelVisibleBtn != null) {
                        // read orderDetails.isCancelVisibleBtn.get()
                        orderDetailsIsCancelVisibleBtnGet = orderDetailsIsCancelVisibleBtn.get();
                    }
                    // The cancel button is shown only when the value is exactly 1.
                    cancelVisible = orderDetailsIsCancelVisibleBtnGet == 1;
                if((dirtyFlags & 0xe000L) != 0) {
                    if(cancelVisible) {
                            // 0x2200000 contains 0x2000000, which selects the app-colour drawable
                            // below, and 0x1100000 contains 0x1000000, which selects the gray one.
                            // Example: isCancelVisibleBtn is 1, so cancelVisible is true, the
                            // flags gain 0x2000000, and the driver-pay background becomes the
                            // app-colour drawable.
                            dirtyFlags |= 0x2200000L;
                    }
                    else {
                            dirtyFlags |= 0x1100000L;
                    }
                }
                cancelVisibility = cancelVisible ? 0 : 8;
            }
        }

        // the driver-pay button background follows the cancel button's visibility
        int appColorBackground = (dirtyFlags & 0x2000000L) != 0 ? R.drawable.intercity_order_details_app_color_btn_bg : 0;
        // This comes from the order module's resources, not this module's R.
        int grayBackground = (dirtyFlags & 0x1000000L) != 0 ? cn.seldenor.order.R.drawable.order_radius_bg6163_d5 : 0;
        int driverPayBackground = 0;
        // driverPayBackground stays 0 unless the cancel section ran this pass, and it is only
        // applied under the same 0xe000 guard, so a stale 0 is never written.
        if ((dirtyFlags & 0xe000L) != 0) {
            driverPayBackground = cancelVisible ? appColorBackground : grayBackground;
        }

        // Listeners never change, so they are attached only on the full invalidation from the
        // constructor or invalidateAll, not on each field change.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnOrderCancel.setOnClickListener(mCallback8);
            this.btnOrderDriverPay.setOnClickListener(mCallback2);
            this.btnOrderStatus.setOnClickListener(mCallback7);
            this.ivTel.setOnClickListener(mCallback6);
            this.ivIndicator.setOnClickListener(mCallback4);
            this.tvPassengerOrderChangePrice.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.btnOrderCancel.setVisibility(cancelVisibility);
            // Set in the same block as the cancel visibility because both come from
            // isCancelVisibleBtn.
            BindingAdapterKt.bindTextViewBackground(this.btnOrderDriverPay, driverPayBackground);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.btnOrderDriverPay.setVisibility(driverPayVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The int from toggleButtonColor is passed through unchanged, and it is 0 when the
            // bean or the field is null.
            BindingAdapterKt.bindTextViewBackground(this.btnOrderStatus, orderDetailsToggleButtonColorGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.btnOrderStatus, orderDetailsShowButtonTextGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.intercityOrderDetailsUpArrow.setVisibility(upArrowVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.tvEndPoint, orderDetailsDestinationGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.tvIntercityTicket, orderDetailsPassengerAmountGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.tvPassengerName, orderDetailsPassengerNameGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.tvPassengerOrderChangePrice.setVisibility(changePriceVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.tvPassengerOrderPayTime, orderDetailsCountDownTimerTextGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.tvPassengerOrderType, orderDetailsOrderTypePriceGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemarks, orderDetailsRemarkGet);
        }
        // The remark text and the remark visibility are written in separate blocks because they
        // watch different bits (0x80 and 0x40).
        if ((dirtyFlags & 0xc040L) != 0) {

            this.tvRemarks.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.tvStartPoint, orderDetailsOriginGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean orderDetails = mOrderDetails;



                // A tap made while no bean is bound is dropped.
                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {




                    // Source 1, the change-price text, passes 7 to onClickView; each other case
                    // passes its own source id.
                    orderDetails.onClickView(7);
                }
                break;
            }
            case 2: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {




                    // Source 2 is the indicator image.
                    orderDetails.onClickView(2);
                }
                break;
            }
            case 3: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {




                    // Source 3 is the phone icon.
                    orderDetails.onClickView(3);
                }
                break;
            }
            case 4: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {




                    // Source 4 is the status button.
                    orderDetails.onClickView(4);
                }
                break;
            }
            case 5: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {




                    // Source 5 is the cancel button.
                    orderDetails.onClickView(5);
                }
                break;
            }
            case 6: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {




                    // Source 6 is the driver-pay button.
                    orderDetails.onClickView(6);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
