/*
 * Binds the feedback form's title and content fields both ways to a PersonalFeedbackVModel and
 * routes the submit button's clicks to it. Model values flow into the EditTexts during
 * executeBindings. Text watchers installed on the first pass push each edit back through setTitle
 * or setContent. Only two dirty bits exist, one for the model and one for the first bind, so the
 * form refreshes when the model is swapped but not when the model's own values change.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;

public class PersonFragmentFeedbackBindingImpl extends PersonFragmentFeedbackBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached to btnSubmit only on the initial bind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener edContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in edContent. The current text is written to the model's
        // content, and nothing happens while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.content
            //         is model.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edContent);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener edTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the content listener, but reads edTitle and writes through model.setTitle.
        @Override
        public void onChange() {
            // Inverse of model.title
            //         is model.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTitle);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public PersonFragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, edTitle at 1, edContent at 2 and btnSubmit at 3.
        // Every view is bound, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonFragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: no model property is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.edContent.setTag(null);
        this.edTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bindings bit. The read mask 0x3 includes that bit, so the
                // first pass reads the model and also attaches the click listener and both
                // watchers.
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
        // BR.model is the only variable here; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches the 0x3 mask but not 0x2, so a new model refreshes both texts
            // without reinstalling the watchers or the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setModel made during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGet = null;
        com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel model = mModel;
        java.lang.String titleGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and null is what the two EditTexts
                // receive.
                if (model != null) {
                    // read model.content
                    contentGet = model.getContent();
                    // read model.title
                    titleGet = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
            // The three null callbacks leave only the inverse listener, which runs on each text
            // change so that every edit reaches model.setContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it already matches. This
            // keeps the watcher and the model write from feeding each other in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContent, contentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTitle, titleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel model = mModel;



        // sourceId is not consulted; mCallback2 is the only callback and passes 1. The model is
        // read at tap time, and with no model the tap does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // The argument 1 is passed to throttleClick as it stands.
            model.throttleClick(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): initial bindings
    flag mapping end*/
}
