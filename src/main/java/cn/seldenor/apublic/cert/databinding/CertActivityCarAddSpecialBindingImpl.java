/*
 * Keeps the views of the add-vehicle form and a CertAddCarSViewModel in step through a dirty-bit
 * scheme. Setting the view model, or changing one of its thirteen ObservableField values, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the fields whose bits are set, re-registers for their changes and writes their
 * text into the views. Typed text travels back through an InverseBindingListener into the matching
 * field, and clicks travel through numbered callbacks into viewModel.throttleClick. Listeners are
 * attached only on passes that follow invalidateAll, and mDirtyFlags is always read and written
 * while holding this binding's lock.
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
 * Binds the add-vehicle form (cert_activity_car_add_special) to CertAddCarSViewModel: the typed fields both
 * ways, the picked plate, brand, date, seats and co-driver answer one way, and each picture slot and row to
 * viewModel.throttleClick with the tag its screen handles (1-7 pictures, 8 plate, 9 brand, 10 date, 11 seats,
 * 12 co-driver, 13-14 the co-driver's licence, 15 submit, 16 the co-driver's date).
 */
public class CertActivityCarAddSpecialBindingImpl extends CertActivityCarAddSpecialBinding implements cn.seldenor.apublic.cert.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 12 of the bindings array. The slot numbers are the indexes that
     * the three-argument constructor casts: body_image1 in slot 1 must be an ImageView, and
     * commit_text in slot 11 a TextView. A different view type in the layout would fail that cast.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_image1, 1);
        sViewsWithIds.put(R.id.body_image2, 2);
        sViewsWithIds.put(R.id.commercial_policy, 3);
        sViewsWithIds.put(R.id.deputy_driver_licence_deputy, 4);
        sViewsWithIds.put(R.id.deputy_driver_licence_positive, 5);
        sViewsWithIds.put(R.id.driver_license, 6);
        sViewsWithIds.put(R.id.vehicle_license_deputy, 7);
        sViewsWithIds.put(R.id.vehicle_license_positive, 8);
        sViewsWithIds.put(R.id.vehicle_operating_license, 9);
        sViewsWithIds.put(R.id.visi_layout, 10);
        sViewsWithIds.put(R.id.commit_text, 11);
        sViewsWithIds.put(R.id.model_text, 12);
    }
    // listeners
    public androidx.databinding.InverseBindingListener ownerNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the owner-name box's text changes: it reads the box's text and stores it in
        // viewModel.ownerName. If there is no view model or no field, the typed text is not stored
        // anywhere, and the box keeps showing it.
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerName
            //         is viewModel.ownerName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            // Reading mViewModel once means the null test and the set below both use the same view
            // model, even if setViewModel runs in between.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOwnerName = viewModel.getOwnerName();
                // Setting the field notifies this binding (flag 0x2), so the next pass writes the
                // same text back into the box. TextViewBindingAdapter.setText leaves a view alone
                // when its text already matches, which keeps this round trip from disturbing
                // typing.
                if (viewModelOwnerName != null) {
                    viewModelOwnerName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Makes the same round trip as ownerNameInverseListener, from box mboundView16 into
     * viewModel.emissions, and sets flag 0x8 on the way back.
     */
    public androidx.databinding.InverseBindingListener emissionsInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emissions
            //         is viewModel.emissions.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmissions = viewModel.getEmissions();
                if (viewModelEmissions != null) {
                    viewModelEmissions.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries typed text from box mboundView18 into viewModel.engineNumber; the resulting notice
     * sets flag 0x20.
     */
    public androidx.databinding.InverseBindingListener engineNumberInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.engineNumber
            //         is viewModel.engineNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEngineNumber = viewModel.getEngineNumber();
                if (viewModelEngineNumber != null) {
                    viewModelEngineNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries typed text from box mboundView19 into viewModel.vehicleIdentificationNumber; the
     * resulting notice sets flag 0x40.
     */
    public androidx.databinding.InverseBindingListener vehicleIdentificationNumberInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleIdentificationNumber
            //         is viewModel.vehicleIdentificationNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVehicleIdentificationNumber = viewModel.getVehicleIdentificationNumber();
                if (viewModelVehicleIdentificationNumber != null) {
                    viewModelVehicleIdentificationNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries typed text from box mboundView22 into viewModel.coDriverName; the resulting notice
     * sets flag 0x200.
     */
    public androidx.databinding.InverseBindingListener coDriverNameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coDriverName
            //         is viewModel.coDriverName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverName = viewModel.getCoDriverName();
                if (viewModelCoDriverName != null) {
                    viewModelCoDriverName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries typed text from box mboundView23 into viewModel.coDrivingLicenseNumber; the
     * resulting notice sets flag 0x400.
     */
    public androidx.databinding.InverseBindingListener coDrivingLicenseNumberInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coDrivingLicenseNumber
            //         is viewModel.coDrivingLicenseNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoDrivingLicenseNumber = viewModel.getCoDrivingLicenseNumber();
                if (viewModelCoDrivingLicenseNumber != null) {
                    viewModelCoDrivingLicenseNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries typed text from box mboundView25 into viewModel.coDriverMobile; the resulting notice
     * sets flag 0x1000. Like the other six, it is attached to its box only in the 0x4000 block of
     * executeBindings.
     */
    public androidx.databinding.InverseBindingListener coDriverMobileInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coDriverMobile
            //         is viewModel.coDriverMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverMobile = viewModel.getCoDriverMobile();
                if (viewModelCoDriverMobile != null) {
                    viewModelCoDriverMobile.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views in slots 0 and 13 to 25 have no ids and are reached only through these fields; the
     * number in each name is its slot in the bindings array. Every TextView here gets a click
     * callback, and every AppCompatEditText gets a text watcher.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView19;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView25;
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
    // Path: viewModel.throttleClick(15)
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    // Path: viewModel.throttleClick(16)
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    /**
     * Collects the layout's views with mapBindings into an array of 26 slots: 0 for the root, 1 to
     * 12 for views with ids, and 13 to 25 for views without ids. It then hands the array to the
     * three-argument constructor.
     */
    public CertActivityCarAddSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public CertActivityCarAddSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields this binding can watch at once. Their local ids
        // are 0 to 12, the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Each setTag(null) clears the tag the layout used to mark a bound view, leaving the
        // view's tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatEditText) bindings[25];
        this.mboundView25.setTag(null);
        // setRootTag attaches this binding to the root view, which is where
        // DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        // Each callback carries its own number from 1 to 16, which comes back as sourceId in
        // _internalCallbackOnClick. A number without a matching case there would make the click do
        // nothing.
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
        mCallback15 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 15);
        mCallback16 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 16);
        // mDirtyFlags starts as all ones, because field initializers run before this constructor
        // body. invalidateAll then replaces it with flag 14 alone, so the first pass attaches the
        // listeners and reads every field.
        invalidateAll();
    }

    /**
     * Assigns flag 14 (0x4000) instead of ORing it in, because that one bit already forces a full
     * refresh. Every read mask includes it (0x6002 & 0x4000 is non-zero), and so does the listener
     * block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings takes the flags. The method looks only at
     * this binding's own flags, since this layout includes no other bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel (12). Any other id returns false, so a caller can tell the
     * variable was ignored. A value of the wrong type for viewModel throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // A return of true means the id was recognised. That stays true even when the value
            // set is null.
            return variableSet;
    }

    /**
     * Flag 13 (0x2000) is in every read mask, so a new view model, or null, re-reads all thirteen
     * fields and moves the registrations to the new fields. The listener block is not rerun,
     * because the listeners look up mViewModel only when they fire.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged tells anything observing this binding that viewModel changed.
        // requestRebind then schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that was given to updateRegistration, from 0 to 12, and each
     * handler sets bit 1 << localFieldId. For example, the seats field is registered as 7, so its
     * change sets 0x80. A true result makes the runtime schedule a rebind; an unknown id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLicencePlate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOwnerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVehicleBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmissions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVehicleRegistrationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEngineNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVehicleIdentificationNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSeats((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCoDriver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCoDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCoDrivingLicenseNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCoDriverReceiveDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCoDriverMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the field dirty, and ObservableField.set reports its
     * changes as BR._all. A notice about a named property returns false and changes nothing.
     */
    public final boolean onChangeViewModelLicencePlate(androidx.databinding.ObservableField<java.lang.String> ViewModelLicencePlate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnerName(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVehicleBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmissions(androidx.databinding.ObservableField<java.lang.String> ViewModelEmissions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVehicleRegistrationDate(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleRegistrationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEngineNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVehicleIdentificationNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleIdentificationNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSeats(androidx.databinding.ObservableField<java.lang.String> ViewModelSeats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 covers coDriver, whose String value is shown as plain text in mboundView21.
     */
    public final boolean onChangeViewModelCoDriver(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCoDriverName(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCoDrivingLicenseNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDrivingLicenseNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCoDriverReceiveDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverReceiveDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is the highest field bit. Combined with bits 13 and 14 it gives the mask
     * 0x7000 used for the mobile number.
     */
    public final boolean onChangeViewModelCoDriverMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A worked pass: after viewModel.ownerName.set("A"), the flags are 0x2. The outer test passes,
     * only the 0x6002 block reads ownerName, and only mboundView14 gets new text. Every other
     * local stays null and its setText is skipped, because its mask misses bit 1.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that lands while this pass runs
        // therefore sets a fresh bit and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicencePlate = null;
        java.lang.String viewModelLicencePlateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOwnerName = null;
        java.lang.String viewModelOwnerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleBrand = null;
        java.lang.String viewModelVehicleBrandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmissions = null;
        java.lang.String viewModelEmissionsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleRegistrationDate = null;
        java.lang.String viewModelVehicleRegistrationDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineNumber = null;
        java.lang.String viewModelEngineNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleIdentificationNumber = null;
        java.lang.String viewModelVehicleIdentificationNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeats = null;
        java.lang.String viewModelSeatsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriver = null;
        java.lang.String viewModelCoDriverGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverName = null;
        java.lang.String viewModelCoDriverNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDrivingLicenseNumber = null;
        java.lang.String viewModelCoDrivingLicenseNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverReceiveDate = null;
        java.lang.String viewModelCoDriverReceiveDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverMobile = null;
        java.lang.String viewModelCoDriverMobileGet = null;

        // 0x7fff covers bits 0 to 14. With no bit set, nothing is read, and each later test fails
        // as well.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Mask 0x6001 is flag 0 plus flags 13 and 14. The plate is re-read when its field
            // changed, when the view model changed, or after invalidateAll. Each block below
            // follows this pattern with its own bit.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licencePlate
                        viewModelLicencePlate = viewModel.getLicencePlate();
                    }
                    // This runs even when the field is null. A null drops whatever was registered
                    // at index 0, so the old view model's plate field stops marking this binding
                    // dirty.
                    updateRegistration(0, viewModelLicencePlate);

                    // With no view model or no field, the local stays null, and the setText for
                    // mboundView13 below then clears that view's text.
                    if (viewModelLicencePlate != null) {
                        // read viewModel.licencePlate.get()
                        viewModelLicencePlateGet = viewModelLicencePlate.get();
                    }
            }

            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerName
                        viewModelOwnerName = viewModel.getOwnerName();
                    }
                    // The registration index 1 equals the bit number 0x2, as it does for all
                    // thirteen fields. This is what lets onFieldChange turn an index straight into
                    // a bit.
                    updateRegistration(1, viewModelOwnerName);

                    if (viewModelOwnerName != null) {
                        // read viewModel.ownerName.get()
                        viewModelOwnerNameGet = viewModelOwnerName.get();
                    }
            }

            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleBrand
                        viewModelVehicleBrand = viewModel.getVehicleBrand();
                    }
                    updateRegistration(2, viewModelVehicleBrand);

                    if (viewModelVehicleBrand != null) {
                        // read viewModel.vehicleBrand.get()
                        viewModelVehicleBrandGet = viewModelVehicleBrand.get();
                    }
            }

            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emissions
                        viewModelEmissions = viewModel.getEmissions();
                    }
                    updateRegistration(3, viewModelEmissions);

                    if (viewModelEmissions != null) {
                        // read viewModel.emissions.get()
                        viewModelEmissionsGet = viewModelEmissions.get();
                    }
            }

            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleRegistrationDate
                        viewModelVehicleRegistrationDate = viewModel.getVehicleRegistrationDate();
                    }
                    updateRegistration(4, viewModelVehicleRegistrationDate);

                    if (viewModelVehicleRegistrationDate != null) {
                        // read viewModel.vehicleRegistrationDate.get()
                        viewModelVehicleRegistrationDateGet = viewModelVehicleRegistrationDate.get();
                    }
            }

            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineNumber
                        viewModelEngineNumber = viewModel.getEngineNumber();
                    }
                    updateRegistration(5, viewModelEngineNumber);

                    if (viewModelEngineNumber != null) {
                        // read viewModel.engineNumber.get()
                        viewModelEngineNumberGet = viewModelEngineNumber.get();
                    }
            }

            // The VIN box is both written here and read by
            // vehicleIdentificationNumberInverseListener. That is why a stored value and a typed
            // value settle on the same text.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleIdentificationNumber
                        viewModelVehicleIdentificationNumber = viewModel.getVehicleIdentificationNumber();
                    }
                    updateRegistration(6, viewModelVehicleIdentificationNumber);

                    if (viewModelVehicleIdentificationNumber != null) {
                        // read viewModel.vehicleIdentificationNumber.get()
                        viewModelVehicleIdentificationNumberGet = viewModelVehicleIdentificationNumber.get();
                    }
            }

            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seats
                        viewModelSeats = viewModel.getSeats();
                    }
                    updateRegistration(7, viewModelSeats);

                    if (viewModelSeats != null) {
                        // read viewModel.seats.get()
                        viewModelSeatsGet = viewModelSeats.get();
                    }
            }

            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriver
                        viewModelCoDriver = viewModel.getCoDriver();
                    }
                    // Index 8 and bit 0x100 for coDriver, following the same index-equals-bit
                    // rule.
                    updateRegistration(8, viewModelCoDriver);

                    if (viewModelCoDriver != null) {
                        // read viewModel.coDriver.get()
                        viewModelCoDriverGet = viewModelCoDriver.get();
                    }
            }

            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverName
                        viewModelCoDriverName = viewModel.getCoDriverName();
                    }
                    updateRegistration(9, viewModelCoDriverName);

                    if (viewModelCoDriverName != null) {
                        // read viewModel.coDriverName.get()
                        viewModelCoDriverNameGet = viewModelCoDriverName.get();
                    }
            }

            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDrivingLicenseNumber
                        viewModelCoDrivingLicenseNumber = viewModel.getCoDrivingLicenseNumber();
                    }
                    updateRegistration(10, viewModelCoDrivingLicenseNumber);

                    if (viewModelCoDrivingLicenseNumber != null) {
                        // read viewModel.coDrivingLicenseNumber.get()
                        viewModelCoDrivingLicenseNumberGet = viewModelCoDrivingLicenseNumber.get();
                    }
            }

            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverReceiveDate
                        viewModelCoDriverReceiveDate = viewModel.getCoDriverReceiveDate();
                    }
                    updateRegistration(11, viewModelCoDriverReceiveDate);

                    if (viewModelCoDriverReceiveDate != null) {
                        // read viewModel.coDriverReceiveDate.get()
                        viewModelCoDriverReceiveDateGet = viewModelCoDriverReceiveDate.get();
                    }
            }

            // 0x7000 is 0x1000 | 0x6000; the mask only looks different because bit 12 sits next to
            // bits 13 and 14.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverMobile
                        viewModelCoDriverMobile = viewModel.getCoDriverMobile();
                    }
                    updateRegistration(12, viewModelCoDriverMobile);

                    if (viewModelCoDriverMobile != null) {
                        // read viewModel.coDriverMobile.get()
                        viewModelCoDriverMobileGet = viewModelCoDriverMobile.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            // This block needs flag 14, which only invalidateAll sets. Listeners are therefore
            // attached on the first pass and after a full invalidate, not on field changes, and
            // setViewModel alone does not reach here. The seven picture slots receive callbacks 1
            // to 7.
            this.vehicleLicensePositive.setOnClickListener(mCallback1);
            this.vehicleLicenseDeputy.setOnClickListener(mCallback2);
            this.commercialPolicy.setOnClickListener(mCallback3);
            this.driverLicense.setOnClickListener(mCallback4);
            this.vehicleOperatingLicense.setOnClickListener(mCallback5);
            this.bodyImage1.setOnClickListener(mCallback6);
            this.bodyImage2.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
            this.mboundView15.setOnClickListener(mCallback9);
            this.mboundView17.setOnClickListener(mCallback10);
            this.mboundView20.setOnClickListener(mCallback11);
            this.mboundView21.setOnClickListener(mCallback12);
            // The two co-driver licence pictures take callbacks 13 and 14, and commitText takes
            // 15.
            this.deputyDriverLicencePositive.setOnClickListener(mCallback13);
            this.deputyDriverLicenceDeputy.setOnClickListener(mCallback14);
            this.commitText.setOnClickListener(mCallback15);
            this.mboundView24.setOnClickListener(mCallback16);
            // With the before, on and after hooks null, only the inverse listener reacts to edits
            // in the box. When invalidateAll leads here again, the adapter swaps the watcher it
            // added earlier on this view for the new one rather than stacking a second.
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ownerNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emissionsInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, engineNumberInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vehicleIdentificationNumberInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, coDriverNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, coDrivingLicenseNumberInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView25, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, coDriverMobileInverseListener);
        }
        // Each text write uses the same mask as its read, so a view is written only in a pass that
        // just read its value.
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelLicencePlateGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelOwnerNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelVehicleBrandGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelEmissionsGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewModelVehicleRegistrationDateGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelEngineNumberGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, viewModelVehicleIdentificationNumberGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Seats arrive as a String, so mboundView20 shows exactly the text the view model
            // holds, with no number formatting.
            TextViewBindingAdapter.setText(this.mboundView20, viewModelSeatsGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, viewModelCoDriverGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView22, viewModelCoDriverNameGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, viewModelCoDrivingLicenseNumberGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // mboundView24 shows the co-driver's date, and callback 16 makes it respond to taps.
            TextViewBindingAdapter.setText(this.mboundView24, viewModelCoDriverReceiveDateGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView25, viewModelCoDriverMobileGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each mCallback was built with, and each case passes that same
        // number to throttleClick. If no view model is set, the tap does nothing, and the clicked
        // view is not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(10);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(11);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(12);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(13);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(14);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(15);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The last case, 16, belongs to mboundView24. Any sourceId outside 1 to 16
                    // matches no case and is ignored.
                    viewModel.throttleClick(16);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.licencePlate
        flag 1 (0x2L): viewModel.ownerName
        flag 2 (0x4L): viewModel.vehicleBrand
        flag 3 (0x8L): viewModel.emissions
        flag 4 (0x10L): viewModel.vehicleRegistrationDate
        flag 5 (0x20L): viewModel.engineNumber
        flag 6 (0x40L): viewModel.vehicleIdentificationNumber
        flag 7 (0x80L): viewModel.seats
        flag 8 (0x100L): viewModel.coDriver
        flag 9 (0x200L): viewModel.coDriverName
        flag 10 (0x400L): viewModel.coDrivingLicenseNumber
        flag 11 (0x800L): viewModel.coDriverReceiveDate
        flag 12 (0x1000L): viewModel.coDriverMobile
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
    //end
}
