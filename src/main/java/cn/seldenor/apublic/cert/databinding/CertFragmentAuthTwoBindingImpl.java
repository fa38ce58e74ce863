/*
 * Binds a form layout to a CertAuthTwoViewModel. Fifteen ObservableField<String> values flow into
 * text views and edit texts, seven edit texts write their text back into the matching fields, and
 * twenty-three click listeners forward taps to viewModel.refreshView with a per-view code. All
 * change tracking goes through one long bit mask, mDirtyFlags. onFieldChange and setViewModel set
 * bits under the object's lock, requestRebind schedules executeBindings, and executeBindings takes
 * and clears the mask before reading only the dirty fields. The constructor ends with
 * invalidateAll, whose bit 0x10000 is the only one that makes executeBindings attach the click
 * listeners and text watchers.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.generated.callback.OnClickListener;
import cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel;

/**
 * Implements OnClickListener.Listener so that every OnClickListener built as new
 * OnClickListener(this, n) routes its clicks to _internalCallbackOnClick with n as sourceId. One
 * method can then serve all twenty-three clickable views.
 */
public class CertFragmentAuthTwoBindingImpl extends CertFragmentAuthTwoBinding implements OnClickListener.Listener {

    /**
     * Stays null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 31 to 52 of the array that mapBindings fills. Those views carry an id
     * but no bound expression. The views at slots 0 to 30 are the ones the three-argument
     * constructor takes and whose tags it clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must stay below the 53 passed to mapBindings and must match a cast in the
        // three-argument constructor. For example, slot 48 (cv_cert_insurance_info) is cast to
        // ComposeView, so changing that view's class in the layout without changing the cast fails
        // at bind time.
        sViewsWithIds.put(R.id.iv_two_vehicleLicensePositive, 31);
        sViewsWithIds.put(R.id.iv_two_vehicleLicenseDeputy, 32);
        sViewsWithIds.put(R.id.iv_two_commercialPolicy, 33);
        sViewsWithIds.put(R.id.iv_label_xt, 34);
        sViewsWithIds.put(R.id.iv_two_transport_license, 35);
        sViewsWithIds.put(R.id.iv_label_bt, 36);
        sViewsWithIds.put(R.id.iv_two_driverLicense, 37);
        sViewsWithIds.put(R.id.iv_two_vehicleOperatingLicense, 38);
        sViewsWithIds.put(R.id.iv_two_cyrbd, 39);
        sViewsWithIds.put(R.id.iv_two_jqxbd, 40);
        sViewsWithIds.put(R.id.iv_two_bodyImage1, 41);
        sViewsWithIds.put(R.id.iv_two_bodyImage2, 42);
        sViewsWithIds.put(R.id.cv_transport_available_time, 43);
        sViewsWithIds.put(R.id.rl_plate_color, 44);
        sViewsWithIds.put(R.id.tv_model, 45);
        sViewsWithIds.put(R.id.rl_displacement, 46);
        sViewsWithIds.put(R.id.rl_validity_of_transport_certificate, 47);
        sViewsWithIds.put(R.id.cv_cert_insurance_info, 48);
        sViewsWithIds.put(R.id.rl_deputy_driver, 49);
        sViewsWithIds.put(R.id.ll_visi, 50);
        sViewsWithIds.put(R.id.iv_two_deputyDriverDrivingLicencePositive, 51);
        sViewsWithIds.put(R.id.iv_two_deputyDriverDrivingLicenceDeputy, 52);
    }
    // listeners
    public InverseBindingListener ownerNameInverseListener = new InverseBindingListener() {
        // Runs after each text change in editTextOne, once executeBindings has attached it through
        // setTextWatcher, and copies the text into viewModel.ownerName. That set notifies slot 6,
        // which marks bit 0x40 and schedules a rebind that writes the same text back into
        // editTextOne.
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerName
            //         is viewModel.ownerName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextOne);
            // localize variables for thread safety
            CertAuthTwoViewModel viewModel = mViewModel;
            // mViewModel is read once into a local, so a setViewModel call in between cannot swap
            // it after the null check. With no view model the typed text is not stored anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelOwnerName = viewModel.getOwnerName();
                // The getter may hand back null; then the edit is dropped and the edit text keeps
                // text the model does not hold.
                if (viewModelOwnerName != null) {
                    viewModelOwnerName.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener displacementInverseListener = new InverseBindingListener() {
        // Copies editTextTwo's text into viewModel.displacement after each change. That field sits
        // in slot 8, so the set comes back through onChangeViewModelDisplacement as bit 0x100 and
        // refreshes editTextTwo.
        @Override
        public void onChange() {
            // Inverse of viewModel.displacement
            //         is viewModel.displacement.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextTwo);
            // localize variables for thread safety
            CertAuthTwoViewModel viewModel = mViewModel;
            // Same guard as the owner-name listener: a missing view model or field means the text
            // is dropped.
            if (viewModel != null) {
                ObservableField<String> viewModelDisplacement = viewModel.getDisplacement();
                if (viewModelDisplacement != null) {
                    viewModelDisplacement.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener engineNumberInverseListener = new InverseBindingListener() {
        // Copies editTextThree's text into viewModel.engineNumber after each change. The field is
        // observed in slot 7, so the set marks bit 0x80 and editTextThree is rebound with the
        // value just typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.engineNumber
            //         is viewModel.engineNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextThree);
            // localize variables for thread safety
            CertAuthTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEngineNumber = viewModel.getEngineNumber();
                if (viewModelEngineNumber != null) {
                    viewModelEngineNumber.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener frameNumberInverseListener = new InverseBindingListener() {
        // Copies editTextFour's text into viewModel.frameNumber. Slot 10 observes that field, so
        // the set marks bit 0x400 and leads to a rebind of editTextFour.
        @Override
        public void onChange() {
            // Inverse of viewModel.frameNumber
            //         is viewModel.frameNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFour);
            // localize variables for thread safety
            CertAuthTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFrameNumber = viewModel.getFrameNumber();
                if (viewModelFrameNumber != null) {
                    viewModelFrameNumber.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener deputyDriverNameInverseListener = new InverseBindingListener() {
        // Copies editTextFive's text into viewModel.deputyDriverName. The field is observed in
        // slot 14 (bit 0x4000), which is why the matching read and setText use mask 0x1c000.
        @Override
        public void onChange() {
            // Inverse of viewModel.deputyDriverName
            //         is viewModel.deputyDriverName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFive);
            // localize variables for thread safety
            CertAuthTwoViewModel viewModel = mViewModel;
            // A null view model or a null field from getDeputyDriverName makes the edit a no-op
            // for the model.
            if (viewModel != null) {
                ObservableField<String> viewModelDeputyDriverName = viewModel.getDeputyDriverName();
                if (viewModelDeputyDriverName != null) {
                    viewModelDeputyDriverName.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener deputyDriverLicenseNoInverseListener = new InverseBindingListener() {
        // Copies editTextSix's text into viewModel.deputyDriverDrivingLicenseNo, whose observer is
        // slot 9. The set marks bit 0x200 and editTextSix is refreshed from the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.deputyDriverDrivingLicenseNo
            //         is viewModel.deputyDriverDrivingLicenseNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSix);
            // localize variables for thread safety
            CertAuthTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDeputyDriverLicenseNo = viewModel.getDeputyDriverDrivingLicenseNo();
                if (viewModelDeputyDriverLicenseNo != null) {
                    viewModelDeputyDriverLicenseNo.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener deputyDriverPhoneInverseListener = new InverseBindingListener() {
        // Copies editTextSeven's text into viewModel.deputyDriverPhoneNumber. Slot 4 observes it,
        // so the set marks bit 0x10 and schedules editTextSeven's refresh.
        @Override
        public void onChange() {
            // Inverse of viewModel.deputyDriverPhoneNumber
            //         is viewModel.deputyDriverPhoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSeven);
            // localize variables for thread safety
            CertAuthTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDeputyDriverPhone = viewModel.getDeputyDriverPhoneNumber();
                if (viewModelDeputyDriverPhone != null) {
                    viewModelDeputyDriverPhone.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * FrameLayout at slot 1. A tap goes through mCallback1 (sourceId 1) to refreshView(1).
     */
    @NonNull
    public final FrameLayout mboundView1;
    /**
     * Shows licensePlateNumberContent, with bit 0x2000 for a change. A tap goes through
     * mCallback13 to refreshView(8).
     */
    @NonNull
    public final TextView licensePlateNumberText;
    /**
     * Shows licensePlateColorContent, with bit 0x20 for a change. A tap goes through mCallback14
     * to refreshView(24).
     */
    @NonNull
    public final TextView licensePlateColorText;
    /**
     * Two-way bound to ownerName: text flows in from slot 6 and flows back out through
     * ownerNameInverseListener.
     */
    @NonNull
    public final AppCompatEditText editTextOne;
    /**
     * Shows brandModelColor (bit 0x4). A tap goes through mCallback15 to refreshView(9).
     */
    @NonNull
    public final AppCompatTextView brandModelColorText;
    /**
     * Two-way bound to displacement (slot 8) through displacementInverseListener.
     */
    @NonNull
    public final AppCompatEditText editTextTwo;
    /**
     * Shows date (bit 0x1000). A tap goes through mCallback16 to refreshView(10).
     */
    @NonNull
    public final AppCompatTextView dateText;
    /**
     * Two-way bound to engineNumber (slot 7) through engineNumberInverseListener.
     */
    @NonNull
    public final AppCompatEditText editTextThree;
    /**
     * Takes no text. A tap goes through mCallback2 to refreshView(2).
     */
    @NonNull
    public final FrameLayout frameClickable;
    /**
     * Two-way bound to frameNumber (slot 10) through frameNumberInverseListener.
     */
    @NonNull
    public final AppCompatEditText editTextFour;
    /**
     * Shows seats (bit 0x2). A tap goes through mCallback17 to refreshView(11).
     */
    @NonNull
    public final AppCompatTextView seatsText;
    /**
     * Shows carTransportationLicenseDate (bit 0x8). A tap goes through mCallback18 to
     * refreshView(17).
     */
    @NonNull
    public final AppCompatTextView carTransportationLicenseDateText;
    /**
     * Shows the string held in boolDeputyDriver (slot 0, bit 0x1). A tap goes through mCallback19
     * to refreshView(12).
     */
    @NonNull
    public final AppCompatTextView deputyDriverText;
    /**
     * A tap goes through mCallback20 to refreshView(13).
     */
    @NonNull
    public final FrameLayout frameEleven;
    /**
     * A tap goes through mCallback21 to refreshView(14).
     */
    @NonNull
    public final FrameLayout frameTwelve;
    /**
     * Two-way bound to deputyDriverName (slot 14).
     */
    @NonNull
    public final AppCompatEditText editTextFive;
    /**
     * Two-way bound to deputyDriverDrivingLicenseNo (slot 9).
     */
    @NonNull
    public final AppCompatEditText editTextSix;
    /**
     * Shows datedeputy (slot 11, bit 0x800). A tap goes through mCallback22 to refreshView(16).
     */
    @NonNull
    public final AppCompatTextView deputyDateText;
    /**
     * Two-way bound to deputyDriverPhoneNumber (slot 4).
     */
    @NonNull
    public final AppCompatEditText editTextSeven;
    /**
     * A tap goes through mCallback23 to refreshView(15).
     */
    @NonNull
    public final AppCompatTextView clickableTextView;
    // Path: viewModel.refreshView(2)
    @Nullable
    public final View.OnClickListener mCallback2;
    // Path: viewModel.refreshView(5)
    @Nullable
    public final View.OnClickListener mCallback6;
    // Path: viewModel.refreshView(17)
    @Nullable
    public final View.OnClickListener mCallback18;
    // Path: viewModel.refreshView(4)
    @Nullable
    public final View.OnClickListener mCallback5;
    // Path: viewModel.refreshView(12)
    @Nullable
    public final View.OnClickListener mCallback19;
    // Path: viewModel.refreshView(21)
    @Nullable
    public final View.OnClickListener mCallback7;
    // Path: viewModel.refreshView(25)
    @Nullable
    public final View.OnClickListener mCallback12;
    // Path: viewModel.refreshView(9)
    @Nullable
    public final View.OnClickListener mCallback15;
    // Path: viewModel.refreshView(3)
    @Nullable
    public final View.OnClickListener mCallback3;
    // Path: viewModel.refreshView(1)
    @Nullable
    public final View.OnClickListener mCallback1;
    // Path: viewModel.refreshView(11)
    @Nullable
    public final View.OnClickListener mCallback17;
    // Path: viewModel.refreshView(23)
    @Nullable
    public final View.OnClickListener mCallback4;
    // Path: viewModel.refreshView(10)
    @Nullable
    public final View.OnClickListener mCallback16;
    // Path: viewModel.refreshView(7)
    @Nullable
    public final View.OnClickListener mCallback10;
    // Path: viewModel.refreshView(16)
    @Nullable
    public final View.OnClickListener mCallback22;
    // Path: viewModel.refreshView(8)
    @Nullable
    public final View.OnClickListener mCallback13;
    // Path: viewModel.refreshView(25)
    @Nullable
    public final View.OnClickListener mCallback11;
    // Path: viewModel.refreshView(24)
    @Nullable
    public final View.OnClickListener mCallback14;
    // Path: viewModel.refreshView(22)
    @Nullable
    public final View.OnClickListener mCallback8;
    // Path: viewModel.refreshView(13)
    @Nullable
    public final View.OnClickListener mCallback20;
    // Path: viewModel.refreshView(15)
    @Nullable
    public final View.OnClickListener mCallback23;
    // Path: viewModel.refreshView(14)
    @Nullable
    public final View.OnClickListener mCallback21;
    // Path: viewModel.refreshView(6)
    @Nullable
    public final View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated root and fills a 53-slot array. Views listed in sViewsWithIds
     * land at their mapped slots and the remaining bound views land at slots 0 to 30. The result
     * is then handed to the array-taking constructor.
     */
    public CertFragmentAuthTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must match the class of the view at that slot, or construction fails with
     * ClassCastException. The 15 passed to super is the number of observer slots, matching the
     * localFieldIds 0 to 14 that executeBindings registers and onFieldChange switches on.
     */
    public CertFragmentAuthTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (ComposeView) bindings[48]
            , (ComposeView) bindings[43]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[36]
            , (AppCompatImageView) bindings[34]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[42]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[39]
            , (AppCompatImageView) bindings[52]
            , (AppCompatImageView) bindings[51]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[35]
            , (AppCompatImageView) bindings[32]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[38]
            , (LinearLayout) bindings[50]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[47]
            , (AppCompatTextView) bindings[45]
            );
        // Clears the tags of the bound views that the base class holds. These are the tags that
        // let mapBindings place each view in the array; afterwards the view references live in
        // fields.
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        this.frameFour.setTag(null);
        this.frameFive.setTag(null);
        this.frameSix.setTag(null);
        this.frameSeven.setTag(null);
        this.frameEight.setTag(null);
        this.frameNine.setTag(null);
        this.imageTen.setTag(null);
        // Slot 0 is the root LinearLayout, and slot 1 is the clickable FrameLayout wired to
        // mCallback1.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.licensePlateNumberText = (TextView) bindings[13];
        this.licensePlateNumberText.setTag(null);
        this.licensePlateColorText = (TextView) bindings[14];
        this.licensePlateColorText.setTag(null);
        this.editTextOne = (AppCompatEditText) bindings[15];
        this.editTextOne.setTag(null);
        this.brandModelColorText = (AppCompatTextView) bindings[16];
        this.brandModelColorText.setTag(null);
        this.editTextTwo = (AppCompatEditText) bindings[17];
        this.editTextTwo.setTag(null);
        this.dateText = (AppCompatTextView) bindings[18];
        this.dateText.setTag(null);
        this.editTextThree = (AppCompatEditText) bindings[19];
        this.editTextThree.setTag(null);
        // frameClickable comes from slot 2 even though it is assigned between the views from slots
        // 19 and 20. Assignment order does not matter, only the slot index does.
        this.frameClickable = (FrameLayout) bindings[2];
        this.frameClickable.setTag(null);
        this.editTextFour = (AppCompatEditText) bindings[20];
        this.editTextFour.setTag(null);
        this.seatsText = (AppCompatTextView) bindings[21];
        this.seatsText.setTag(null);
        this.carTransportationLicenseDateText = (AppCompatTextView) bindings[22];
        this.carTransportationLicenseDateText.setTag(null);
        this.deputyDriverText = (AppCompatTextView) bindings[23];
        this.deputyDriverText.setTag(null);
        this.frameEleven = (FrameLayout) bindings[24];
        this.frameEleven.setTag(null);
        this.frameTwelve = (FrameLayout) bindings[25];
        this.frameTwelve.setTag(null);
        this.editTextFive = (AppCompatEditText) bindings[26];
        this.editTextFive.setTag(null);
        this.editTextSix = (AppCompatEditText) bindings[27];
        this.editTextSix.setTag(null);
        this.deputyDateText = (AppCompatTextView) bindings[28];
        this.deputyDateText.setTag(null);
        this.editTextSeven = (AppCompatEditText) bindings[29];
        this.editTextSeven.setTag(null);
        this.clickableTextView = (AppCompatTextView) bindings[30];
        this.clickableTextView.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each listener keeps the sourceId it was built with, and the field name always matches it
        // (mCallback6 carries 6). The refreshView code for a sourceId is decided only in
        // _internalCallbackOnClick and is not always the same number; for example, sourceId 6
        // calls refreshView(5).
        mCallback6 = new OnClickListener(this, 6);
        mCallback18 = new OnClickListener(this, 18);
        mCallback5 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 19);
        mCallback7 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 12);
        mCallback15 = new OnClickListener(this, 15);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 17);
        mCallback4 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 16);
        mCallback10 = new OnClickListener(this, 10);
        mCallback22 = new OnClickListener(this, 22);
        mCallback13 = new OnClickListener(this, 13);
        mCallback11 = new OnClickListener(this, 11);
        mCallback14 = new OnClickListener(this, 14);
        mCallback8 = new OnClickListener(this, 8);
        mCallback20 = new OnClickListener(this, 20);
        mCallback23 = new OnClickListener(this, 23);
        mCallback21 = new OnClickListener(this, 21);
        mCallback9 = new OnClickListener(this, 9);
        // Must run after every view, inverse listener and click callback is assigned. It sets bit
        // 0x10000, so the first executeBindings attaches all listeners and fills every view;
        // called earlier, a rebind could read null fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
            setViewModel((CertAuthTwoViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertAuthTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies anyone observing this binding's own properties that the viewModel variable
        // changed, in addition to the rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeputyDriver(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelSeats(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelBrandModelColor(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeViewModelCarTransportationLicenseDate(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeViewModelDeputyDriverPhone(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeViewModelLicensePlateColor(((ObservableField<String>) object), fieldId);
            case 6 :
                return onChangeViewModelOwnerName(((ObservableField<String>) object), fieldId);
            case 7 :
                return onChangeViewModelEngineNumber(((ObservableField<String>) object), fieldId);
            case 8 :
                return onChangeViewModelDisplacement(((ObservableField<String>) object), fieldId);
            case 9 :
                return onChangeViewModelDeputyDriverLicenseNo(((ObservableField<String>) object), fieldId);
            case 10 :
                return onChangeViewModelFrameNumber(((ObservableField<String>) object), fieldId);
            case 11 :
                return onChangeViewModelDeputyDate(((ObservableField<String>) object), fieldId);
            case 12 :
                return onChangeViewModelDate(((ObservableField<String>) object), fieldId);
            case 13 :
                return onChangeViewModelLicensePlateNumber(((ObservableField<String>) object), fieldId);
            case 14 :
                return onChangeViewModelDeputyDriverName(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    /**
     * Slot 0 observes boolDeputyDriver, the value shown in deputyDriverText, and marks bit 0x1.
     * Only a notification whose fieldId equals BR._all counts; any other id returns false and
     * causes no rebind.
     */
    public final boolean onChangeViewModelDeputyDriver(ObservableField<String> ViewModelDeputyDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, seats, bit 0x2, which drives seatsText through mask 0x18002.
     */
    public final boolean onChangeViewModelSeats(ObservableField<String> ViewModelSeats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, brandModelColor, bit 0x4, feeding brandModelColorText.
     */
    public final boolean onChangeViewModelBrandModelColor(ObservableField<String> ViewModelBrandModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, carTransportationLicenseDate, bit 0x8, feeding carTransportationLicenseDateText.
     */
    public final boolean onChangeViewModelCarTransportationLicenseDate(ObservableField<String> ViewModelCarTransportationLicenseDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, deputyDriverPhoneNumber, bit 0x10. deputyDriverPhoneInverseListener's set lands here
     * too, so typing in editTextSeven comes back as a rebind of editTextSeven.
     */
    public final boolean onChangeViewModelDeputyDriverPhone(ObservableField<String> ViewModelDeputyDriverPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, licensePlateColorContent, bit 0x20.
     */
    public final boolean onChangeViewModelLicensePlateColor(ObservableField<String> ViewModelLicensePlateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, ownerName, bit 0x40. Edits made through ownerNameInverseListener arrive here as
     * well.
     */
    public final boolean onChangeViewModelOwnerName(ObservableField<String> ViewModelOwnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, engineNumber, bit 0x80.
     */
    public final boolean onChangeViewModelEngineNumber(ObservableField<String> ViewModelEngineNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, displacement, bit 0x100.
     */
    public final boolean onChangeViewModelDisplacement(ObservableField<String> ViewModelDisplacement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, deputyDriverDrivingLicenseNo, bit 0x200.
     */
    public final boolean onChangeViewModelDeputyDriverLicenseNo(ObservableField<String> ViewModelDeputyDriverLicenseNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, frameNumber, bit 0x400.
     */
    public final boolean onChangeViewModelFrameNumber(ObservableField<String> ViewModelFrameNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, datedeputy, bit 0x800, shown in deputyDateText.
     */
    public final boolean onChangeViewModelDeputyDate(ObservableField<String> ViewModelDeputyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, date, bit 0x1000, shown in dateText.
     */
    public final boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, licensePlateNumberContent, bit 0x2000.
     */
    public final boolean onChangeViewModelLicensePlateNumber(ObservableField<String> ViewModelLicensePlateNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, deputyDriverName, bit 0x4000. This is the highest field slot; 0x8000 and 0x10000
     * are reserved for setViewModel and invalidateAll.
     */
    public final boolean onChangeViewModelDeputyDriverName(ObservableField<String> ViewModelDeputyDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives during this pass
        // sets a fresh bit for a later pass instead of being wiped by a clear at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field in this pass comes from the same model even if setViewModel
        // runs at the same time.
        CertAuthTwoViewModel viewModel = mViewModel;
        // Every local starts null and is filled only when its mask matches. The matching setText
        // below uses the same mask, so a view is never handed a value that was not read in this
        // pass.
        ObservableField<String> viewModelBoolDeputyDriver = null;
        String viewModelBoolDeputyDriverGet = null;
        ObservableField<String> viewModelSeats = null;
        String viewModelSeatsGet = null;
        ObservableField<String> viewModelBrandModelColor = null;
        String viewModelBrandModelColorGet = null;
        ObservableField<String> viewModelCarTransportationLicenseDate = null;
        String viewModelCarTransportationLicenseDateGet = null;
        ObservableField<String> viewModelDeputyDriverPhone = null;
        String viewModelDeputyDriverPhoneGet = null;
        ObservableField<String> viewModelLicensePlateColor = null;
        String viewModelLicensePlateColorGet = null;
        ObservableField<String> viewModelOwnerName = null;
        String viewModelOwnerNameGet = null;
        ObservableField<String> viewModelEngineNumber = null;
        String viewModelEngineNumberGet = null;
        ObservableField<String> viewModelDisplacement = null;
        String viewModelDisplacementGet = null;
        ObservableField<String> viewModelDeputyDriverLicenseNo = null;
        String viewModelDeputyDriverLicenseNoGet = null;
        ObservableField<String> viewModelFrameNumber = null;
        String viewModelFrameNumberGet = null;
        ObservableField<String> viewModelDeputyDate = null;
        String viewModelDeputyDateGet = null;
        ObservableField<String> viewModelDate = null;
        String viewModelDateGet = null;
        ObservableField<String> viewModelLicensePlateNumber = null;
        String viewModelLicensePlateNumberGet = null;
        ObservableField<String> viewModelDeputyDriverName = null;
        String viewModelDeputyDriverNameGet = null;

        // 0x1ffff covers all seventeen bits. With a mask of 0 nothing is read, and every setText
        // below is skipped as well.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 = 0x10000 | 0x8000 | 0x1. This block runs after invalidateAll, after a new
            // view model, or when slot 0's field changes.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boolDeputyDriver
                        viewModelBoolDeputyDriver = viewModel.getBoolDeputyDriver();
                    }
                    // Points slot 0 at the field just read, replacing whatever it observed before.
                    // It runs even when the model is null, so a field of a replaced model stops
                    // triggering rebinds. Later sets on the new field reach onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, viewModelBoolDeputyDriver);

                    // A null field leaves the text null, and deputyDriverText receives null below.
                    if (viewModelBoolDeputyDriver != null) {
                        // read viewModel.boolDeputyDriver.get()
                        viewModelBoolDeputyDriverGet = viewModelBoolDeputyDriver.get();
                    }
            }
            // 0x18002 is bit 1 (seats) together with the view-model and invalidate-all bits. Every
            // following block follows this pattern with its own slot bit.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seats
                        viewModelSeats = viewModel.getSeats();
                    }
                    updateRegistration(1, viewModelSeats);

                    if (viewModelSeats != null) {
                        // read viewModel.seats.get()
                        viewModelSeatsGet = viewModelSeats.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandModelColor
                        viewModelBrandModelColor = viewModel.getBrandModelColor();
                    }
                    updateRegistration(2, viewModelBrandModelColor);

                    if (viewModelBrandModelColor != null) {
                        // read viewModel.brandModelColor.get()
                        viewModelBrandModelColorGet = viewModelBrandModelColor.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carTransportationLicenseDate
                        viewModelCarTransportationLicenseDate = viewModel.getCarTransportationLicenseDate();
                    }
                    updateRegistration(3, viewModelCarTransportationLicenseDate);

                    if (viewModelCarTransportationLicenseDate != null) {
                        // read viewModel.carTransportationLicenseDate.get()
                        viewModelCarTransportationLicenseDateGet = viewModelCarTransportationLicenseDate.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deputyDriverPhoneNumber
                        viewModelDeputyDriverPhone = viewModel.getDeputyDriverPhoneNumber();
                    }
                    updateRegistration(4, viewModelDeputyDriverPhone);

                    if (viewModelDeputyDriverPhone != null) {
                        // read viewModel.deputyDriverPhoneNumber.get()
                        viewModelDeputyDriverPhoneGet = viewModelDeputyDriverPhone.get();
                    }
            }
            // The licensePlateColorContent field is observed in slot 5, so its changes arrive as
            // bit 0x20.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licensePlateColorContent
                        viewModelLicensePlateColor = viewModel.getLicensePlateColorContent();
                    }
                    updateRegistration(5, viewModelLicensePlateColor);

                    if (viewModelLicensePlateColor != null) {
                        // read viewModel.licensePlateColorContent.get()
                        viewModelLicensePlateColorGet = viewModelLicensePlateColor.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerName
                        viewModelOwnerName = viewModel.getOwnerName();
                    }
                    updateRegistration(6, viewModelOwnerName);

                    if (viewModelOwnerName != null) {
                        // read viewModel.ownerName.get()
                        viewModelOwnerNameGet = viewModelOwnerName.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineNumber
                        viewModelEngineNumber = viewModel.getEngineNumber();
                    }
                    updateRegistration(7, viewModelEngineNumber);

                    if (viewModelEngineNumber != null) {
                        // read viewModel.engineNumber.get()
                        viewModelEngineNumberGet = viewModelEngineNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displacement
                        viewModelDisplacement = viewModel.getDisplacement();
                    }
                    updateRegistration(8, viewModelDisplacement);

                    if (viewModelDisplacement != null) {
                        // read viewModel.displacement.get()
                        viewModelDisplacementGet = viewModelDisplacement.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deputyDriverDrivingLicenseNo
                        viewModelDeputyDriverLicenseNo = viewModel.getDeputyDriverDrivingLicenseNo();
                    }
                    updateRegistration(9, viewModelDeputyDriverLicenseNo);

                    if (viewModelDeputyDriverLicenseNo != null) {
                        // read viewModel.deputyDriverDrivingLicenseNo.get()
                        viewModelDeputyDriverLicenseNoGet = viewModelDeputyDriverLicenseNo.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameNumber
                        viewModelFrameNumber = viewModel.getFrameNumber();
                    }
                    updateRegistration(10, viewModelFrameNumber);

                    if (viewModelFrameNumber != null) {
                        // read viewModel.frameNumber.get()
                        viewModelFrameNumberGet = viewModelFrameNumber.get();
                    }
            }
            // The datedeputy field takes slot 11; its mask 0x18800 is also used for deputyDateText
            // below.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datedeputy
                        viewModelDeputyDate = viewModel.getDatedeputy();
                    }
                    updateRegistration(11, viewModelDeputyDate);

                    if (viewModelDeputyDate != null) {
                        // read viewModel.datedeputy.get()
                        viewModelDeputyDateGet = viewModelDeputyDate.get();
                    }
            }
            // 0x19000 = 0x10000 | 0x8000 | 0x1000, so date is read when slot 12 changes.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(12, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // 0x1a000 = 0x10000 | 0x8000 | 0x2000, so licensePlateNumberContent is read for slot
            // 13.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licensePlateNumberContent
                        viewModelLicensePlateNumber = viewModel.getLicensePlateNumberContent();
                    }
                    updateRegistration(13, viewModelLicensePlateNumber);

                    if (viewModelLicensePlateNumber != null) {
                        // read viewModel.licensePlateNumberContent.get()
                        viewModelLicensePlateNumberGet = viewModelLicensePlateNumber.get();
                    }
            }
            // 0x1c000 = 0x10000 | 0x8000 | 0x4000, so deputyDriverName is read for slot 14.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deputyDriverName
                        viewModelDeputyDriverName = viewModel.getDeputyDriverName();
                    }
                    updateRegistration(14, viewModelDeputyDriverName);

                    if (viewModelDeputyDriverName != null) {
                        // read viewModel.deputyDriverName.get()
                        viewModelDeputyDriverNameGet = viewModelDeputyDriverName.get();
                    }
            }
        }
        // Only invalidateAll sets this bit, so a view-model swap or field change never re-attaches
        // listeners. The inverse listeners read mViewModel each time they fire, which lets them
        // follow a swapped model without being re-attached.
        if ((dirtyFlags & 0x10000L) != 0) {

            // frameOne gets mCallback5, whose sourceId 5 calls refreshView(4). The fields' "Path"
            // comments give the code for each callback.
            this.frameOne.setOnClickListener(mCallback5);
            this.frameTwo.setOnClickListener(mCallback3);
            // frameThree gets mCallback4, which calls refreshView(23).
            this.frameThree.setOnClickListener(mCallback4);
            // frameFour (mCallback11) and imageTen (mCallback12, below) both end in
            // refreshView(25), so the view model sees the same code from either view.
            this.frameFour.setOnClickListener(mCallback11);
            this.frameFive.setOnClickListener(mCallback9);
            this.frameSix.setOnClickListener(mCallback10);
            this.frameSeven.setOnClickListener(mCallback7);
            this.frameEight.setOnClickListener(mCallback8);
            this.frameNine.setOnClickListener(mCallback6);
            this.imageTen.setOnClickListener(mCallback12);
            // Slot 1's FrameLayout takes sourceId 1, which calls refreshView(1).
            this.mboundView1.setOnClickListener(mCallback1);
            this.licensePlateNumberText.setOnClickListener(mCallback13);
            this.licensePlateColorText.setOnClickListener(mCallback14);
            // Installs a TextWatcher on editTextOne with no before, during or after callbacks of
            // its own. The watcher calls ownerNameInverseListener.onChange after each change,
            // carrying typed text into the model.
            TextViewBindingAdapter.setTextWatcher(this.editTextOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ownerNameInverseListener);
            this.brandModelColorText.setOnClickListener(mCallback15);
            TextViewBindingAdapter.setTextWatcher(this.editTextTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, displacementInverseListener);
            this.dateText.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setTextWatcher(this.editTextThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, engineNumberInverseListener);
            // frameClickable gets mCallback2, which calls refreshView(2).
            this.frameClickable.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.editTextFour, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, frameNumberInverseListener);
            this.seatsText.setOnClickListener(mCallback17);
            this.carTransportationLicenseDateText.setOnClickListener(mCallback18);
            this.deputyDriverText.setOnClickListener(mCallback19);
            this.frameEleven.setOnClickListener(mCallback20);
            this.frameTwelve.setOnClickListener(mCallback21);
            // The deputy-driver edit texts five, six and seven each get their own inverse
            // listener, for name, licence number and phone respectively.
            TextViewBindingAdapter.setTextWatcher(this.editTextFive, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, deputyDriverNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextSix, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, deputyDriverLicenseNoInverseListener);
            this.deputyDateText.setOnClickListener(mCallback22);
            TextViewBindingAdapter.setTextWatcher(this.editTextSeven, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, deputyDriverPhoneInverseListener);
            // clickableTextView gets mCallback23, which calls refreshView(15).
            this.clickableTextView.setOnClickListener(mCallback23);
        }
        // Each view write uses the same mask as the read that filled its local. For example, a
        // change on slot 13 sets 0x2000, which passes both the read at the 0x1a000 block and this
        // setText.
        if ((dirtyFlags & 0x1a000L) != 0) {

            TextViewBindingAdapter.setText(this.licensePlateNumberText, viewModelLicensePlateNumberGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.licensePlateColorText, viewModelLicensePlateColorGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // When this rebind comes from the user's own typing through ownerNameInverseListener,
            // the text is already equal. The setText adapter leaves an unchanged view alone, so
            // the caret does not jump and no second change round starts.
            TextViewBindingAdapter.setText(this.editTextOne, viewModelOwnerNameGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            TextViewBindingAdapter.setText(this.brandModelColorText, viewModelBrandModelColorGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            TextViewBindingAdapter.setText(this.editTextTwo, viewModelDisplacementGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewBindingAdapter.setText(this.editTextThree, viewModelEngineNumberGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.editTextFour, viewModelFrameNumberGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.seatsText, viewModelSeatsGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindingAdapter.setText(this.carTransportationLicenseDateText, viewModelCarTransportationLicenseDateGet);
        }
        // deputyDriverText is filled from the boolDeputyDriver field, which is read with slot 0's
        // mask 0x18001.
        if ((dirtyFlags & 0x18001L) != 0) {

            TextViewBindingAdapter.setText(this.deputyDriverText, viewModelBoolDeputyDriverGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            TextViewBindingAdapter.setText(this.editTextFive, viewModelDeputyDriverNameGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            TextViewBindingAdapter.setText(this.editTextSix, viewModelDeputyDriverLicenseNoGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            TextViewBindingAdapter.setText(this.deputyDateText, viewModelDeputyDateGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // editTextSeven gets the phone value read under slot 4's mask 0x18010, which is the
            // last of the fifteen view writes.
            TextViewBindingAdapter.setText(this.editTextSeven, viewModelDeputyDriverPhoneGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 4 comes from frameThree, and its code is 23, not 4.
                    viewModel.refreshView(23);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 5 (frameOne) calls refreshView(4); from here up to sourceId 10 each
                    // code is one below its sourceId, apart from 7 and 8.
                    viewModel.refreshView(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 7 (frameSeven) calls refreshView(21), and sourceId 8 (frameEight)
                    // below calls refreshView(22).
                    viewModel.refreshView(21);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(22);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(6);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(7);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 11 (frameFour) calls refreshView(25), the same code as sourceId 12
                    // (imageTen) in the next case.
                    viewModel.refreshView(25);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(25);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(8);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 14 (licensePlateColorText) calls refreshView(24).
                    viewModel.refreshView(24);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(9);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(10);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 17 (seatsText) calls refreshView(11), in line with the run from 13
                    // to 17, which calls codes 8 to 11 apart from 14.
                    viewModel.refreshView(11);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 18 (carTransportationLicenseDateText) calls refreshView(17).
                    viewModel.refreshView(17);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceIds 19, 20 and 21 (deputyDriverText, frameEleven, frameTwelve) call
                    // refreshView 12, 13 and 14 in turn.
                    viewModel.refreshView(12);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(13);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(14);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 22 (deputyDateText) calls refreshView(16), and sourceId 23
                    // (clickableTextView) below calls refreshView(15).
                    viewModel.refreshView(16);
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                CertAuthTwoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshView(15);
                }
                break;
            }
            // Reached only by a sourceId that no listener in this binding carries, and it does
            // nothing.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boolDeputyDriver
        flag 1 (0x2L): viewModel.seats
        flag 2 (0x4L): viewModel.brandModelColor
        flag 3 (0x8L): viewModel.carTransportationLicenseDate
        flag 4 (0x10L): viewModel.deputyDriverPhoneNumber
        flag 5 (0x20L): viewModel.licensePlateColorContent
        flag 6 (0x40L): viewModel.ownerName
        flag 7 (0x80L): viewModel.engineNumber
        flag 8 (0x100L): viewModel.displacement
        flag 9 (0x200L): viewModel.deputyDriverDrivingLicenseNo
        flag 10 (0x400L): viewModel.frameNumber
        flag 11 (0x800L): viewModel.datedeputy
        flag 12 (0x1000L): viewModel.date
        flag 13 (0x2000L): viewModel.licensePlateNumberContent
        flag 14 (0x4000L): viewModel.deputyDriverName
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
