/*
 * Drives the account-manager dialog from a SelectServiceTypeViewModel. executeBindings reads the
 * isAddOrUpdate, inputManagerPhone, inputManagerCode and countdownTimer observables into the
 * views. The two InverseBindingListener fields write typed text back into the phone and code
 * fields, and three click listeners pass taps to viewModel.onClickEvent with codes 1 to 3. The
 * shared state is the mDirtyFlags bit set: setViewModel, the onChange methods and invalidateAll
 * set bits under the object lock, and executeBindings takes the set and updates only the views
 * whose bits are present. The constructor assigns views and listeners before invalidateAll because
 * the first rebind attaches those listeners.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;

public class PersonDialogBindingAccountManagerBindingImpl extends PersonDialogBindingAccountManagerBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title needs an id lookup (slot 7). Slots 0 to 6 hold the views that carry
        // bindings, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_binding_title, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public PersonDialogBindingAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonDialogBindingAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (isAddOrUpdate, phone, code, countdown) that
        // onFieldChange tells apart by localFieldId 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.phoneEdit.setTag(null);
        this.verificationCodeEdit.setTag(null);
        this.updateManagerGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sendVerificationCodeText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is part of every field mask in executeBindings,
                // so all views refresh, and it is the only bit that attaches the text watchers and
                // click listeners.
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
        // Only BR.viewModel is accepted; any other id is ignored and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.dialog.SelectServiceTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.dialog.SelectServiceTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the model itself as replaced. Every field mask in executeBindings
            // includes it, so all four observables are read and registered again against the new
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // isAddOrUpdate, 1 phone, 2 code, 3 countdown. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAddOrUpdate((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsAddOrUpdate(androidx.databinding.ObservableInt ViewModelIsAddOrUpdate, int fieldId) {
        // Only a whole-object change (BR._all, as sent by ObservableInt.set) marks bit 0x1 and
        // returns true so a rebind is requested; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule for the phone field, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Same rule for the code field, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountdown(androidx.databinding.ObservableInt ViewModelCountdown, int fieldId) {
        // Same rule for the countdown, marking bit 0x8, so each set to a new value causes one
        // rebind of the send-code text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes arriving during this pass set
        // bits again and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectServiceTypeViewModel viewModel = mViewModel;
        int updateManagerGroupVisibility = 0;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCodeGet = null;
        boolean countdownFinished = false;
        int viewModelCountdownGet = 0;
        boolean sendCodeClickable = false;

        // 0x3f is every input bit. Each nested mask is one field bit plus 0x10 and 0x20; for
        // example 0x32 = phone 0x2 | model 0x10 | full 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelIsAddOrUpdate = null;
                if (viewModel != null) {
                    viewModelIsAddOrUpdate = viewModel.getIsAddOrUpdate();
                }
                // Registering slot 0 on the current ObservableInt again, or clearing it when null,
                // makes later changes to it reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelIsAddOrUpdate);

                // A missing model or field counts as 0, so without a model the group is hidden.
                // Bits 0x800 and 0x400 record which branch was taken.
                boolean isAddOrUpdateZero = (viewModelIsAddOrUpdate != null ? viewModelIsAddOrUpdate.get() : 0) == 0;
                dirtyFlags |= isAddOrUpdateZero ? 0x800L : 0x400L;

                // the group is hidden while the value is 0
                updateManagerGroupVisibility = isAddOrUpdateZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getInputManagerPhone();
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.getInputManagerCode();
                }
                updateRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt viewModelCountdown = null;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.getCountdownTimer();
                }
                updateRegistration(3, viewModelCountdown);
                if (viewModelCountdown != null) {
                    viewModelCountdownGet = viewModelCountdown.get();
                }

                // A countdown of 0, or a missing model or field, sets 0x280 and makes the send
                // text clickable. Any other value, such as 45, sets 0x140 and leaves it
                // unclickable.
                countdownFinished = viewModelCountdownGet == 0;
                dirtyFlags |= countdownFinished ? 0x280L : 0x140L;
                sendCodeClickable = countdownFinished;
            }
        }
        // while counting down the remaining seconds are shown, afterwards the send label
        java.lang.String sendCodeLabel = (dirtyFlags & 0x100L) != 0 ? String.valueOf(viewModelCountdownGet) + "s" : null;
        if ((dirtyFlags & 0x38L) != 0) {
            if (countdownFinished) {
                sendCodeLabel = this.sendVerificationCodeText.getResources().getString(R.string.person_send_verification_code);
            }
        } else {
            // When the countdown bits are clear the label is not applied below, so null here
            // changes nothing.
            sendCodeLabel = null;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These watchers call the inverse listeners, so edits in the two inputs flow back into
            // the model. They are attached only on a full rebind because they read mViewModel at
            // the moment of each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeEdiandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.verificationCodeEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.updateManagerGroup.setVisibility(updateManagerGroupVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.sendVerificationCodeText, sendCodeLabel);
            // setOnClick attaches mCallback3 and sets clickable from sendCodeClickable, so taps on
            // the send text reach the model only after the countdown has finished.
            ViewBindingAdapter.setOnClick(this.sendVerificationCodeText, mCallback3, sendCodeClickable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and skips the call when it is null. Source
        // 1 (mboundView1) sends 3, source 2 (the send text) sends 1, and source 3 (mboundView6)
        // sends 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.bellano.module_person.dialog.SelectServiceTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickEvent(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bellano.module_person.dialog.SelectServiceTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickEvent(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.bellano.module_person.dialog.SelectServiceTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickEvent(2);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputManagerPhone.get()
            java.lang.String phoneEditandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            com.bellano.module_person.dialog.SelectServiceTypeViewModel viewModel = mViewModel;
            // viewModel.inputManagerPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getInputManagerPhone();

                if (viewModelPhone != null) {
                    viewModelPhone.set(((java.lang.String) (phoneEditandroidTextAttrChanged)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener verificationCodeEdiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputManagerCode.get()
            java.lang.String verificationCodeEdiandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCodeEdit);
            // viewModel
            com.bellano.module_person.dialog.SelectServiceTypeViewModel viewModel = mViewModel;
            // viewModel.inputManagerCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getInputManagerCode();

                if (viewModelCode != null) {
                    viewModelCode.set(((java.lang.String) (verificationCodeEdiandroidTextAttrChanged)));
                }
            }
        }
    };
    // dirty flag; bits 0-3: observed fields of the view model, bit 4: view model, bit 5: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
