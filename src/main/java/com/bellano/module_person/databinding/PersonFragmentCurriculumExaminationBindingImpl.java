/*
 * Attaches the exam layout to a PersonalCurriculumExaminationVModel by binding one click listener
 * on the submit view, which calls the model's throttleClick. The question list is only found and
 * passed to the base class. mDirtyFlags, guarded by synchronized(this), is set by setModel (0x1)
 * and invalidateAll (0x2). executeBindings takes and clears it, and attaches the listener only
 * when 0x2 is set. The model is looked up at click time, so a new model takes effect on the next
 * tap without a rebind.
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

/**
 * Binding for person_fragment_curriculum_examination: the list of exam questions.
 */
public class PersonFragmentCurriculumExaminationBindingImpl extends PersonFragmentCurriculumExaminationBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.ViewGroup mboundView0;
    // The submit button under the questions.
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is a model change and 0x2 a full refresh. The value -1 starts with every bit set,
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with an id are found by it; the others carry the tag binding_<slot>. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_curriculum_examination, 1);
    }

    public PersonFragmentCurriculumExaminationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, the list in slot 1 found by id, and the submit view in
        // slot 2 found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PersonFragmentCurriculumExaminationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing on the model is observed here, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener carries id 1, which arrives as sourceId in _internalCallbackOnClick.
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which attaches the submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel value) {
        this.mModel = value;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new model changes no view; clicks read it
            // directly from mModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to record.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setModel that runs during the
            // pass set a fresh bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once, on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    // Submitting the answers is throttleClick 2; no click is taken without a model.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel model = this.mModel;
        // A tap before setModel, or after the model was set to null, does nothing.
        if (model != null) {
            model.throttleClick(2);
        }
    }

}
