/*
 * Keeps the views of cert_fragment_auth_one in step with a CertAuthOneViewModel through ten bits
 * in mDirtyFlags: one for each of the eight ObservableField values it registers, 0x100 for a new
 * view model and 0x200 for a full refresh. onFieldChange, setViewModel and invalidateAll set bits
 * and ask for a rebind. executeBindings then takes and clears the bits, rereads only the fields
 * whose masks match and rewrites their views. Edits to the name and ID inputs flow back through
 * the two inverse listeners. The fourteen click callbacks all meet in _internalCallbackOnClick,
 * which reads mViewModel at click time.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Binds step one (cert_fragment_auth_one) to CertAuthOneViewModel: the name and ID number both ways,
 * the picked dates, city, company, experience and contact one way, and each picture slot and row
 * to viewModel.throttleClick with the tag its screen handles (1-4 licence and ID pictures, 5 first
 * issue date, 6 city, 7 next, 8-9 the ride-hailing licence and half-length photo, 10 validity,
 * 11 company, 12 experience, 13 other material, 14 emergency contact).
 */
public class CertFragmentAuthOneBindingImpl extends CertFragmentAuthOneBinding implements cn.seldenor.apublic.cert.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slots 1 to 15 follow
     * this order and are passed to the base class in the same order, while slot 0 is the root and
     * slots 16 to 23 are bound views with no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cert_vm_auth_one_cardid, 1);
        sViewsWithIds.put(R.id.compose_address, 2);
        sViewsWithIds.put(R.id.compose_license_valid_time, 3);
        sViewsWithIds.put(R.id.emergency_contact, 4);
        sViewsWithIds.put(R.id.has_subtitute_exp, 5);
        sViewsWithIds.put(R.id.iv_one_driver_bust_photo, 6);
        sViewsWithIds.put(R.id.iv_one_driving_licence_positive, 7);
        sViewsWithIds.put(R.id.iv_one_driving_licenceh_deputy, 8);
        sViewsWithIds.put(R.id.iv_one_idCardDeputy, 9);
        sViewsWithIds.put(R.id.iv_one_idCardPositive, 10);
        sViewsWithIds.put(R.id.iv_one_jsz_home, 11);
        sViewsWithIds.put(R.id.layout_extra_info, 12);
        sViewsWithIds.put(R.id.layout_online_car_photos, 13);
        sViewsWithIds.put(R.id.other_information, 14);
        sViewsWithIds.put(R.id.tv_belong_type, 15);
    }
    // listeners
    public androidx.databinding.InverseBindingListener realNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Fired by the watcher that executeBindings puts on mboundView16. The typed name is
        // written to realName, whose change marks bit 0x1, and the pass that follows writes the
        // same text back, which setText skips because nothing changed. With no view model or no
        // field the edit is not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRealName = viewModel.getRealName();
                if (viewModelRealName != null) {
                    viewModelRealName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for certVmAuthOneCardid and idCardNumber, through bit 0x2.
     */
    public androidx.databinding.InverseBindingListener idCardNumberInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardNumber
            //         is viewModel.idCardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(certVmAuthOneCardid);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIdCardNumber = viewModel.getIdCardNumber();
                if (viewModelIdCardNumber != null) {
                    viewModelIdCardNumber.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The name input, two-way with realName; it takes no click tag.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView16;
    /**
     * Shows firstIssueDate and sends click tag 5.
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Shows driverLicenseValidity and sends click tag 10.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * Shows belongCity and sends click tag 6.
     */
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Shows belongCompany and sends click tag 11.
     */
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Shows experience but takes no clicks; tag 12 sits on hasSubtituteExp.
     */
    @NonNull
    public final android.widget.TextView mboundView21;
    /**
     * Shows emergencyContact but takes no clicks; tag 14 sits on the emergencyContact row.
     */
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Takes click tag 7 and has no text bound, so it keeps whatever text it already has.
     */
    @NonNull
    public final android.widget.TextView mboundView23;
    // Path: viewModel.throttleClick(1)
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Path: viewModel.throttleClick(2)
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Path: viewModel.throttleClick(3)
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Path: viewModel.throttleClick(4)
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // Path: viewModel.throttleClick(5)
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    // Path: viewModel.throttleClick(6)
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // Path: viewModel.throttleClick(7)
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // Path: viewModel.throttleClick(8)
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    // Path: viewModel.throttleClick(9)
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    // Path: viewModel.throttleClick(10)
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    // Path: viewModel.throttleClick(11)
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    // Path: viewModel.throttleClick(12)
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    // Path: viewModel.throttleClick(13)
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    // Path: viewModel.throttleClick(14)
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public CertFragmentAuthOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots: the root, the 15 views listed in sViewsWithIds, and the 8 bound
        // views mboundView16 to mboundView23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public CertFragmentAuthOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding may register, matching local ids 0 to
        // 7 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only while mapBindings finds the views, so each is cleared
        // once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 8);
        mCallback9 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 10);
        mCallback11 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 11);
        mCallback12 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 12);
        mCallback13 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 13);
        mCallback14 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 14);
        // The field initializer has set mDirtyFlags to all ones; invalidateAll narrows it to
        // 0x200, which lies inside every mask in executeBindings, so the first pass reads all
        // eight fields and attaches every listener and watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x200 is the full-refresh bit and 0x10 means belongCity, unlike the
                // auth-four binding, where 0x10 is the full refresh; only this bit attaches
                // listeners and watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; no included layouts exist to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; other ids return false and change nothing,
        // and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in all eight field masks (0x301 to 0x380), so a new view model, or
            // null, makes the next pass reread and re-register every field; with null, every bound
            // text is set to null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id used in updateRegistration: 0 realName, 1 idCardNumber, 2
        // firstIssueDate, 3 driverLicenseValidity, 4 belongCity, 5 belongCompany, 6 experience, 7
        // emergencyContact; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstIssueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDriverLicenseValidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBelongCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBelongCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelExperience((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmergencyContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the field;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIdCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 leads the next pass to reread idCardNumber and rewrite
                    // certVmAuthOneCardid.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirstIssueDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstIssueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 leads to rereading firstIssueDate into mboundView17.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDriverLicenseValidity(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverLicenseValidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 leads to rereading driverLicenseValidity into mboundView18.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBelongCity(androidx.databinding.ObservableField<java.lang.String> ViewModelBelongCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 leads to rereading belongCity into mboundView19.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBelongCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelBelongCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 leads to rereading belongCompany into mboundView20.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExperience(androidx.databinding.ObservableField<java.lang.String> ViewModelExperience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 leads to rereading experience into mboundView21.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmergencyContact(androidx.databinding.ObservableField<java.lang.String> ViewModelEmergencyContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 leads to rereading emergencyContact into mboundView22.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during this pass set
            // new bits and ask for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        java.lang.String viewModelRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCardNumber = null;
        java.lang.String viewModelIdCardNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstIssueDate = null;
        java.lang.String viewModelFirstIssueDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDriverLicenseValidity = null;
        java.lang.String viewModelDriverLicenseValidityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBelongCity = null;
        java.lang.String viewModelBelongCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBelongCompany = null;
        java.lang.String viewModelBelongCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExperience = null;
        java.lang.String viewModelExperienceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmergencyContact = null;
        java.lang.String viewModelEmergencyContactGet = null;

        // 0x3ff covers all ten bits, and each inner mask is one field bit plus 0x100 and 0x200.
        // For example, a belongCity change sets dirtyFlags to 0x10: 0x10 & 0x310 is nonzero, but
        // every other field mask gives zero, so only belongCity is read, only mboundView19 is
        // rewritten, and the 0x200 block is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.getRealName();
                    }
                    // Registering before the read ties local id 0 to the field the view model
                    // returns now, so that field's later set calls raise bit 0x1; with no view
                    // model, the local is null.
                    updateRegistration(0, viewModelRealName);

                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardNumber
                        viewModelIdCardNumber = viewModel.getIdCardNumber();
                    }
                    // Local id 1 follows idCardNumber, the second field that also has an inverse
                    // listener.
                    updateRegistration(1, viewModelIdCardNumber);

                    if (viewModelIdCardNumber != null) {
                        // read viewModel.idCardNumber.get()
                        viewModelIdCardNumberGet = viewModelIdCardNumber.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstIssueDate
                        viewModelFirstIssueDate = viewModel.getFirstIssueDate();
                    }
                    updateRegistration(2, viewModelFirstIssueDate);

                    if (viewModelFirstIssueDate != null) {
                        // read viewModel.firstIssueDate.get()
                        viewModelFirstIssueDateGet = viewModelFirstIssueDate.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverLicenseValidity
                        viewModelDriverLicenseValidity = viewModel.getDriverLicenseValidity();
                    }
                    updateRegistration(3, viewModelDriverLicenseValidity);

                    if (viewModelDriverLicenseValidity != null) {
                        // read viewModel.driverLicenseValidity.get()
                        viewModelDriverLicenseValidityGet = viewModelDriverLicenseValidity.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.belongCity
                        viewModelBelongCity = viewModel.getBelongCity();
                    }
                    updateRegistration(4, viewModelBelongCity);

                    if (viewModelBelongCity != null) {
                        // read viewModel.belongCity.get()
                        viewModelBelongCityGet = viewModelBelongCity.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.belongCompany
                        viewModelBelongCompany = viewModel.getBelongCompany();
                    }
                    updateRegistration(5, viewModelBelongCompany);

                    if (viewModelBelongCompany != null) {
                        // read viewModel.belongCompany.get()
                        viewModelBelongCompanyGet = viewModelBelongCompany.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.experience
                        viewModelExperience = viewModel.getExperience();
                    }
                    // Local id 6 follows experience, which mboundView21 shows only one way.
                    updateRegistration(6, viewModelExperience);

                    if (viewModelExperience != null) {
                        // read viewModel.experience.get()
                        viewModelExperienceGet = viewModelExperience.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyContact
                        viewModelEmergencyContact = viewModel.getEmergencyContact();
                    }
                    updateRegistration(7, viewModelEmergencyContact);

                    if (viewModelEmergencyContact != null) {
                        // read viewModel.emergencyContact.get()
                        viewModelEmergencyContactGet = viewModelEmergencyContact.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on a full refresh. The listeners then stay because each callback looks up
            // mViewModel when it fires, so a new view model needs no new listeners.
            this.ivOneDrivingLicencePositive.setOnClickListener(mCallback1);
            this.ivOneDrivingLicencehDeputy.setOnClickListener(mCallback2);
            this.ivOneIdCardPositive.setOnClickListener(mCallback3);
            this.ivOneIdCardDeputy.setOnClickListener(mCallback4);
            // Tag numbers do not follow view order, and they are what throttleClick receives, so
            // moving a listener to another view changes what that view triggers.
            this.mboundView17.setOnClickListener(mCallback5);
            this.mboundView19.setOnClickListener(mCallback6);
            this.mboundView23.setOnClickListener(mCallback7);
            this.ivOneJszHome.setOnClickListener(mCallback8);
            this.ivOneDriverBustPhoto.setOnClickListener(mCallback9);
            this.mboundView18.setOnClickListener(mCallback10);
            this.mboundView20.setOnClickListener(mCallback11);
            this.hasSubtituteExp.setOnClickListener(mCallback12);
            this.otherInformation.setOnClickListener(mCallback13);
            this.emergencyContact.setOnClickListener(mCallback14);
            // These watchers carry the inverse listeners, which makes the name and ID inputs
            // two-way; the other text views get none, so nothing flows back from them.
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, realNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.certVmAuthOneCardid, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idCardNumberInverseListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives null when there is no view model or no field; setText does nothing when the
            // text already matches, which keeps a value just typed from being set again.
            TextViewBindingAdapter.setText(this.mboundView16, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.certVmAuthOneCardid, viewModelIdCardNumberGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewModelFirstIssueDateGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelDriverLicenseValidityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, viewModelBelongCityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, viewModelBelongCompanyGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, viewModelExperienceGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // mboundView23 gets no setText at all; only its click is bound.
            TextViewBindingAdapter.setText(this.mboundView22, viewModelEmergencyContactGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor; ids
        // outside 1 to 14 do nothing, and each case hands its own id to throttleClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                // A click before a view model is set is dropped.
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Tag 7 comes from mboundView23, the one bound text view with no text.
                    viewModel.throttleClick(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(10);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(11);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Tag 12 comes from the hasSubtituteExp row, not from mboundView21, which
                    // shows the experience text.
                    viewModel.throttleClick(12);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(13);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Tag 14 comes from the emergencyContact row, while mboundView22 only shows
                    // the contact.
                    viewModel.throttleClick(14);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.idCardNumber
        flag 2 (0x4L): viewModel.firstIssueDate
        flag 3 (0x8L): viewModel.driverLicenseValidity
        flag 4 (0x10L): viewModel.belongCity
        flag 5 (0x20L): viewModel.belongCompany
        flag 6 (0x40L): viewModel.experience
        flag 7 (0x80L): viewModel.emergencyContact
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
