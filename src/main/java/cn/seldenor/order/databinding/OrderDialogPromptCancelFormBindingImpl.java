/*
 * Concrete binding for the cancel-form prompt dialog. It holds three views, puts a click listener
 * on two of them during the first binding pass, and sends each click to throttleClick with a code
 * fixed per view. Bit 1 of mDirtyFlags is set by setViewModel and bit 2 by invalidateAll.
 * executeBindings clears both under the object lock and acts only on bit 2. No observable fields
 * are registered. Clicks read mViewModel when they happen, so a new view model is used at once.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;
import cn.seldenor.order.viewmodel.dialog.OrderPromCancelFormViewModel;

public class OrderDialogPromptCancelFormBindingImpl extends OrderDialogPromptCancelFormBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback16;
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is found by id; the three slots of the bindings array come from tagged views.
        sViewsWithIds = null;
    }

    public OrderDialogPromptCancelFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }

    public OrderDialogPromptCancelFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);

        // Source id 1 goes on mboundView1 and id 2 on mboundView2, matching the cases in
        // _internalCallbackOnClick.
        this.mCallback15 = new OnClickListener(this, 1);
        this.mCallback16 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the initial -1 and any pending bit 1, so the next pass attaches
            // the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // Only BR.speciallyVmOrderPromCancel is accepted. Other ids return false and leave
        // mViewModel unchanged, and a value of another type fails the cast.
        if (BR.speciallyVmOrderPromCancel == variableId) {
            setViewModel((OrderPromCancelFormViewModel) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderPromCancelFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 records the change, but executeBindings checks only bit 2, so setting a view
            // model refreshes no views.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.speciallyVmOrderPromCancel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting together under the lock keeps any flag set during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2, so both listeners are set. After only
        // setViewModel the flags are 1, 1 & 2 is 0, and nothing runs.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Source id 1 (mboundView1) sends 1 and id 2 (mboundView2) sends 2; with no view model,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                OrderPromCancelFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                OrderPromCancelFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
