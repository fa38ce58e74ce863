/*
 * Binds one order item row to a TaxiMainViewModel.OrderBean. setOrderBean stores the bean and
 * marks it dirty, and onFieldChange marks the bit of whichever of the bean's five observable
 * fields changed. executeBindings later takes the pending bits under the lock, clears them, and
 * refreshes only the views those bits cover. All dirty state lives in mDirtyFlags, guarded by
 * synchronizing on the binding. Work on a local copy means that changes arriving mid-pass queue
 * another rebind instead of being lost. Clicks on textView3 come back through
 * _internalCallbackOnClick and are forwarded to the bean.
 */
package cn.seldenor.taxi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.BR;
import cn.seldenor.taxi.R;

public class TaxiFragmentMainItemOrderBindingImpl extends TaxiFragmentMainItemOrderBinding implements cn.seldenor.taxi.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds puts the two views that have ids but no bound expressions in slots 12 and 13
     * of the array mapBindings fills, after the bound views in slots 0 to 11; sIncludes is null
     * because no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.specially_order_top, 12);
        sViewsWithIds.put(R.id.ll_list, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.view.View mboundView11;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView startPointView;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.TextView textView3;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback120;

    /**
     * Collects the layout's views into a 14-slot array, which must reach the highest slot, 13,
     * before handing it to the constructor below.
     */
    public TaxiFragmentMainItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TaxiFragmentMainItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 observable slots match the ids 0 to 4 handled in onFieldChange; array slots 13, 12, 1
        // and 2 supply the four views declared in the base class.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.startPointView = (android.widget.TextView) bindings[5];
        this.startPointView.setTag(null);
        this.textView = (android.widget.TextView) bindings[7];
        this.textView.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[9];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[6];
        this.textView4.setTag(null);
        this.tvOrder = (android.widget.TextView) bindings[8];
        this.tvOrder.setTag(null);
        this.nameView.setTag(null);
        this.orderTypeView.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find this instance.
        setRootTag(root);
        // listeners
        mCallback120 = new cn.seldenor.taxi.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing it with the
        // single invalidate-all bit and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone suffices because every view-writing mask in executeBindings (0x60,
                // 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40) contains it, so every view refreshes and
                // the click listener is attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial invalidate-all bit, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than orderBean yields false, telling generic callers that this
        // layout has no such variable.
        if (BR.orderBean == variableId) {
            setOrderBean((cn.seldenor.taxi.viewmodel.TaxiMainViewModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable cn.seldenor.taxi.viewmodel.TaxiMainViewModel.OrderBean OrderBean) {
        this.orderBean = OrderBean;
        synchronized(this) {
            // Bit 0x20 lies in every mask from 0x60 to 0x70, so a new bean rereads all its
            // properties and re-registers all five observable fields; it does not reattach the
            // click listener, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 priceText, 1
        // startAddressField, 2 distanceText, 3 timeText, 4 userNameField; any other slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBeanPriceText(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 1 :
                return onChangeOrderBeanStartAddressField(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeOrderBeanDistanceText(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 3 :
                return onChangeOrderBeanTimeText(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 4 :
                return onChangeOrderBeanUserNameField(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeOrderBeanPriceText(androidx.databinding.ObservableField<java.lang.CharSequence> OrderBeanPriceText, int fieldId) {
        // Only a whole-field notification (BR._all) counts; it sets bit 0x1, and returning true
        // lets the base class request a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderBeanStartAddressField(androidx.databinding.ObservableField<java.lang.String> OrderBeanStartAddressField, int fieldId) {
        // Same rule as the price handler, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderBeanDistanceText(androidx.databinding.ObservableField<java.lang.CharSequence> OrderBeanDistanceText, int fieldId) {
        // Same rule, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderBeanTimeText(androidx.databinding.ObservableField<java.lang.CharSequence> OrderBeanTimeText, int fieldId) {
        // Same rule, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderBeanUserNameField(androidx.databinding.ObservableField<java.lang.String> OrderBeanUserNameField, int fieldId) {
        // Same rule, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving while views are
        // being written sets fresh bits and triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one bean, even if setOrderBean runs on
        // another thread meanwhile.
        cn.seldenor.taxi.viewmodel.TaxiMainViewModel.OrderBean orderBean = this.orderBean;
        java.lang.CharSequence orderBeanPriceTextGet = null;
        int orderBeanEndColor = 0;
        java.lang.String orderBeanStartAddressFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderBeanUserNameField = null;
        java.lang.CharSequence orderBeanDistanceTextGet = null;
        java.lang.String orderBeanEndText = null;
        java.lang.CharSequence orderBeanTimeTextGet = null;
        java.lang.String orderBeanAppointmentText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanDistanceText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanTimeText = null;
        java.lang.String orderBeanUserNameFieldGet = null;
        int orderBeanType = 0;
        boolean orderBeanTypeCompareType2 = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanPriceText = null;
        int textViewViewVISIBLEOrderBeanTypeCompareType2 = 0;
        int mboundView10ViewVISIBLEOrderBeanTypeCompareType1 = 0;
        androidx.databinding.ObservableField<java.lang.String> orderBeanStartAddressField = null;
        boolean orderBeanTypeCompareType1 = false;

        // 0x7f covers bits 0 to 6, meaning the five fields, the bean and invalidate-all; if none
        // is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Plain bean properties have no change notification of their own, so they are reread
            // only when the bean itself changed or everything was invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                        // With a null bean every value keeps its default: type 0 makes both
                        // type-specific views GONE, endColor is 0 and the texts are null.
                        if (orderBean != null) {
                            // read orderBean.endColor
                            orderBeanEndColor = orderBean.getEndColor();
                            // read orderBean.endText
                            orderBeanEndText = orderBean.getEndText();
                            // read orderBean.appointmentText
                            orderBeanAppointmentText = orderBean.getAppointmentText();
                            // read orderBean.type
                            orderBeanType = orderBean.getType();
                        }


                        // read orderBean.type == 2
                        orderBeanTypeCompareType2 = (orderBeanType) == (2);
                        // read orderBean.type == 1
                        orderBeanTypeCompareType1 = (orderBeanType) == (1);
                    if((dirtyFlags & 0x60L) != 0) {
                        if(orderBeanTypeCompareType2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x60L) != 0) {
                        if(orderBeanTypeCompareType1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read orderBean.type == 2 ? View.VISIBLE : View.GONE
                        textViewViewVISIBLEOrderBeanTypeCompareType2 = ((orderBeanTypeCompareType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read orderBean.type == 1 ? View.VISIBLE : View.GONE
                        mboundView10ViewVISIBLEOrderBeanTypeCompareType1 = ((orderBeanTypeCompareType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x61 is the price bit plus the bean and invalidate-all bits; for example, a
            // price-only change (0x1) runs just this branch and the priceView write below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.priceText
                        orderBeanPriceText = orderBean.getPriceText();
                    }
                    // Points slot 0's listener at the current price field, dropping any field from
                    // a previous bean; with null it only unregisters. It runs before get() so
                    // later changes to this field are observed.
                    updateRegistration(0, orderBeanPriceText);


                    if (orderBeanPriceText != null) {
                        // read orderBean.priceText.get()
                        orderBeanPriceTextGet = orderBeanPriceText.get();
                    }
            }
            // Same pattern for the start address: slot 1, mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.startAddressField
                        orderBeanStartAddressField = orderBean.getStartAddressField();
                    }
                    updateRegistration(1, orderBeanStartAddressField);


                    if (orderBeanStartAddressField != null) {
                        // read orderBean.startAddressField.get()
                        orderBeanStartAddressFieldGet = orderBeanStartAddressField.get();
                    }
            }
            // Distance text uses slot 2 and mask 0x64; its value feeds two views below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.distanceText
                        orderBeanDistanceText = orderBean.getDistanceText();
                    }
                    updateRegistration(2, orderBeanDistanceText);


                    if (orderBeanDistanceText != null) {
                        // read orderBean.distanceText.get()
                        orderBeanDistanceTextGet = orderBeanDistanceText.get();
                    }
            }
            // Time text uses slot 3 and mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.timeText
                        orderBeanTimeText = orderBean.getTimeText();
                    }
                    updateRegistration(3, orderBeanTimeText);


                    if (orderBeanTimeText != null) {
                        // read orderBean.timeText.get()
                        orderBeanTimeTextGet = orderBeanTimeText.get();
                    }
            }
            // User name uses slot 4 and mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.userNameField
                        orderBeanUserNameField = orderBean.getUserNameField();
                    }
                    updateRegistration(4, orderBeanUserNameField);


                    if (orderBeanUserNameField != null) {
                        // read orderBean.userNameField.get()
                        orderBeanUserNameFieldGet = orderBeanUserNameField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Views are written only after all values are gathered, and each block tests the same
            // mask as the branch that produced its value, so no view receives a value its branch
            // skipped. Example: type 1 shows mboundView10 and hides mboundView11, type 2 does the
            // reverse, and any other type hides both.
            this.mboundView10.setVisibility(mboundView10ViewVISIBLEOrderBeanTypeCompareType1);
            this.mboundView11.setVisibility(textViewViewVISIBLEOrderBeanTypeCompareType2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, orderBeanEndText);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView4, orderBeanEndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeView, orderBeanAppointmentText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, orderBeanPriceTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, orderBeanTimeTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPointView, orderBeanStartAddressFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, orderBeanDistanceTextGet);
            // textView and tvOrder both show the distance text, so one bit updates both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, orderBeanDistanceTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the invalidate-all bit attaches the listener, so this happens on the first pass
            // and after invalidateAll, not on bean changes; the callback reads the bean at click
            // time, so nothing needs rewiring.
            this.textView3.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, orderBeanUserNameFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.taxi.viewmodel.TaxiMainViewModel.OrderBean orderBean = this.orderBean;
        // orderBean != null
        boolean orderBeanJavaLangObjectNull = false;



        // sourceId is not checked because textView3 is the only view given this callback; with no
        // bean set a click does nothing, and the local copy keeps the bean from turning null
        // between the check and the call.
        orderBeanJavaLangObjectNull = (orderBean) != (null);
        if (orderBeanJavaLangObjectNull) {




            orderBean.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean.priceText
        flag 1 (0x2L): orderBean.startAddressField
        flag 2 (0x4L): orderBean.distanceText
        flag 3 (0x8L): orderBean.timeText
        flag 4 (0x10L): orderBean.userNameField
        flag 5 (0x20L): orderBean
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): orderBean.type == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): orderBean.type == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): orderBean.type == 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): orderBean.type == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
