/*
 * Connects the guide-to-order dialog's two text views to a GuideToOrderViewModel: each view gets a
 * click listener that reports a numbered choice to the view model's throttleClick. invalidateAll
 * and setVm set dirty bits in mDirtyFlags, and executeBindings consumes them. That pass only
 * attaches the listeners, because nothing in the layout is observed, so onFieldChange always
 * returns false.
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

public class OrderDialogTheGuideToOrderBindingImpl extends OrderDialogTheGuideToOrderBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; the root and both text views come
        // from the tagged bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderDialogTheGuideToOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views: the root and two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OrderDialogTheGuideToOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on.
        mCallback2 = new OnClickListener(this, 2);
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
        // Only bit 1, the full-invalidation bit, attaches listeners. setVm's bit 0 does not need
        // to re-attach them, because the listeners read vm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstTextView.setOnClickListener(mCallback1);
            this.secondTextView.setOnClickListener(mCallback2);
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
        // The numbers cross over: firstTextView (source 1) calls throttleClick(2), and
        // secondTextView (source 2) calls throttleClick(1). Clicks made while no vm is set do
        // nothing.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.throttleClick(2);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
