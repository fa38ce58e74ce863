/*
 * Keeps a certification form and a RentCarCertificationViewModel in step in both directions.
 * executeBindings copies four ObservableField<String> values (shopName, creditCode, shopPhone,
 * shopAddressName) into three edit texts and tvShopAddress. The four inverse listeners write user
 * edits back into those fields. Every change path shares mDirtyFlags: bits 0-3 mark one field
 * each, bit 4 marks a new view model and bit 5 marks a full refresh. Setters and onFieldChange set
 * bits under the instance lock and ask for a rebind, and executeBindings takes and clears the bits
 * before updating views. Clicks on four views come back as callback ids 1-4 and are passed on as
 * viewModel.onViewClick(id).
 */
package cn.seldenor.rentcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.generated.callback.OnClickListener;

public class RentcarFragmentCertificationBindingImpl extends RentcarFragmentCertificationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slots 9-17 of the array that mapBindings fills; these views are handed
     * to the superclass but get no expression bound here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_certification_business_license_text, 9);
        sViewsWithIds.put(R.id.view_certification_audit_line1, 10);
        sViewsWithIds.put(R.id.tv_certification_audit_shop_name_text, 11);
        sViewsWithIds.put(R.id.view_certification_audit_line2, 12);
        sViewsWithIds.put(R.id.tv_certification_audit_social_uniform_text, 13);
        sViewsWithIds.put(R.id.view_certification_audit_line4, 14);
        sViewsWithIds.put(R.id.tv_certification_shop_address_text, 15);
        sViewsWithIds.put(R.id.view_certification_audit_line5, 16);
        sViewsWithIds.put(R.id.tv_certification_shop_tel_text, 17);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with just 0x20
     * before any binding pass reads it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    public final TextView btnSubmit;
    /**
     * Each callback wraps this binding with a source id, and clicks arrive in
     * _internalCallbackOnClick with that id: 1 business licence image, 2 its icon, 3 shop address
     * icon, 4 submit button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // listeners
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of mboundView1 into viewModel.shopName and does nothing when the view
        // model or the field is null. The set notifies the field, which marks bit 0x8 and rebinds
        // the same text; TextViewBindingAdapter.setText leaves the view alone when the content has
        // not changed, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            //         is viewModel.shopName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopName != null
            boolean viewModelShopNameJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel viewModel = RentcarFragmentCertificationBindingImpl.this.viewModel;
            // viewModel.shopName
            androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShopName = viewModel.getShopName();

                viewModelShopNameJavaLangObjectNull = (viewModelShopName) != (null);
                if (viewModelShopNameJavaLangObjectNull) {




                    viewModelShopName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for shopName, here from mboundView3 into viewModel.creditCode; a
        // change made this way comes back through bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.creditCode.get()
            //         is viewModel.creditCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.creditCode != null
            boolean viewModelCreditCodeJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel viewModel = RentcarFragmentCertificationBindingImpl.this.viewModel;
            // viewModel.creditCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCreditCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCreditCode = viewModel.getCreditCode();

                viewModelCreditCodeJavaLangObjectNull = (viewModelCreditCode) != (null);
                if (viewModelCreditCodeJavaLangObjectNull) {




                    viewModelCreditCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Writes the text of mboundView5 into viewModel.shopPhone, which then flags bit 0x4
        // through onChangeViewModelShopPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.shopPhone.get()
            //         is viewModel.shopPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel viewModel = RentcarFragmentCertificationBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelShopPhone = null;
            // viewModel.shopPhone != null
            boolean viewModelShopPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShopPhone = viewModel.getShopPhone();

                viewModelShopPhoneJavaLangObjectNull = (viewModelShopPhone) != (null);
                if (viewModelShopPhoneJavaLangObjectNull) {




                    viewModelShopPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener tvShopAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the text of tvShopAddress into shopAddressName, so the address view feeds the
        // model the same way as the edit texts; its echo arrives as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.shopAddressName.get()
            //         is viewModel.shopAddressName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvShopAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopAddressName != null
            boolean viewModelShopAddressJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel viewModel = RentcarFragmentCertificationBindingImpl.this.viewModel;
            // viewModel.shopAddressName
            androidx.databinding.ObservableField<java.lang.String> viewModelShopAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShopAddress = viewModel.getShopAddressName();

                viewModelShopAddressJavaLangObjectNull = (viewModelShopAddress) != (null);
                if (viewModelShopAddressJavaLangObjectNull) {




                    viewModelShopAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public RentcarFragmentCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, 0-17: slots 0-8 are the views this class binds, and slots 9-17
        // are the id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RentcarFragmentCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable fields this binding can watch, ids 0-3 in
        // updateRegistration. The array slots are passed in the order the superclass constructor
        // declares its views, so slot numbers are not in sequence.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        this.ivBusinessLicense.setTag(null);
        this.ivShopAddressIcon.setTag(null);
        this.ivBusinessLicenseIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field names do not follow the slot numbers: mboundView1 holds slot 3, mboundView3
        // holds slot 4 and mboundView5 holds slot 7.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView5.setTag(null);
        this.btnSubmit = (TextView) bindings[8];
        this.btnSubmit.setTag(null);
        this.tvShopAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Forces the first binding pass, which attaches every listener and reads all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending before this call are replaced. 0x20
                // falls inside every mask that executeBindings tests (0x3f, 0x31, 0x32, 0x34,
                // 0x38), so the next pass refreshes everything.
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
        // Only the CertVmReauth variable belongs to this layout. Any other id returns false and
        // leaves the binding unchanged, and a value of the wrong type fails the cast.
        if (BR.CertVmReauth == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel CertVmReauth) {
        this.viewModel = CertVmReauth;
        synchronized(this) {
            // Bit 0x10 is in each field's mask, so a new view model causes all four fields to be
            // read again. Their watchers move to the new model's fields through
            // updateRegistration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.CertVmReauth);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 creditCode, 1
        // shopAddressName, 2 shopPhone, 3 shopName. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCreditCode(androidx.databinding.ObservableField<java.lang.String> CertVmReauthCreditCode, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShopAddress(androidx.databinding.ObservableField<java.lang.String> CertVmReauthShopAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShopPhone(androidx.databinding.ObservableField<java.lang.String> CertVmReauthShopPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> CertVmReauthShopName, int fieldId) {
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
        // The flags are read and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreditCodeGet = null;
        java.lang.String viewModelShopNameGet = null;
        java.lang.String viewModelShopAddressGet = null;
        cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel viewModel = this.viewModel;
        java.lang.String viewModelShopPhoneGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Each field is read only when its own bit, the view model bit or the full-refresh
                // bit is set. For example, a shopPhone edit sets 0x4: 0x4 & 0x34 is nonzero, but
                // 0x4 & 0x31, 0x32 and 0x38 are zero, so only the phone is read.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.creditCode
                        androidx.databinding.ObservableField<java.lang.String> viewModelCreditCode = null;
                        if (viewModel != null) {
                            // read viewModel.creditCode
                            viewModelCreditCode = viewModel.getCreditCode();
                        }
                        // Called even when the field is null, so the watcher at id 0 always
                        // follows the current view model's field.
                        updateRegistration(0, viewModelCreditCode);

                        if (viewModelCreditCode != null) {
                            // read viewModel.creditCode.get()
                            viewModelCreditCodeGet = viewModelCreditCode.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.shopAddressName
                        androidx.databinding.ObservableField<java.lang.String> viewModelShopAddress = null;
                        if (viewModel != null) {
                            // read viewModel.shopAddressName
                            viewModelShopAddress = viewModel.getShopAddressName();
                        }
                        updateRegistration(1, viewModelShopAddress);

                        if (viewModelShopAddress != null) {
                            // read viewModel.shopAddressName.get()
                            viewModelShopAddressGet = viewModelShopAddress.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.shopPhone
                        androidx.databinding.ObservableField<java.lang.String> viewModelShopPhone = null;
                        if (viewModel != null) {
                            // read viewModel.shopPhone
                            viewModelShopPhone = viewModel.getShopPhone();
                        }
                        updateRegistration(2, viewModelShopPhone);

                        if (viewModelShopPhone != null) {
                            // read viewModel.shopPhone.get()
                            viewModelShopPhoneGet = viewModelShopPhone.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.shopName
                        androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
                        if (viewModel != null) {
                            // read viewModel.shopName
                            viewModelShopName = viewModel.getShopName();
                        }
                        updateRegistration(3, viewModelShopName);

                        if (viewModelShopName != null) {
                            // read viewModel.shopName.get()
                            viewModelShopNameGet = viewModelShopName.get();
                        }
                }
        }
        // Listeners and text watchers are attached only on a full refresh, not when the view model
        // changes. The click callbacks look up this.viewModel when a click happens, so they still
        // reach a model that is replaced later.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBusinessLicense.setOnClickListener(mCallback1);
            this.ivShopAddressIcon.setOnClickListener(mCallback3);
            this.ivBusinessLicenseIcon.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            this.btnSubmit.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShopAddress, null, null, null, tvShopAddressandroidTextAttrChanged);
        }
        // Each setText block uses the same mask as the read that fills its value. A field that was
        // not read therefore never pushes its null local into a view.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCreditCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShopPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, viewModelShopAddressGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case passes its own source id on unchanged. A click before a view model is set is
        // dropped, and any id other than 1-4 does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(2);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(3);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(4);
                }
                break;
            }
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.creditCode
    //   flag 1 (0x2L): viewModel.shopAddressName
    //   flag 2 (0x4L): viewModel.shopPhone
    //   flag 3 (0x8L): viewModel.shopName
    //   flag 4 (0x10L): viewModel
    //   flag 5 (0x20L): null
    // flag mapping end
}
