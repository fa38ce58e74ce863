/*
 * Binds one order list row: it holds an order object, copies its plain getters and three
 * observable fields (end point, start point, price text) into text views, visibility and a text
 * color, and sends clicks on the price view back to the order. The shared state is a dirty-flag
 * bitmask guarded by synchronized(this). The setter and the field-change callbacks set bits and
 * request a rebind. executeBindings takes and clears the mask, then updates only the views whose
 * bits are set. The constructor ends with invalidateAll so the first pass sets all bound views and
 * the click listener.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class RideSharingCarRecyclerItemOrderListBindingImpl extends RideSharingCarRecyclerItemOrderListBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expression to fixed slots 10 to 16 of the
        // bindings array, so the constructor can still read them; slots 0 to 9 hold the root and
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_service_type_name, 10);
        sViewsWithIds.put(R.id.iv_item_top_arrow, 11);
        sViewsWithIds.put(R.id.view_item_top_divider, 12);
        sViewsWithIds.put(R.id.iv_item_order_number_icon, 13);
        sViewsWithIds.put(R.id.iv_item_order_start_time_icon, 14);
        sViewsWithIds.put(R.id.iv_item_order_start_point_icon, 15);
        sViewsWithIds.put(R.id.iv_item_order_end_point_icon, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    public final android.view.View.OnClickListener mItemClickCallback;

    public RideSharingCarRecyclerItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 17-entry array, indices 0 to 16,
        // which the second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RideSharingCarRecyclerItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching the local ids 0 to
        // 2 used by updateRegistration and onFieldChange; each cast must agree with the view type
        // in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvItemOrderEndPoint.setTag(null);
        this.tvItemOrderNumber.setTag(null);
        this.tvItemOrderServiceType.setTag(null);
        this.tvItemOrderPeople.setTag(null);
        this.tvItemOrderStartPoint.setTag(null);
        this.tvItemOrderStartTime.setTag(null);
        this.tvItemOrderStatus.setTag(null);
        this.tvItemRightPriceText.setTag(null);
        this.tvItemRightArrow.setTag(null);
        // Links this binding to root so code holding only the row view can get the binding back
        // later.
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, because it schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough for a full pass, since every mask
                // tested in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c and 0x10) includes it.
                mDirtyFlags = 0x10L;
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
        // Only BR.itemRideSharing is accepted; any other id returns false and changes nothing, and
        // a value of another type fails the cast with ClassCastException.
        if (BR.itemRideSharing == variableId) {
            setOrderBean((com.bellano.module_person.ui.order.PersonalOrderVModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.bellano.module_person.ui.order.PersonalOrderVModel.OrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new order refreshes every
            // order-derived view, but not the click listener, which only bit 0x10 sets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemRideSharing);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the end point, 1 for the
        // start point, 2 for the price text. A true result means the change needs a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBeanEndPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderBeanStartPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderBeanPriceText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderBeanEndPoint(androidx.databinding.ObservableField<java.lang.String> OrderBeanEndPoint, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks bit 0x1; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderBeanStartPoint(androidx.databinding.ObservableField<java.lang.String> OrderBeanStartPoint, int fieldId) {
        // Same rule as the end point, on bit 0x2, which drives both the start point text and its
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderBeanPriceText(androidx.databinding.ObservableField<java.lang.CharSequence> OrderBeanPriceText, int fieldId) {
        // Bit 0x4 drives only the text of tvItemRightArrow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false, so a null order or a null observable field binds
        // null text and 0 values rather than throwing.
        java.lang.String orderBeanOrderStatusText = null;
        int orderBeanStrokeStatus = 0;
        java.lang.String orderBeanOrderSn = null;
        int orderBeanOrderStatusTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> orderBeanEndPoint = null;
        java.lang.String orderBeanEndPointGet = null;
        boolean orderBeanStrokeStatusIsZero = false;
        com.bellano.module_person.ui.order.PersonalOrderVModel.OrderBean orderBean = mOrderBean;
        androidx.databinding.ObservableField<java.lang.String> orderBeanStartPoint = null;
        java.lang.String orderBeanTimeText = null;
        java.lang.CharSequence orderBeanPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanPriceText = null;
        java.lang.String orderBeanCancelBtnText = null;
        boolean orderBeanStartPointGetIsNull = false;
        java.lang.String orderBeanStartPointGet = null;
        java.lang.String orderBeanPeopleText = null;
        int orderBeanStrokeStatusVisibility = 0;
        int orderBeanStartPointVisibility = 0;

        // 0x1f covers bits 0 to 4, the bits set from outside; higher bits are only added to the
        // local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // With a null order, strokeStatus stays 0, so strokeStatusIsZero is true and the
                // price view ends up VISIBLE.
                if (orderBean != null) {
                    // read orderBean.orderSn
                    orderBeanOrderSn = orderBean.getOrderSn();
                    // read orderBean.orderStatusText
                    orderBeanOrderStatusText = orderBean.getOrderStatusText();
                    // read orderBean.cancelBtnText
                    orderBeanCancelBtnText = orderBean.getCancelBtnText();
                    // read orderBean.orderStatusTextColor
                    orderBeanOrderStatusTextColor = orderBean.getOrderStatusTextColor();
                    // read orderBean.timeText
                    orderBeanTimeText = orderBean.getTimeText();
                    // read orderBean.strokeStatus
                    orderBeanStrokeStatus = orderBean.getStrokeStatus();
                    // read orderBean.peopleText
                    orderBeanPeopleText = orderBean.getPeopleText();
                }

                    // read orderBean.strokeStatus == 0
                    orderBeanStrokeStatusIsZero = orderBeanStrokeStatus == 0;
                if((dirtyFlags & 0x18L) != 0) {
                    if(orderBeanStrokeStatusIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read orderBean.strokeStatus == 0 ? android.view.View.VISIBLE : android.view.View.GONE
                    orderBeanStrokeStatusVisibility = orderBeanStrokeStatusIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x19 is the end point bit, the order bit or the full-pass bit; any of them rereads
            // the end point field.
            if ((dirtyFlags & 0x19L) != 0) {

                if (orderBean != null) {
                    // read orderBean.endPoint
                    orderBeanEndPoint = orderBean.getEndPoint();
                }
                // Moves listener slot 0 onto the current end point field, so a field left behind
                // by a replaced order no longer triggers rebinds; it runs even when the field is
                // null.
                updateRegistration(0, orderBeanEndPoint);

                if (orderBeanEndPoint != null) {
                    // read orderBean.endPoint.get()
                    orderBeanEndPointGet = orderBeanEndPoint.get();
                }
            }
            // Example: a start point holding null, a null field or a null order all leave
            // orderBeanStartPointGet null and the view GONE; an empty string is not null, so the
            // view is VISIBLE with empty text.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (orderBean != null) {
                    // read orderBean.startPoint
                    orderBeanStartPoint = orderBean.getStartPoint();
                }
                updateRegistration(1, orderBeanStartPoint);

                if (orderBeanStartPoint != null) {
                    // read orderBean.startPoint.get()
                    orderBeanStartPointGet = orderBeanStartPoint.get();
                }

                    // read orderBean.startPoint.get() == null
                    orderBeanStartPointGetIsNull = orderBeanStartPointGet == null;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(orderBeanStartPointGetIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read orderBean.startPoint.get() == null ? android.view.View.GONE : android.view.View.VISIBLE
                    orderBeanStartPointVisibility = orderBeanStartPointGetIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (orderBean != null) {
                    // read orderBean.priceText
                    orderBeanPriceText = orderBean.getPriceText();
                }
                updateRegistration(2, orderBeanPriceText);

                if (orderBeanPriceText != null) {
                    // read orderBean.priceText.get()
                    orderBeanPriceTextGet = orderBeanPriceText.get();
                }
            }
        }
        // TextViewBindingAdapter.setText skips the update when the new text matches what the view
        // already shows.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderEndPoint, orderBeanEndPointGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderNumber, orderBeanOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderServiceType, orderBeanCancelBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderPeople, orderBeanPeopleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderStartTime, orderBeanTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderStatus, orderBeanOrderStatusText);
            // The int from getOrderStatusTextColor is passed as is; with a null order it is 0.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.tvItemOrderStatus, orderBeanOrderStatusTextColor);

            // The price view is shown only when strokeStatus is 0; otherwise it is GONE and takes
            // no layout space.
            this.tvItemRightPriceText.setVisibility(orderBeanStrokeStatusVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on a full pass (0x10), the one
            // invalidateAll queues in the constructor.
            this.tvItemRightPriceText.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderStartPoint, orderBeanStartPointGet);
            this.tvItemOrderStartPoint.setVisibility(orderBeanStartPointVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The observable price text is shown in tvItemRightArrow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRightArrow, orderBeanPriceTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // orderBean
        com.bellano.module_person.ui.order.PersonalOrderVModel.OrderBean orderBean = mOrderBean;
        // orderBean != null
        boolean orderBeanJavaLangObjectNull = false;



        orderBeanJavaLangObjectNull = (orderBean) != (null);
        // A click while no order is set does nothing.
        if (orderBeanJavaLangObjectNull) {


            // sourceId is not checked: this binding has a single click source, and onClickView
            // always receives 1.
            orderBean.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean.endPoint
        flag 1 (0x2L): orderBean.startPoint
        flag 2 (0x4L): orderBean.priceText
        flag 3 (0x8L): orderBean
        flag 4 (0x10L): null
        flag 5 (0x20L): orderBean.strokeStatus == 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): orderBean.strokeStatus == 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): orderBean.startPoint.get() == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 8 (0x100L): orderBean.startPoint.get() == null ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
