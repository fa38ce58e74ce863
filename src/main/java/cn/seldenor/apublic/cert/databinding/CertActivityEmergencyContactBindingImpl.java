/*
 * Keeps the emergency contact form's two edit fields and the name and phone LiveData of
 * CertEmergencyContactActivity.Model in step, in both directions. Setting the model, a LiveData
 * change reported through onFieldChange, or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then swaps those bits out under the lock, re-registers observers on
 * whichever LiveData may have changed, and writes their values into the fields. In the other
 * direction, text watchers installed on a full bind call the two inverse listeners, which push the
 * field text back into the LiveData. Observed field slot 0 holds the name LiveData and slot 1
 * holds the phone LiveData.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

public class CertActivityEmergencyContactBindingImpl extends CertActivityEmergencyContactBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these three views get id-based slots, numbered 3 to 5. The root and the two edit
        // fields are found by their binding tags and take slots 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.bt_confirm, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emergencyContactNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.emergencyContactName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyContactNameEdit);
            // localize variables for thread safety
            // model.emergencyContactName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
            // model.emergencyContactName != null
            boolean modelNameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.seldenor.apublic.cert.CertEmergencyContactActivity.Model model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelName = model.getEmergencyContactName();

                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {

                    // setValue notifies observers, including this binding's own slot 0 observer.
                    // The name field is therefore flagged with 0x1 and rebound with the text it
                    // already shows.
                    modelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the name listener for the phone field: if the model or the phone LiveData is null,
     * the edit is not stored.
     */
    public androidx.databinding.InverseBindingListener emergencyContactPhoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.emergencyContactPhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyContactPhoneEdit);
            // localize variables for thread safety
            // model
            cn.seldenor.apublic.cert.CertEmergencyContactActivity.Model model = mModel;
            // model.emergencyContactPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // model.emergencyContactPhone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPhone = model.getEmergencyContactPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {

                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CertActivityEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, phone edit 1, name edit 2, toolbar 3, back image 4 and confirm button
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CertActivityEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves the two observed-field slots. The array is read out of order, so
        // bindings[2] becomes the name field and bindings[1] becomes the phone field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.emergencyContactNameEdit.setTag(null);
        this.emergencyContactPhoneEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body runs; invalidateAll
        // replaces that value with 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watchers. It falls inside both 0xd
                // and 0xe, so a full invalidate also reloads both fields and re-registers their
                // observers.
                mDirtyFlags = 0x8L;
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
            setModel((cn.seldenor.apublic.cert.CertEmergencyContactActivity.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.seldenor.apublic.cert.CertEmergencyContactActivity.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData. For example, replacing a model whose name holds "A" with one holding "B"
            // moves slot 0 to the new LiveData and shows "B".
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for the name
        // LiveData and 1 for the phone. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmergencyContactName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEmergencyContactPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelEmergencyContactName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmergencyContactName, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id returns false, so no rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelEmergencyContactPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmergencyContactPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelEmergencyContactNameGetValue = null;
        // Copies and clears the flags under the lock. Changes flagged while this method runs are
        // then kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmergencyContactPhoneGetValue = null;
        // model
        cn.seldenor.apublic.cert.CertEmergencyContactActivity.Model model = mModel;

        // 0xf is every bit, so this outer test skips work only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = name 0x1 + model 0x4 + full 0x8. A phone-only change (0x2) leaves the name
            // field and its observer alone.
            if ((dirtyFlags & 0xdL) != 0) {
                // model.emergencyContactName
                androidx.lifecycle.MutableLiveData<java.lang.String> modelEmergencyContactName = null;
                if (model != null) {
                    modelEmergencyContactName = model.getEmergencyContactName();
                }
                // Moves the slot 0 observer onto the current LiveData, or removes it when the
                // model or the LiveData is null; the field then gets null text.
                updateLiveDataRegistration(0, modelEmergencyContactName);

                if (modelEmergencyContactName != null) {
                    modelEmergencyContactNameGetValue = modelEmergencyContactName.getValue();
                }
            }
            // 0xe = phone 0x2 + model 0x4 + full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                // model.emergencyContactPhone
                androidx.lifecycle.MutableLiveData<java.lang.String> modelEmergencyContactPhone = null;
                if (model != null) {
                    modelEmergencyContactPhone = model.getEmergencyContactPhone();
                }
                updateLiveDataRegistration(1, modelEmergencyContactPhone);

                if (modelEmergencyContactPhone != null) {
                    modelEmergencyContactPhoneGetValue = modelEmergencyContactPhone.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactNameEdit, modelEmergencyContactNameGetValue);
        }
        // Only invalidateAll sets 0x8, so the watchers are attached once per full invalidate
        // rather than on each text or model change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emergencyContactNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emergencyContactNameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emergencyContactPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emergencyContactPhoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactPhoneEdit, modelEmergencyContactPhoneGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.emergencyContactName
        flag 1 (0x2L): model.emergencyContactPhone
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
