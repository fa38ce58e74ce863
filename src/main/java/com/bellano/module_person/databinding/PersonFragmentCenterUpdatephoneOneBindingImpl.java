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
 * Binds person_fragment_center_updatephone_one: phone and code inputs, the swipe captcha and the submit button.
 */
public class PersonFragmentCenterUpdatephoneOneBindingImpl extends PersonFragmentCenterUpdatephoneOneBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.ViewGroup mboundView0;
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // The inputs write back into the model: the new phone and the SMS code.
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = () -> {
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.getNewPhone().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput));
    };
    public androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = () -> {
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.getVerifyCode().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput));
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PersonFragmentCenterUpdatephoneOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PersonFragmentCenterUpdatephoneOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // The click listener and the watchers are attached once, on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
        }
    }

    // The submit button moves the form on a step (throttleClick 1); no click is taken without a model.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.throttleClick(1);
        }
    }

}
