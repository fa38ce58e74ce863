/*
 * Fills the call-car order list item from a CallCarHistoryOrderBean. setCallCarOrder stores the
 * bean, sets dirty bit 0x1 and requests a rebind, and executeBindings later copies the bean's
 * texts, status color and audio-play state into the views. mDirtyFlags is the state these methods
 * share, and every read or write of it happens under the instance lock. executeBindings takes a
 * snapshot of the flags and clears them in one step, so a set made while binding schedules another
 * pass instead of being lost. Bit 0x2 requests a full refresh; the constructor sets it through
 * invalidateAll.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean;

public class PublicCallcarRecycleMainOrderItemBindingImpl extends PublicCallcarRecycleMainOrderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the background view is located by its id, in slot 6 of the bindings array;
        // mapBindings fills the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_call_car_rec_main_order_item_bg, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PublicCallcarRecycleMainOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the bound views and 6 is the
        // background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PublicCallcarRecycleMainOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable value is ever registered and onFieldChange has
        // nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.audioIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.audioSize.setTag(null);
        this.phoneNumber.setTag(null);
        this.time.setTag(null);
        this.orderStatus.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces that value with 0x2 so
        // the first bind refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; 0x2 alone still passes
                // the 0x3 mask in executeBindings, so every view is rewritten anyway.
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
        // Only the id BR.CallCarItemBean is accepted; for any other id the value is ignored and
        // false is returned, and a value of the wrong type under this id fails the cast.
        if (BR.CallCarItemBean == variableId) {
            setCallCarOrder((CallCarHistoryOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallCarOrder(@Nullable CallCarHistoryOrderBean CallCarItemBean) {
        this.callCarOrder = CallCarItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.CallCarItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no change can ever arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callCarOrderVoiceTimeText = null;
        java.lang.String callCarOrderOrderCreateTimeText = null;
        cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean callCarOrder = this.callCarOrder;
        int callCarOrderOrderStatusTextColor = 0;
        java.lang.String callCarOrderOrderStatus = null;
        java.lang.String callCarOrderMobileText = null;
        boolean callCarOrderIsPlayAudio = false;

        // Example: on a new binding, setCallCarOrder leaves dirtyFlags at 0x3 (0x2 from the
        // constructor, 0x1 from the setter), and 0x3 & 0x3 is non-zero, so every getter runs; with
        // a null bean the locals keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (callCarOrder != null) {
                    // read callCarOrder.orderStatusTextColor
                    callCarOrderOrderStatusTextColor = callCarOrder.getOrderStatusTextColor();
                    // read callCarOrder.mobileText
                    callCarOrderMobileText = callCarOrder.getMobileText();
                    // read callCarOrder.orderStatus
                    callCarOrderOrderStatus = callCarOrder.getOrderStatus();
                    // read callCarOrder.voiceTimeText
                    callCarOrderVoiceTimeText = callCarOrder.getVoiceTimeText();
                    // read callCarOrder.orderCreateTimeText
                    callCarOrderOrderCreateTimeText = callCarOrder.getOrderCreateTimeText();
                    // read callCarOrder.isPlayAudio
                    callCarOrderIsPlayAudio = callCarOrder.isPlayAudio();
                }
        }
        // Every view is written whenever either bit is set, so changing one bean value rewrites
        // all six targets. The getters are read only during a bind, so changes inside the same
        // bean appear only after another setCallCarOrder or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImagePlay(this.audioIcon, callCarOrderIsPlayAudio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioSize, callCarOrderVoiceTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, callCarOrderMobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, callCarOrderOrderCreateTimeText);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.orderStatus, callCarOrderOrderStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, callCarOrderOrderStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callCarOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
