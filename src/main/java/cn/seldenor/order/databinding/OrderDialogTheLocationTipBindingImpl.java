/*
 * Binds the location-tip dialog: its single tip text view gets a click listener, and a click calls
 * throttleClick(1) on the GuideToOrderViewModel held as vm. invalidateAll and setVm mark
 * mDirtyFlags, and executeBindings clears it; only the full-invalidation bit leads to work, which
 * is attaching the listener. No fields are observed, so onFieldChange always returns false.
 */
package cn.seldenor.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;

public class OrderDialogTheLocationTipBindingImpl extends OrderDialogTheLocationTipBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; both views come from the tagged
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tipTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderDialogTheLocationTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views: the root and the tip text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderDialogTheLocationTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, matching onFieldChange.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipTextView = (TextView) bindings[1];
        this.tipTextView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, so the click handler does not switch on it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1, set by invalidateAll, attaches the listener; a later setVm does not need it
        // again because vm is read at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tipTextView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the only bit executeBindings tests.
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
        // Only the vm variable is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((cn.seldenor.order.viewmodel.dialog.GuideToOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.seldenor.order.viewmodel.dialog.GuideToOrderViewModel VmGuideToOrder) {
        // Sets bit 0, notifies observers of the vm property and schedules a pass.
        this.mVm = VmGuideToOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.order.viewmodel.dialog.GuideToOrderViewModel vm = mVm;
        // With no vm set the click does nothing; otherwise it always reports choice 1.
        if (vm != null) {
            vm.throttleClick(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
