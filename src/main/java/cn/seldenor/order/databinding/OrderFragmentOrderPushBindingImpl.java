/*
 * Binds the push-order screen to an OrderPushViewModel. Seven observable text fields on the view
 * model feed the order type, start, end, time, distance, mileage and price text views, and four
 * views send clicks back to the view model. A change notification from one of those fields, or a
 * new view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and refreshes only the views whose bits are set. The click
 * listeners are built once in the constructor and attached only on a full invalidation (bit
 * 0x100).
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;
import cn.seldenor.order.R;

/**
 * Also receives every click from its four callback listeners through _internalCallbackOnClick,
 * keyed by the source id each listener was built with.
 */
public class OrderFragmentOrderPushBindingImpl extends OrderFragmentOrderPushBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no expression get fixed slots 12 to 14 in the bindings
        // array. Slots 0 to 11 hold the root and the eleven views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_push_order_information_title, 12);
        sViewsWithIds.put(R.id.group_realtime, 13);
        sViewsWithIds.put(R.id.group_appointment, 14);
    }
    /**
     * The root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Each of the four listeners carries a fixed source id (grab 4, commit 3, close icon 1, close
     * text 2) that routes the click into _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener grabAnOrderClickListener;
    @Nullable
    public final android.view.View.OnClickListener commitClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeIconClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeTextClickListener;

    public OrderFragmentOrderPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 15-slot array (indices 0 to 14),
        // which the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public OrderFragmentOrderPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) this binding can register, one per
        // view-model field handled in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared because the layout uses them only to locate views while mapping.
        // setRootTag then records this binding on root.
        this.ivPushOrderClose.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPushOrderClose.setTag(null);
        this.tvPushOrderCommit.setTag(null);
        this.tvPushOrderDistance.setTag(null);
        this.tvPushOrderEnd.setTag(null);
        this.tvPushOrderEstimatedMileage.setTag(null);
        this.tvPushOrderEstimatedPrice.setTag(null);
        this.tvPushOrderGrabAnOrder.setTag(null);
        this.tvPushOrderStart.setTag(null);
        this.tvPushOrderTime.setTag(null);
        this.tvPushOrderTypeTitle.setTag(null);
        setRootTag(root);
        // listeners
        grabAnOrderClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 4);
        commitClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 3);
        closeIconClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        closeTextClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is in every mask tested in executeBindings
                // (0x1ff, 0x181 through 0x1c0, and 0x100), so this one bit refreshes all seven
                // texts and reattaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last bind, means
            // a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderVmOrderPush id is accepted; any other id returns false, so the caller
        // knows the value was not taken. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.orderVmOrderPush == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderPushViewModel OrderVmOrderPush) {
        this.mViewModel = OrderVmOrderPush;
        synchronized(this) {
            // Bit 0x80 is part of every field mask (0x181 through 0x1c0), so a new view model, or
            // null, re-reads all seven fields and re-registers their slots. It does not set 0x100,
            // so the click listeners are not reattached; they read mViewModel themselves at click
            // time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.orderVmOrderPush);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 orderType, 1
        // end point, 2 distance, 3 time, 4 start point, 5 mileage, 6 price. A true result means a
        // rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassengerEndPointInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassengerDistanceInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPassengerTimeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassengerStartPointInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEstimatedMileageInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelEstimatedPriceInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which an ObservableField sends when its value is
     * set, marks bit 0x1. Any other property id returns false and causes no rebind. The six
     * methods below follow the same rule with bits 0x2 through 0x40.
     */
    public final boolean onChangeViewModelOrderType(androidx.databinding.ObservableField<java.lang.String> OrderVmOrderPushOrderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the end-point block and tvPushOrderEnd in the next bind.
     */
    public final boolean onChangeViewModelPassengerEndPointInfo(androidx.databinding.ObservableField<java.lang.String> OrderVmOrderPushPassengerEndPointInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the distance block and tvPushOrderDistance.
     */
    public final boolean onChangeViewModelPassengerDistanceInfo(androidx.databinding.ObservableField<java.lang.CharSequence> OrderVmOrderPushPassengerDistanceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the time block and tvPushOrderTime.
     */
    public final boolean onChangeViewModelPassengerTimeInfo(androidx.databinding.ObservableField<java.lang.String> OrderVmOrderPushPassengerTimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the start-point block and tvPushOrderStart.
     */
    public final boolean onChangeViewModelPassengerStartPointInfo(androidx.databinding.ObservableField<java.lang.String> OrderVmOrderPushPassengerStartPointInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the mileage block and tvPushOrderEstimatedMileage.
     */
    public final boolean onChangeViewModelEstimatedMileageInfo(androidx.databinding.ObservableField<java.lang.CharSequence> OrderVmOrderPushEstimatedMileageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the price block and tvPushOrderEstimatedPrice.
     */
    public final boolean onChangeViewModelEstimatedPriceInfo(androidx.databinding.ObservableField<java.lang.CharSequence> OrderVmOrderPushEstimatedPriceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view-model values into the views for whichever bits are set. Each field is read and
     * its slot re-registered in the first half, and each text view is set in the second half under
     * the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that lands while
            // views are being updated sets a fresh bit for the next pass instead of being wiped
            // out here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so with no view model, or a field that is itself null, the
        // matching text view is given null text.
        java.lang.String viewModelOrderTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderType = null;
        cn.seldenor.order.viewmodel.OrderPushViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelEstimatedPriceInfoGet = null;
        java.lang.String viewModelPassengerEndPointInfoGet = null;
        java.lang.CharSequence viewModelPassengerDistanceInfoGet = null;
        java.lang.CharSequence viewModelEstimatedMileageInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerEndPointInfo = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelEstimatedPriceInfo = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPassengerDistanceInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerTimeInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerStartPointInfo = null;
        java.lang.String viewModelPassengerTimeInfoGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelEstimatedMileageInfo = null;
        java.lang.String viewModelPassengerStartPointInfoGet = null;

        // 0x1ff covers all nine bits. For example, if only bit 0x4 is set (distance changed), just
        // the 0x184 block passes below and only tvPushOrderDistance is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the orderType bit 0x1 plus the view-model bit 0x80 plus the full-invalidate
            // bit 0x100. Each field block below uses its own bit with the same 0x180 added.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderType
                        viewModelOrderType = viewModel.getOrderType();
                    }
                    // Registers slot 0 on whatever field the view model returns now. A replaced
                    // ObservableField or a null view model therefore drops the old listener, and
                    // later changes arrive as onFieldChange(0, ...).
                    updateRegistration(0, viewModelOrderType);


                    if (viewModelOrderType != null) {
                        // read viewModel.orderType.get()
                        viewModelOrderTypeGet = viewModelOrderType.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerEndPointInfo
                        viewModelPassengerEndPointInfo = viewModel.getPassengerEndPointInfo();
                    }
                    updateRegistration(1, viewModelPassengerEndPointInfo);


                    if (viewModelPassengerEndPointInfo != null) {
                        // read viewModel.passengerEndPointInfo.get()
                        viewModelPassengerEndPointInfoGet = viewModelPassengerEndPointInfo.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerDistanceInfo
                        viewModelPassengerDistanceInfo = viewModel.getPassengerDistanceInfo();
                    }
                    updateRegistration(2, viewModelPassengerDistanceInfo);


                    if (viewModelPassengerDistanceInfo != null) {
                        // read viewModel.passengerDistanceInfo.get()
                        viewModelPassengerDistanceInfoGet = viewModelPassengerDistanceInfo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerTimeInfo
                        viewModelPassengerTimeInfo = viewModel.getPassengerTimeInfo();
                    }
                    updateRegistration(3, viewModelPassengerTimeInfo);


                    if (viewModelPassengerTimeInfo != null) {
                        // read viewModel.passengerTimeInfo.get()
                        viewModelPassengerTimeInfoGet = viewModelPassengerTimeInfo.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerStartPointInfo
                        viewModelPassengerStartPointInfo = viewModel.getPassengerStartPointInfo();
                    }
                    updateRegistration(4, viewModelPassengerStartPointInfo);


                    if (viewModelPassengerStartPointInfo != null) {
                        // read viewModel.passengerStartPointInfo.get()
                        viewModelPassengerStartPointInfoGet = viewModelPassengerStartPointInfo.get();
                    }
            }
            // Mileage, distance and price are CharSequence fields, so styled text from the view
            // model reaches the view unchanged; the other four fields are String.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.estimatedMileageInfo
                        viewModelEstimatedMileageInfo = viewModel.getEstimatedMileageInfo();
                    }
                    updateRegistration(5, viewModelEstimatedMileageInfo);


                    if (viewModelEstimatedMileageInfo != null) {
                        // read viewModel.estimatedMileageInfo.get()
                        viewModelEstimatedMileageInfoGet = viewModelEstimatedMileageInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.estimatedPriceInfo
                        viewModelEstimatedPriceInfo = viewModel.getEstimatedPriceInfo();
                    }
                    updateRegistration(6, viewModelEstimatedPriceInfo);


                    if (viewModelEstimatedPriceInfo != null) {
                        // read viewModel.estimatedPriceInfo.get()
                        viewModelEstimatedPriceInfoGet = viewModelEstimatedPriceInfo.get();
                    }
            }
        }
        // Among the methods here, only invalidateAll sets 0x100. The click listeners are therefore
        // attached on the first bind and after any later invalidateAll, not on data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivPushOrderClose.setOnClickListener(closeIconClickListener);
            this.tvPushOrderClose.setOnClickListener(closeTextClickListener);
            this.tvPushOrderCommit.setOnClickListener(commitClickListener);
            this.tvPushOrderGrabAnOrder.setOnClickListener(grabAnOrderClickListener);
        }
        // Each view is set under the same mask that read its value above, so the text passed is
        // the value just read.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushOrderDistance, viewModelPassengerDistanceInfoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushOrderEnd, viewModelPassengerEndPointInfoGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushOrderEstimatedMileage, viewModelEstimatedMileageInfoGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushOrderEstimatedPrice, viewModelEstimatedPriceInfoGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushOrderStart, viewModelPassengerStartPointInfoGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushOrderTime, viewModelPassengerTimeInfoGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushOrderTypeTitle, viewModelOrderTypeGet);
        }
    }
    /**
     * mViewModel is read at click time, so clicks before a view model is set do nothing. Source
     * ids 1 and 2 (close icon and close text) both call throttleClick(2); ids 3 and 4 (commit and
     * grab) both call throttleClick(1).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean hasViewModel = false;
        // viewModel
        cn.seldenor.order.viewmodel.OrderPushViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {




                    viewModel.throttleClick(2);
                }
                break;
            }
            case 2: {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {




                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {




                    viewModel.throttleClick(1);
                }
                break;
            }
            case 4: {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {




                    viewModel.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderType
        flag 1 (0x2L): viewModel.passengerEndPointInfo
        flag 2 (0x4L): viewModel.passengerDistanceInfo
        flag 3 (0x8L): viewModel.passengerTimeInfo
        flag 4 (0x10L): viewModel.passengerStartPointInfo
        flag 5 (0x20L): viewModel.estimatedMileageInfo
        flag 6 (0x40L): viewModel.estimatedPriceInfo
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
