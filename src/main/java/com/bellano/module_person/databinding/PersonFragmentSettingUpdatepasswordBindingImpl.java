/*
 * Keeps the password-update screen in step with its model. It resolves the layout's views into the
 * binding fields, watches five observables on the model and rewrites only the views whose inputs
 * changed. Each observable, the model itself and a full invalidate own one bit in mDirtyFlags.
 * setModel and the field-change handlers set bits under the object lock and ask for a rebind;
 * executeBindings later takes and clears the bits, re-reads and re-registers the dirty
 * observables, and pushes text, visibility and click state to the views. Three click callbacks
 * made in the constructor route taps on three views to model.throttleClick, each with its own
 * code.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentSettingUpdatepasswordBindingImpl extends PersonFragmentSettingUpdatepasswordBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that carry no bound expression into binding-array slots 9 to 15, where they are
     * found by id alone; slots 0 to 8 come from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_inputpsw, 9);
        sViewsWithIds.put(R.id.tv_setting_update_password_line, 10);
        sViewsWithIds.put(R.id.et_setpsw, 11);
        sViewsWithIds.put(R.id.tv_setting_update_password_line2, 12);
        sViewsWithIds.put(R.id.login_image_auth, 13);
        sViewsWithIds.put(R.id.login_dragBar, 14);
        sViewsWithIds.put(R.id.et_code, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view in slot 3 is not exposed by the base class and is held here so its click
     * listener can be attached.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Callback source ids do not follow the field suffixes: mCallback14 has id 1, mCallback15 has
     * id 2 and mCallback16 has id 3, and _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    /**
     * Sizes the binding array at 16 slots, indices 0 to 15, before delegating to the array
     * constructor.
     */
    public PersonFragmentSettingUpdatepasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observable slots, matching registration ids 0 to 4 used in
     * executeBindings. Each view is cast from a fixed slot, so slot numbers must agree with the
     * layout tags and with sViewsWithIds.
     */
    public PersonFragmentSettingUpdatepasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.wynsbin.vciv.VerificationCodeInputView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (cn.seldenor.lpublic.view.SwipeCaptchaView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the tagged views now that mapBindings has used them to place
        // those views in the array.
        this.btnSubmit.setTag(null);
        this.constraintView.setTag(null);
        this.constraintView2.setTag(null);
        this.constraintView3.setTag(null);
        this.etNewpsw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSettingUpdatePasswordCode.setTag(null);
        this.tvSettingUpdatePasswordMark.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing them in. Every mask tested in executeBindings
     * includes 0x40, so one pass re-reads every observable; it is also the only bit that attaches
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.model, so generic callers can tell the variable is
     * not part of this layout. An object of another type passed with BR.model fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Dispatches by registration id: 0 btnStatus, 1 markedWords, 2 countdowntimer, 3
     * presentStatus, 4 btnText. Returning true tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBtnStatusChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMarkedWordsChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onCountdownChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onPresentStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onBtnTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which is what ObservableField.set sends, marks
     * bit 0x1. Any other field id returns false, so no rebind follows.
     */
    private boolean onBtnStatusChanged(androidx.databinding.ObservableField<java.lang.Boolean> ModelBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onBtnStatusChanged, here for markedWords and bit 0x2; the three handlers below
     * follow it for bits 0x4, 0x8 and 0x10.
     */
    private boolean onMarkedWordsChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ModelMarkedWords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountdownChanged(androidx.databinding.ObservableInt ModelCountdowntimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPresentStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> ModelPresentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the shared flags under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost. The local copy also gathers
        // branch bits that exist only for this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBtnStatus = null;
        java.lang.Boolean modelBtnStatusGet = null;
        int modelBtnStatusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelMarkedWords = null;
        java.lang.CharSequence modelMarkedWordsGet = null;
        androidx.databinding.ObservableInt modelCountdowntimer = null;
        int modelCountdowntimerGet = 0;
        boolean modelCountdowntimerInt0 = false;
        java.lang.String modelCountdowntimerS = null;
        java.lang.String modelCountdowntimerInt0PersonSendRepeatModelCountdowntimerS = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelPresentStatus = null;
        java.lang.Integer modelPresentStatusGet = null;
        int modelPresentStatusInt1ViewVISIBLEViewGONE = 0;
        int modelPresentStatusInt2ViewVISIBLEViewGONE = 0;
        int modelPresentStatusInt3ViewVISIBLEViewGONE = 0;
        int modelPresentStatusInt4ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelBtnText = null;
        java.lang.String modelBtnTextGet = null;

        // 0x7f covers every input bit; when none is set, all reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate 0x40, model 0x20 and btnStatus 0x1. With a null model,
            // updateRegistration(0, null) drops any earlier listener and safeUnbox turns the
            // missing value into false, so the submit button is set GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.btnStatus
                        modelBtnStatus = model.getBtnStatus();
                    }
                    updateRegistration(0, modelBtnStatus);


                    if (modelBtnStatus != null) {
                        // read model.btnStatus.get()
                        modelBtnStatusGet = modelBtnStatus.get();
                    }
                    boolean modelBtnStatusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnStatusGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelBtnStatusUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read model.btnStatus.get() ? View.VISIBLE : View.GONE
                    modelBtnStatusViewVISIBLEViewGONE = modelBtnStatusUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x62 adds markedWords 0x2; a null model or field leaves the value null, and the mark
            // text is set to null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.markedWords
                        modelMarkedWords = model.getMarkedWords();
                    }
                    updateRegistration(1, modelMarkedWords);


                    if (modelMarkedWords != null) {
                        // read model.markedWords.get()
                        modelMarkedWordsGet = modelMarkedWords.get();
                    }
            }
            // 0x64 adds countdowntimer 0x4. A missing model or timer reads as 0, which picks the
            // resend string. A nonzero value sets branch bit 0x80000, which lets the seconds label
            // be built below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.countdowntimer
                        modelCountdowntimer = model.getCountdowntimer();
                    }
                    updateRegistration(2, modelCountdowntimer);


                    if (modelCountdowntimer != null) {
                        // read model.countdowntimer.get()
                        modelCountdowntimerGet = modelCountdowntimer.get();
                    }


                    // read model.countdowntimer.get() == 0
                    modelCountdowntimerInt0 = modelCountdowntimerGet == 0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(modelCountdowntimerInt0) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // 0x68 adds presentStatus 0x8. A null Integer unboxes to 0, which matches none of 1 to
            // 4, so all four sections end up GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.presentStatus
                        modelPresentStatus = model.getPresentStatus();
                    }
                    updateRegistration(3, modelPresentStatus);


                    if (modelPresentStatus != null) {
                        // read model.presentStatus.get()
                        modelPresentStatusGet = modelPresentStatus.get();
                    }
                    int modelPresentStatusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelPresentStatusGet);


                    // read model.presentStatus.get() == 4
                    boolean modelPresentStatusInt4 = modelPresentStatusUnboxed == 4;
                    // read model.presentStatus.get() == 3
                    boolean modelPresentStatusInt3 = modelPresentStatusUnboxed == 3;
                    // read model.presentStatus.get() == 2
                    boolean modelPresentStatusInt2 = modelPresentStatusUnboxed == 2;
                    // read model.presentStatus.get() == 1
                    boolean modelPresentStatusInt1 = modelPresentStatusUnboxed == 1;
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelPresentStatusInt4) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelPresentStatusInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelPresentStatusInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelPresentStatusInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.presentStatus.get() == 4 ? View.VISIBLE : View.GONE
                    modelPresentStatusInt4ViewVISIBLEViewGONE = modelPresentStatusInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.presentStatus.get() == 3 ? View.VISIBLE : View.GONE
                    modelPresentStatusInt3ViewVISIBLEViewGONE = modelPresentStatusInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.presentStatus.get() == 1 ? View.VISIBLE : View.GONE
                    modelPresentStatusInt1ViewVISIBLEViewGONE = modelPresentStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.presentStatus.get() == 2 ? View.VISIBLE : View.GONE
                    modelPresentStatusInt2ViewVISIBLEViewGONE = modelPresentStatusInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.btnText
                        modelBtnText = model.getBtnText();
                    }
                    updateRegistration(4, modelBtnText);


                    if (modelBtnText != null) {
                        // read model.btnText.get()
                        modelBtnTextGet = modelBtnText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // read model.countdowntimer.get() + "s"
                modelCountdowntimerS = java.lang.String.valueOf(modelCountdowntimerGet) + "s";
        }
        // Example: a countdown of 30 set 0x80000 above, so modelCountdowntimerS is "30s" and
        // shown. A countdown of 0 leaves modelCountdowntimerS null and shows the
        // person_send_repeat string instead.
        if ((dirtyFlags & 0x64L) != 0) {

                // read model.countdowntimer.get() == 0 ? @string/person_send_repeat : model.countdowntimer.get() + "s"
                modelCountdowntimerInt0PersonSendRepeatModelCountdowntimerS = modelCountdowntimerInt0 ? tvSettingUpdatePasswordCode.getResources().getString(R.string.person_send_repeat) : modelCountdowntimerS;
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, modelBtnTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnSubmit.setVisibility(modelBtnStatusViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate. The callbacks read mModel when
        // clicked, so a model change needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback16);
            this.mboundView3.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // At most one of the four comparisons can be true, so at most one of these views is
            // visible. For example, presentStatus 2 shows only constraintView2 and sets the other
            // three GONE.
            this.constraintView.setVisibility(modelPresentStatusInt1ViewVISIBLEViewGONE);
            this.constraintView2.setVisibility(modelPresentStatusInt2ViewVISIBLEViewGONE);
            this.constraintView3.setVisibility(modelPresentStatusInt3ViewVISIBLEViewGONE);
            this.etNewpsw.setVisibility(modelPresentStatusInt4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingUpdatePasswordCode, modelCountdowntimerInt0PersonSendRepeatModelCountdowntimerS);
            // only clickable once the countdown has reached zero
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSettingUpdatePasswordCode, mCallback15, modelCountdowntimerInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingUpdatePasswordMark, modelMarkedWordsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap while no model is set does nothing. Source id 1 (mboundView3) sends
        // throttleClick(1), id 3 (btnSubmit) sends throttleClick(2), and id 2
        // (tvSettingUpdatePasswordCode) sends throttleClick(3).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.throttleClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.throttleClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.throttleClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.btnStatus
        flag 1 (0x2L): model.markedWords
        flag 2 (0x4L): model.countdowntimer
        flag 3 (0x8L): model.presentStatus
        flag 4 (0x10L): model.btnText
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.presentStatus.get() == 2 is false
        flag 8 (0x100L): model.presentStatus.get() == 2 is true
        flag 9 (0x200L): model.presentStatus.get() == 1 is false
        flag 10 (0x400L): model.presentStatus.get() == 1 is true
        flag 11 (0x800L): model.presentStatus.get() == 3 is false
        flag 12 (0x1000L): model.presentStatus.get() == 3 is true
        flag 13 (0x2000L): model.countdowntimer.get() == 0 is false
        flag 14 (0x4000L): model.countdowntimer.get() == 0 is true
        flag 15 (0x8000L): model.btnStatus.get() is false
        flag 16 (0x10000L): model.btnStatus.get() is true
        flag 17 (0x20000L): model.presentStatus.get() == 4 is false
        flag 18 (0x40000L): model.presentStatus.get() == 4 is true
        flag 19 (0x80000L): model.countdowntimer.get() == 0 ? @string/person_send_repeat : model.countdowntimer.get() + "s", false branch
        flag 20 (0x100000L): model.countdowntimer.get() == 0 ? @string/person_send_repeat : model.countdowntimer.get() + "s", true branch
    */
}
