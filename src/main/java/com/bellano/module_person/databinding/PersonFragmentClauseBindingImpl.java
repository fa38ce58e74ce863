/*
 * Connects the clause layout to a ClauseVModel by passing taps on two views to the model's
 * onViewClick; no text or other property is bound. The mDirtyFlags mask, guarded by
 * synchronized(this), records what changed: setModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the mask and acts only on 0x2, attaching both listeners. The model is
 * read at click time, so a new model affects clicks without a rebind.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.clause.ClauseVModel;
import com.bellano.module_person.generated.callback.OnClickListener;

public class PersonFragmentClauseBindingImpl extends PersonFragmentClauseBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * This listener has id 1 and is attached to mboundView1; mCallback2 has id 2 and goes on
     * mboundView2.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView2;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is found by id; all three slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    public PersonFragmentClauseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 and the two clickable views in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PersonFragmentClauseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial -1 already had every bit set; this narrows the first pass to attaching
            // the listeners.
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
        if (BR.model == variableId) {
            setModel((ClauseVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ClauseVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a model change leaves the views as they are,
            // and the rebind it requests only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh, meaning the constructor's invalidateAll
        // or a later call to it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ClauseVModel model = mModel;
        if (model != null) {
            // sourceId is 1 for mboundView1 and 2 for mboundView2; a tap before any model is set
            // is dropped.
            model.onViewClick(sourceId);
        }
    }
}
