/*
 * Concrete binding for the cannot-receive-code dialog: it maps four slots, wires one click
 * listener on the first binding pass, and forwards clicks to whichever view model is set at click
 * time. The model drives no view content, so setting it only marks a flag that the binding pass
 * does not act on.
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
import com.bellano.module_person.dialog.ConnotReceiveCodeViewModel;
import com.bellano.module_person.generated.callback.OnClickListener;

/**
 * Binds the cannot-receive-code dialog: its one button forwards clicks to the view model as tag 1.
 */
public class DialogCannotReceiveCodeBindingImpl extends DialogCannotReceiveCodeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1, and attached whenever a pass sees flag
     * 0x2.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cannot_receive_title, 2);
        sViewsWithIds.put(R.id.tv_cannot_receive_remark, 3);
    }

    public DialogCannotReceiveCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the clickable text found by tag, 2 and 3 the title and
        // remark found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogCannotReceiveCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Remark before title, as the base constructor expects: slot 3 is the remark, slot 2 the
        // title.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 0x2 is set, so the next pass attaches the listener; a pending viewModel
            // bit 0x1 is overwritten, since the pass has no use for it.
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
        // Only the id BR.vmCannotReceiveCode (179) is accepted; any other id returns false and
        // leaves the model untouched.
        if (BR.vmCannotReceiveCode == variableId) {
            setViewModel((ConnotReceiveCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnotReceiveCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after the constructor's 0x2, setViewModel gives 0x3; the pass clears it and
            // attaches the listener because bit 0x2 is set. A later setViewModel gives only 0x1,
            // which the pass clears without touching any view.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else is bound: the title and remark views get no values from this class.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ConnotReceiveCodeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // sourceId is not checked because this binding has a single callback; with no model
            // the click is dropped.
            viewModel.onViewClick(1);
        }
    }
}
