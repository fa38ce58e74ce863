/*
 * Binding for the certification page: the binding pass writes the city row's text from a
 * default-city label and the model's observed city, and the first pass attaches five click
 * listeners. Each click is passed to the model's throttleClick with a tag chosen by the view that
 * was pressed, using whichever model is set at click time.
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
 * Binding for person_fragment_certification: the driving licence and transport certificate photos.
 */
public class PersonFragmentCertificationBindingImpl extends PersonFragmentCertificationBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.ViewGroup mboundView0;
    // The city row (default-city label and viewModel.city), the check and the guide buttons.
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Source ids 1 to 5 are given in the constructor and decoded by the switch in
     * _internalCallbackOnClick, so a new listener needs a matching case there.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1, mCallback2, mCallback3, mCallback4, mCallback5;
    // Flags: 0x1 viewModel.city, 0x2 viewModel, 0x4 invalidate all.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with an id are found by it; the others carry the tag binding_<slot>. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cert_drive, 1);
        sViewsWithIds.put(R.id.iv_cert_transport, 2);
    }

    public PersonFragmentCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 and 2 the two photos found by id, 3 to 5 the city, check and
        // guide texts found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PersonFragmentCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the observed city, which is slot 0 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bellano.module_person.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.bellano.module_person.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, and it lies inside the 0x7 mask, so the first pass both sets the
            // city text and attaches the listeners.
            mDirtyFlags = 0x4L;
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
        // Only BR.viewModel (177) is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.certification.CertificationVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.certification.CertificationVModel value) {
        this.mViewModel = value;
        synchronized(this) {
            // Example: the constructor's 0x4 plus this gives 0x6; a later model swap gives only
            // 0x2, which reruns the city text but not the listener wiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.city; only a whole-field change marks it.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other local fields and property-specific ids return false and mark nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 = 0x1 (viewModel.city) | 0x2 (viewModel) | 0x4 (invalidate all).
        if ((dirtyFlags & 0x7L) != 0) {
            com.bellano.module_person.ui.certification.CertificationVModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelCity = viewModel != null ? viewModel.getCity() : null;
            // Moves observation to the current model's city field, so a replaced model's city no
            // longer marks 0x1; with no model the slot is left unobserved.
            updateRegistration(0, viewModelCity);
            java.lang.String viewModelCityGet = viewModelCity != null ? viewModelCity.get() : null;
            // The text is the default-city string followed directly by the city value, with no
            // separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
                (mboundView3.getResources().getString(R.string.person_default_city)) + (viewModelCityGet));
        }
        // The listeners are attached once, on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.ivCertTransport.setOnClickListener(mCallback4);
            this.ivCertDrive.setOnClickListener(mCallback5);
        }
    }

    // Source ids to throttleClick tags: the city row 10, check 3, guide 4, the transport
    // certificate photo 1, the driving licence photo 2. No click is taken without a model.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.bellano.module_person.ui.certification.CertificationVModel viewModel = this.mViewModel;
        if (viewModel == null) return;
        // Example: a tap on the transport certificate photo arrives as source 4 and becomes
        // throttleClick(1).
        switch (sourceId) {
            case 1: viewModel.throttleClick(10); break;
            case 2: viewModel.throttleClick(3); break;
            case 3: viewModel.throttleClick(4); break;
            case 4: viewModel.throttleClick(1); break;
            // An id outside 1 to 5 matches no case and is ignored.
            case 5: viewModel.throttleClick(2); break;
        }
    }

}
