/*
 * Binds one order-pool list item layout to an OrderBean. setOrderBean stores the bean and
 * onFieldChange reacts to six observable fields; both only set bits in the shared mDirtyFlags.
 * executeBindings later takes those bits, reads the bean and pushes text, visibility, text colour
 * and label data into the views. Every access to mDirtyFlags is done inside synchronized(this),
 * because the producers and the binding pass may run on different threads. A click on the apply
 * view goes through an OnClickListener wrapper to _internalCallbackOnClick, which forwards it to
 * whatever bean is current at that moment.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.order.BR;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

public class OrderFragmentMainItemOrderPoolBindingImpl extends OrderFragmentMainItemOrderPoolBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers view_line as slot 12 of the bindings array, so mapBindings finds that view by
        // its id rather than by a binding tag.
        sViewsWithIds.put(R.id.view_line, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * timeText is declared here rather than in the base class, and executeBindings fills it from
     * the bean's distanceText, not its timeText.
     */
    @NonNull
    public final android.widget.TextView timeText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public OrderFragmentMainItemOrderPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 13 slots (0 to 12), which the next constructor
        // then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public OrderFragmentMainItemOrderPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super is the number of observable local fields, ids 0 to 5, which
        // onFieldChange and updateRegistration use as slot numbers.
        super(bindingComponent, root, 6
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // tag is free for other use.
        this.applyOrderText.setTag(null);
        this.carTypeText.setTag(null);
        this.carType2Text.setTag(null);
        this.endAddressText.setTag(null);
        this.nameText.setTag(null);
        this.orderPriceText.setTag(null);
        this.orderTimeText.setTag(null);
        this.orderTypeText.setTag(null);
        this.recycleView.setTag(null);
        // rootLayout is slot 0 and timeText is slot 10; neither is handed to the base constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startAddressText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[10];
        this.timeText.setTag(null);
        // Links root to this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        clickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        // Sets bit 7 so the first executeBindings fills every view. This is the only way the apply
        // view gets its click listener, because that step runs on bit 7 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with bit 7 only. One bit is enough, since every mask tested in
        // executeBindings (0xc0, 0xc1, 0xc8 and the rest) includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from field changes that no binding pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.orderBean is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type fails at the
        // cast.
        if (BR.orderBean == variableId) {
            setOrderBean((cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean OrderBean) {
        // The field is written outside the lock; only the flag update is synchronized. The bean's
        // observable fields are not registered here but in executeBindings through
        // updateRegistration.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells listeners of this binding about the new bean, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 start address, 1 label list, 2
        // price, 3 distance, 4 time, 5 user name. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onStartPointChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onOrderLabelListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 2 :
                return onPriceChanged((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onDistanceChanged((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onTimeTextChanged((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onStartPointChanged(androidx.databinding.ObservableField<java.lang.String> OrderBeanStartPoint, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 0 and returns true, which the base
        // class treats as a reason to rebind. Any other property id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderLabelListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> OrderBeanMOrderLabelList, int fieldId) {
        // The same rule applies to the label list, using bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChanged(androidx.databinding.ObservableField<CharSequence> OrderBeanPriceText, int fieldId) {
        // Price text uses bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDistanceChanged(androidx.databinding.ObservableField<CharSequence> OrderBeanDistanceText, int fieldId) {
        // Distance text uses bit 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeTextChanged(androidx.databinding.ObservableField<CharSequence> OrderBeanTimeText, int fieldId) {
        // Time text uses bit 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> OrderBeanUserName2, int fieldId) {
        // User name uses bit 5.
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
        // Takes a snapshot of the flags and clears them in one locked step. A change arriving
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so a concurrent setOrderBean cannot mix two beans within one
        // pass.
        OrderPoolViewModel.OrderBean orderBean = mOrderBean;
        int bindingOrderBeanEndColor = 0;
        int bindingOrderBeanOrderTypeVisiViewGONEViewVISIBLE = 0;
        int bindingOrderBeanSharedFlagViewVISIBLEViewGONE = 0;
        int bindingOrderBeanPoolVisiViewVISIBLEViewGONE = 0;
        int bindingOrderBeanLabelVisiViewVISIBLEViewGONE = 0;
        int bindingOrderBeanCrossBorderOrderViewGONEViewVISIBLE = 0;
        java.lang.CharSequence bindingOrderBeanDistanceTextGet = null;
        java.lang.CharSequence bindingOrderBeanTimeTextGet = null;
        java.lang.CharSequence bindingOrderBeanPriceTextGet = null;
        java.lang.String bindingOrderBeanPoolText = null;
        java.lang.String bindingOrderBeanTextSeatNum = null;
        java.lang.String bindingOrderBeanStartPointGet = null;
        java.lang.String bindingOrderBeanAppointmentText = null;
        java.lang.String bindingOrderBeanEndText = null;
        ObservableArrayList<IBean> bindingOrderBeanMOrderLabelListGet = null;
        java.lang.String bindingOrderBeanUserName2Get = null;

        // 0xff covers bits 0 to 7, so nothing below runs when no flag is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // Plain bean properties are read only when the bean is replaced or a full rebind is
            // pending. They are not observable, so changing them on the same bean shows only after
            // another setOrderBean or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                int orderBeanOrderTypeVisi = 0;
                int orderBeanSharedFlag = 0;
                int orderBeanPoolVisi = 0;
                int orderBeanLabelVisi = 0;
                boolean orderBeanCrossBorderOrder = false;
                // With a null bean every value keeps its default. That gives endColor 0, null
                // texts, orderTypeVisi 0 (price hidden), the shared, pool and label views hidden,
                // and crossBorderOrder false (type text visible).
                if (orderBean != null) {
                    bindingOrderBeanEndColor = orderBean.getEndColor();
                    orderBeanOrderTypeVisi = orderBean.getOrderTypeVisi();
                    orderBeanSharedFlag = orderBean.getSharedFlag();
                    orderBeanPoolVisi = orderBean.getPoolVisi();
                    orderBeanLabelVisi = orderBean.getLabelVisi();
                    bindingOrderBeanAppointmentText = orderBean.getAppointmentText();
                    orderBeanCrossBorderOrder = orderBean.isCrossBorderOrder();
                    bindingOrderBeanTextSeatNum = orderBean.getTextSeatNum();
                    bindingOrderBeanPoolText = orderBean.getPoolText();
                    bindingOrderBeanEndText = orderBean.getEndText();
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(orderBeanCrossBorderOrder) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Visibility rules: an orderTypeVisi of 0 hides the price, while sharedFlag,
                // poolVisi and labelVisi show their views only when equal to 1. For example,
                // poolVisi 2 gives 8, which hides carTypeText.
                boolean orderBeanOrderTypeVisiZero = orderBeanOrderTypeVisi == 0;
                boolean orderBeanSharedFlagOne = orderBeanSharedFlag == 1;
                boolean orderBeanPoolVisiOne = orderBeanPoolVisi == 1;
                boolean orderBeanLabelVisiOne = orderBeanLabelVisi == 1;

                // 8 is View.GONE and 0 is View.VISIBLE, so a cross-border order hides
                // orderTypeText.
                bindingOrderBeanCrossBorderOrderViewGONEViewVISIBLE = ((orderBeanCrossBorderOrder) ? (8) : (0));
                if((dirtyFlags & 0xc0L) != 0) {
                    if(orderBeanOrderTypeVisiZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(orderBeanSharedFlagOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(orderBeanPoolVisiOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(orderBeanLabelVisiOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                bindingOrderBeanOrderTypeVisiViewGONEViewVISIBLE = ((orderBeanOrderTypeVisiZero) ? (8) : (0));
                bindingOrderBeanSharedFlagViewVISIBLEViewGONE = ((orderBeanSharedFlagOne) ? (0) : (8));
                bindingOrderBeanPoolVisiViewVISIBLEViewGONE = ((orderBeanPoolVisiOne) ? (0) : (8));
                bindingOrderBeanLabelVisiViewVISIBLEViewGONE = ((orderBeanLabelVisiOne) ? (0) : (8));
            }
            // Each observable block runs on its own bit or on bits 6 and 7. It re-reads the
            // getter, and updateRegistration moves the listener to the current ObservableField;
            // passing null drops it. For example, if only the price changed, the flags are 0x04
            // and only the 0xc4 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> orderBeanStartPoint = null;
                    if (orderBean != null) {
                        // read orderBean.startPoint
                        orderBeanStartPoint = orderBean.getStartAddress();
                    }

                    updateRegistration(0, orderBeanStartPoint);

                    if (orderBeanStartPoint != null) {
                        bindingOrderBeanStartPointGet = orderBeanStartPoint.get();
                    }
            }
            // The list itself is handed on and registered under slot 1, so later list changes set
            // bit 1 through onFieldChange.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.mOrderLabelList
                        bindingOrderBeanMOrderLabelListGet = orderBean.getMOrderLabelList();
                    }

                    updateRegistration(1, bindingOrderBeanMOrderLabelListGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<CharSequence> orderBeanPriceText = null;
                    if (orderBean != null) {
                        // read orderBean.priceText
                        orderBeanPriceText = orderBean.getPriceText();
                    }

                    updateRegistration(2, orderBeanPriceText);

                    if (orderBeanPriceText != null) {
                        bindingOrderBeanPriceTextGet = orderBeanPriceText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<CharSequence> orderBeanDistanceText = null;
                    if (orderBean != null) {
                        // read orderBean.distanceText
                        orderBeanDistanceText = orderBean.getDistanceText();
                    }

                    updateRegistration(3, orderBeanDistanceText);

                    if (orderBeanDistanceText != null) {
                        bindingOrderBeanDistanceTextGet = orderBeanDistanceText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<CharSequence> orderBeanTimeText = null;
                    if (orderBean != null) {
                        // read orderBean.timeText
                        orderBeanTimeText = orderBean.getTimeText();
                    }

                    updateRegistration(4, orderBeanTimeText);

                    if (orderBeanTimeText != null) {
                        bindingOrderBeanTimeTextGet = orderBeanTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> orderBeanUserName2 = null;
                    if (orderBean != null) {
                        // read orderBean.userName2
                        orderBeanUserName2 = orderBean.getUserName2();
                    }

                    updateRegistration(5, orderBeanUserName2);

                    if (orderBeanUserName2 != null) {
                        bindingOrderBeanUserName2Get = orderBeanUserName2.get();
                    }
            }
        }
        // timeText is driven by the distance bit and receives distanceText.
        if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, bindingOrderBeanDistanceTextGet);
        }
        // Applies every bean-level value at once. With a null bean this writes the defaults
        // computed above.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.recycleView.setVisibility(bindingOrderBeanLabelVisiViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.carTypeText, bindingOrderBeanPoolText);
                this.carTypeText.setVisibility(bindingOrderBeanPoolVisiViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.carType2Text, bindingOrderBeanTextSeatNum);
                this.carType2Text.setVisibility(bindingOrderBeanSharedFlagViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.endAddressText, bindingOrderBeanEndText);
                // endColor goes to bindTextColorResource unchanged, 0 when there is no bean.
                BindingAdapterKt.bindTextColorResource(this.endAddressText, bindingOrderBeanEndColor);
                this.orderPriceText.setVisibility(bindingOrderBeanOrderTypeVisiViewGONEViewVISIBLE);
                this.orderTypeText.setVisibility(bindingOrderBeanCrossBorderOrderViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.orderTypeText, bindingOrderBeanAppointmentText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // The list, possibly null, is passed to bindRecyclerData on each bean or list
                // change.
                BindingAdapterKt.bindRecyclerData(this.recycleView, bindingOrderBeanMOrderLabelListGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Runs only on bit 7, so the listener is attached once. It does not need
                // re-attaching per bean, because the callback reads mOrderBean when the click
                // happens.
                this.applyOrderText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // Name text refreshes on bit 5 or a bean change.
                TextViewBindingAdapter.setText(this.nameText, bindingOrderBeanUserName2Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Price text refreshes on bit 2 or a bean change.
                TextViewBindingAdapter.setText(this.orderPriceText, bindingOrderBeanPriceTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // Order time text refreshes on bit 4 or a bean change.
                TextViewBindingAdapter.setText(this.orderTimeText, bindingOrderBeanTimeTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // Start address refreshes on bit 0 or a bean change.
                TextViewBindingAdapter.setText(this.startAddressText, bindingOrderBeanStartPointGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Reads the bean at click time, so the bean set most recently receives the click, and a
        // click with no bean does nothing. Whatever sourceId or view arrives, onClickView always
        // gets 1, the id the wrapper was built with.
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean orderBean = mOrderBean;
        boolean orderBeanJavaLangObjectNull = false;

        orderBeanJavaLangObjectNull = (orderBean) != (null);
        if (orderBeanJavaLangObjectNull) {


            orderBean.onClickView(1);
        }
    }
    // dirty flag
    // bits 0-5: observable fields of orderBean, bit 6: orderBean, bit 7: full rebind
    public long mDirtyFlags = 0xffffffff;
}
