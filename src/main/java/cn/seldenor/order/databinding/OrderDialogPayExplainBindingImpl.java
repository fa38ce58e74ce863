/*
 * Concrete binding for the pay-explain dialog. It keeps the layout's views, attaches three click
 * listeners on the first binding pass, and sends each click to the view model's throttleClick with
 * a fixed code for that view. mDirtyFlags records pending work: bit 1 comes from setViewModel and
 * bit 2 from invalidateAll. executeBindings copies and clears the flags under the object lock and
 * acts only on bit 2. No observable fields are watched. Clicks read mViewModel when they happen,
 * so a new view model takes effect without a rebind.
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
import cn.seldenor.order.R;
import cn.seldenor.order.generated.callback.OnClickListener;
import cn.seldenor.order.viewmodel.dialog.OrderOrderCancelViewModel;

public class OrderDialogPayExplainBindingImpl extends OrderDialogPayExplainBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id tv_pay_tip in slot 4 of the bindings array, which is where the
        // constructor reads it for payTipView.
        sViewsWithIds.put(R.id.tv_pay_tip, 4);
    }

    public OrderDialogPayExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0–3 hold the four tagged views and index 4 holds the view found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    public OrderDialogPayExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);

        // The second argument is the source id that _internalCallbackOnClick switches on:
        // mCallback3 is id 1 on mboundView1, mCallback4 is id 2 on mboundView2, and mCallback10 is
        // id 3 on mboundView3.
        this.mCallback10 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 2);
        // Sets the flags to exactly 2 in place of the initial -1, so the first executeBindings
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced. That loses no work,
            // because executeBindings has no branch for bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. After executeBindings clears the flags, this returns
            // false until the next setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // Only BR.vmOrderPayExplain is accepted; any other id returns false and leaves mViewModel
        // as it was. A value of another type fails the cast.
        if (BR.vmOrderPayExplain == variableId) {
            setViewModel((OrderOrderCancelViewModel) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderOrderCancelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed. Because executeBindings only checks bit 2, a
            // view-model change alone rebinds nothing, and the listeners simply read the new
            // mViewModel.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vmOrderPayExplain);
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
            // Copying and clearing under the lock means a flag set while bindings run is kept for
            // the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2, 2 & 2 is nonzero, and the listeners are
        // set. After only setViewModel the flags are 1, 1 & 2 is 0, and the block is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Each source id sends its own code: id 1 (mboundView1) sends 3, id 2 (mboundView2) sends
        // 1, and id 3 (mboundView3) sends 2.
        switch(sourceId) {
            case 1: {
                OrderOrderCancelViewModel viewModel = mViewModel;
                // With no view model set, the click does nothing.
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 2: {
                OrderOrderCancelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 3: {
                OrderOrderCancelViewModel viewModel = mViewModel;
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
