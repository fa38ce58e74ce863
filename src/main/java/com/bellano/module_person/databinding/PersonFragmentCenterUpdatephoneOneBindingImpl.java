/*
 * Binding for the phone-change form: the binding pass reads the model's step, enabled flag, button
 * text and tip text, shows the views of the current step and sets the button, while two inverse
 * listeners copy typed text back into the model's new phone and verification code fields. Observed
 * fields call onFieldChange, which marks a dirty bit and schedules another pass; the constructor's
 * invalidateAll makes the first pass also attach the click listener and the text watchers.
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
 * Binds person_fragment_center_updatephone_one: phone and code inputs, the swipe captcha and the submit button;
 * the step's tip and button word, the button's enabled state, and the inputs of the step (2 the new phone, 4 its code).
 */
public class PersonFragmentCenterUpdatephoneOneBindingImpl extends PersonFragmentCenterUpdatephoneOneBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.ViewGroup mboundView0;
    /**
     * Bits: 0x1 step, 0x2 enabled, 0x4 buttonText, 0x8 tipText, 0x10 viewModel, 0x20 invalidate
     * all.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // The inputs write back into the model: the new phone and the SMS code.
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = () -> {
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = this.viewModel;
        // With no model the typed text is stored nowhere. The new phone field is not among the
        // registered fields, so writing it schedules no rebind.
        if (viewModel != null) viewModel.getNewPhone().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput));
    };
    public androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = () -> {
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = this.viewModel;
        // The verification code field is written the same way and is likewise not observed here.
        if (viewModel != null) viewModel.getVerifyCode().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput));
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PersonFragmentCenterUpdatephoneOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and nine child views; with no id table, all of them are found by
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PersonFragmentCenterUpdatephoneOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 step, 1 enabled, 2 buttonText, 3 tipText.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (cn.seldenor.lpublic.view.SwipeCaptchaView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set, yet it falls inside the 0x3f mask, so the first pass runs both the
            // field block and the one-time wiring.
            mDirtyFlags = 0x20L;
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
        // Only BR.viewModel (177) is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel value) {
        this.viewModel = value;
        synchronized(this) {
            // Example: the constructor's 0x20 plus this gives 0x30. Any nonzero bit inside 0x3f
            // reruns the whole field block, so a step change (0x1) also redraws the button and the
            // tip.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field n marks bit 1 << n when it is set.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            // Example: tipText is local field 3, so its change sets 0x8; a property-specific id
            // has already returned false above and marks nothing.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> step = viewModel == null ? null : viewModel.getStep();
            androidx.databinding.ObservableField<java.lang.Boolean> enabled = viewModel == null ? null : viewModel.getEnabled();
            androidx.databinding.ObservableField<java.lang.String> buttonText = viewModel == null ? null : viewModel.getButtonText();
            androidx.databinding.ObservableField<java.lang.CharSequence> tipText = viewModel == null ? null : viewModel.getTipText();
            // Each call moves observation to the current model's field for that slot, so a
            // replaced model's old fields stop marking bits; a null field leaves the slot
            // unobserved.
            updateRegistration(0, step);
            updateRegistration(1, enabled);
            updateRegistration(2, buttonText);
            updateRegistration(3, tipText);
            // A missing step field or value counts as step 0, which hides the phone views, the
            // code input and the captcha box.
            int stepGet = step == null || step.get() == null ? 0 : step.get();
            // Example: step 2 shows the country code, the phone input and its background; step 4
            // shows only the code input.
            int phoneShown = stepGet == 2 ? View.VISIBLE : View.GONE;
            this.countryCodeText.setVisibility(phoneShown);
            this.phoneInput.setVisibility(phoneShown);
            this.phoneBackground.setVisibility(phoneShown);
            this.codeInput.setVisibility(stepGet == 4 ? View.VISIBLE : View.GONE);
            // The slider box belongs to step 3, which the view model never takes (the puzzle dialog stands in).
            this.captchaContainer.setVisibility(stepGet == 3 ? View.VISIBLE : View.GONE);
            // Only an explicit false disables the button; a missing field or a null value leaves
            // it enabled.
            this.submitButton.setEnabled(enabled == null || !Boolean.FALSE.equals(enabled.get()));
            // A missing field sets null text on the button, and the tip text on the next line is
            // handled the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, buttonText == null ? null : buttonText.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, tipText == null ? null : tipText.get());
        }
        // The click listener and the watchers are attached once, on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is attached; the other three watcher slots
            // are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
        }
    }

    // The submit button moves the form on a step (throttleClick 1); no click is taken without a model.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = this.viewModel;
        if (viewModel != null) {
            // sourceId is not checked because the form has a single callback.
            viewModel.throttleClick(1);
        }
    }

}
