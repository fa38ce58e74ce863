/*
 * Connects a dialog layout, made of a LinearLayout root and four TextViews, to a
 * DeleteTipViewModel, and forwards clicks on tvCancel and tvConfirm to viewModel.onViewClick with
 * ids 1 and 2. The constructor maps the views, creates two OnClickListener wrappers and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings attaches the
 * listeners when that bit is set. Setting the view model only marks bit 0x1, which executeBindings
 * never tests, because the click handler reads mViewModel at the moment of the click rather than
 * at bind time.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.dialog.DeleteTipViewModel;
import com.bellano.module_person.generated.callback.OnClickListener;

public class DialogDeleteTipBindingImpl extends DialogDeleteTipBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots after the tagged ones, so
        // the remark title lands in slot 3 and the remark content in slot 4, matching the casts in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_agreement_remark_title, 3);
        sViewsWithIds.put(R.id.tv_agreement_remark_content, 4);
    }

    public DialogDeleteTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed 0 to 4; the three-argument constructor below casts each one by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogDeleteTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed; the order of the four TextView casts
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only bit 0x2 set, which is the only bit
            // executeBindings checks.
            mDirtyFlags = 2L;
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((DeleteTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteTipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmCannotReceiveCode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change made during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so listeners are attached after construction or a
        // full invalidate, not after view-model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                DeleteTipViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // With a null view model the click is dropped without effect.
                    viewModel.onViewClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DeleteTipViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onViewClick(2);
                }
                break;
            }
        }
    }
}
