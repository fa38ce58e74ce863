/*
 * Keeps the personal-info screen's views in step with a PersonalCenterVModel. Eleven observable
 * fields of the model feed text views, the editable edName field and the ivHeadPortrait image, and
 * clicks on nine views go back to the model as throttleClick calls with fixed numbers. Pending
 * work is kept as bits in mDirtyFlags: the field-change handlers, setModel and invalidateAll set
 * bits and request a rebind, and executeBindings later consumes them, re-reads only the affected
 * fields and pushes the values into the views. Typing in edName flows the other way, through
 * userNameInverseListener into the model's mUserName. The constructor must end with invalidateAll,
 * because click listeners and the text watcher are attached only when bit 0x1000 is set.
 */
package com.bellano.module_person.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Serves as its own click target: each OnClickListener built in the constructor carries a source
 * id and passes clicks back to _internalCallbackOnClick on this object.
 */
public class PersonFragmentInfoBindingImpl extends PersonFragmentInfoBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included sub-layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for the two views that are found by id
     * rather than by binding tag; both slots, 21 and 22, lie past slot 20, the highest one that is
     * tagged.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_authentication, 21);
        sViewsWithIds.put(R.id.tv_withdrawal_way, 22);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView3 carry click callbacks 1 and 2, while the root mboundView0 has
     * nothing bound to it.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * One listener per clickable view, each built with a source id equal to its number; all are
     * created in the constructor but attached only when executeBindings sees bit 0x1000.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener userNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when edName's text changes and copies the current text into model.mUserName, doing
        // nothing when no model is set or its mUserName is null. When the value differs,
        // ObservableField.set then reaches onUserNameChanged, which marks bit 0x1 so the next pass
        // writes the value back to edName.
        @Override
        public void onChange() {
            // Inverse of model.mUserName.get()
            //         is model.mUserName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            // localize variables for thread safety
            // viewModel
            com.bellano.module_person.ui.center.PersonalCenterVModel viewModel = mModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUserName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.getMUserName();

                if (viewModelUserName != null) {

                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x400 stand for the eleven observable fields (local field ids 0 to 10),
     * 0x800 for a new model and 0x1000 for a full refresh. The field starts at -1, with every bit
     * set, and the constructor replaces it with 0x1000. Each read and write goes through
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public PersonFragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 23 binding slots, indices 0 to 22, which matches the highest slot cast in the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PersonFragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the number of observable fields this binding can register, one per case of
        // onFieldChange, and hands the views to the parent class in that class's parameter order.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the mapped views once they are in their slots; the two id-mapped
        // views in slots 21 and 22 are left untouched.
        this.btnSubmit.setTag(null);
        this.edName.setTag(null);
        this.flAuthentication.setTag(null);
        this.flBillQrCode.setTag(null);
        this.flCar.setTag(null);
        this.flChangeCompany.setTag(null);
        this.flPhone.setTag(null);
        this.flWithdrawalWay.setTag(null);
        this.ivHeadPortrait.setTag(null);
        // The root and the two inner layouts exist only in this class, so they are read from slots
        // 0, 1 and 3 here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBillQrCode.setTag(null);
        this.tvCar.setTag(null);
        this.tvCarText.setTag(null);
        this.tvChangeCompany.setTag(null);
        this.tvCompanyText.setTag(null);
        this.tvNameText.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneText.setTag(null);
        this.tvWithdrawalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.bellano.module_person.generated.callback.OnClickListener(this, 8);
        // Source ids 1 to 9 are the values _internalCallbackOnClick switches on; executeBindings
        // decides which view each listener goes on.
        mCallback5 = new com.bellano.module_person.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.bellano.module_person.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.bellano.module_person.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.bellano.module_person.generated.callback.OnClickListener(this, 7);
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.bellano.module_person.generated.callback.OnClickListener(this, 9);
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are built, because the pass it schedules attaches them
        // under bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, and 0x1000 alone is enough because every field
                // block's mask in executeBindings includes it, e.g. 0x1801 = 0x1000 | 0x800 | 0x1.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.model; any other id returns false and changes nothing, which lets callers
     * detect a variable this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.center.PersonalCenterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.center.PersonalCenterVModel Model) {
        // Only the dirty bits are written under the lock; the model reference itself is assigned
        // outside it.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x800 is in every field block's mask, so the next pass re-reads and re-registers
            // all eleven fields from the new model, but the 0x1000 block with the listeners does
            // not run again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case n
        // handles the field registered under n, from 0 for mUserName to 10 for mUserCarText; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUserPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCompanyTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onWithdrawalTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onUserNameTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDeptNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onBillQrCodeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onUserInfoChanged((androidx.databinding.ObservableField<cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity>) object, fieldId);
            case 8 :
                return onUserCarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onUserPhoneTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onUserCarTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserName, int fieldId) {
        // Reacts only to BR._all, the id ObservableField.set reports, and returns true so that a
        // rebind is scheduled. The handlers below follow the same pattern with their own bits,
        // doubling from 0x2 for id 1 to 0x400 for id 10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCompanyTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserCompanyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWithdrawalTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserWithdrawalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserNameTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeptNameChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBillQrCodeTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserBillQrCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit covers the whole entity, so any replacement of mUserInfo rebinds the avatar, the
     * only value read from it.
     */
    public final boolean onUserInfoChanged(androidx.databinding.ObservableField<cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity> ModelMUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserCarChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserPhoneTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserCarTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelMUserCarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
        // Read once for the whole pass; with a null model every field below stays null, and so
        // does every value pushed to a view.
        com.bellano.module_person.ui.center.PersonalCenterVModel model = mModel;
        java.lang.String modelUserNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserNameText = null;
        java.lang.String modelUserInfoGetAvatar = null;
        androidx.databinding.ObservableField<cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity> modelUserInfo = null;
        java.lang.String modelUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
        java.lang.String modelDeptNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDeptName = null;
        java.lang.String modelBillQrCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBillQrCodeText = null;
        java.lang.String modelUserPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPhoneText = null;
        java.lang.String modelUserCarGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserCar = null;
        java.lang.String modelUserCarTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserCarText = null;
        java.lang.String modelWithdrawalTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelWithdrawalText = null;
        java.lang.String modelCompanyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCompanyText = null;

        // 0x1fff covers all thirteen bits; when none is set, every value-reading block is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block runs when its field bit, the new-model bit 0x800 or the full-refresh bit
            // 0x1000 is set; for mUserName that is 0x1801 = 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (model != null) {
                        // read model.mUserName
                        modelUserName = model.getMUserName();
                    }
                    // Ties local id 0 to whichever ObservableField the model now holds, so later
                    // set calls on it reach onUserNameChanged; passing null drops the earlier
                    // registration.
                    updateRegistration(0, modelUserName);


                    // With no model or no field, modelUserNameGet stays null, and edName is later
                    // given null text.
                    if (modelUserName != null) {
                        // read model.mUserName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }
            // The same read, register and get steps for mUserPhone (bit 0x2, id 1); the blocks
            // that follow repeat them for ids 2 to 10 with bits 0x4 to 0x400.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (model != null) {
                        // read model.mUserPhone
                        modelUserPhone = model.getMUserPhone();
                    }
                    updateRegistration(1, modelUserPhone);


                    if (modelUserPhone != null) {
                        // read model.mUserPhone.get()
                        modelUserPhoneGet = modelUserPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (model != null) {
                        // read model.mUserCompanyText
                        modelCompanyText = model.getMUserCompanyText();
                    }
                    updateRegistration(2, modelCompanyText);


                    if (modelCompanyText != null) {
                        // read model.mUserCompanyText.get()
                        modelCompanyTextGet = modelCompanyText.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (model != null) {
                        // read model.mUserWithdrawalText
                        modelWithdrawalText = model.getMUserWithdrawalText();
                    }
                    updateRegistration(3, modelWithdrawalText);


                    if (modelWithdrawalText != null) {
                        // read model.mUserWithdrawalText.get()
                        modelWithdrawalTextGet = modelWithdrawalText.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (model != null) {
                        // read model.mUserNameText
                        modelUserNameText = model.getMUserNameText();
                    }
                    updateRegistration(4, modelUserNameText);


                    if (modelUserNameText != null) {
                        // read model.mUserNameText.get()
                        modelUserNameTextGet = modelUserNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (model != null) {
                        // read model.mUserDeptName
                        modelDeptName = model.getMUserDeptName();
                    }
                    updateRegistration(5, modelDeptName);


                    if (modelDeptName != null) {
                        // read model.mUserDeptName.get()
                        modelDeptNameGet = modelDeptName.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (model != null) {
                        // read model.mUserBillQrCodeText
                        modelBillQrCodeText = model.getMUserBillQrCodeText();
                    }
                    updateRegistration(6, modelBillQrCodeText);


                    if (modelBillQrCodeText != null) {
                        // read model.mUserBillQrCodeText.get()
                        modelBillQrCodeTextGet = modelBillQrCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (model != null) {
                        // read model.mUserInfo
                        modelUserInfo = model.getMUserInfo();
                    }
                    updateRegistration(7, modelUserInfo);


                    // The avatar needs two null checks, one on the field and one on the entity it
                    // holds; if either is null, modelUserInfoGetAvatar stays null.
                    if (modelUserInfo != null) {
                        // read model.mUserInfo.get()
                        cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity modelUserInfoGet = modelUserInfo.get();

                        if (modelUserInfoGet != null) {
                            // read model.mUserInfo.get().getAvatar()
                            modelUserInfoGetAvatar = modelUserInfoGet.getAvatar();
                        }
                    }
            }
            // 0x1900 = 0x1000 | 0x800 | 0x100, where 0x100 is the mUserCar bit.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (model != null) {
                        // read model.mUserCar
                        modelUserCar = model.getMUserCar();
                    }
                    updateRegistration(8, modelUserCar);


                    if (modelUserCar != null) {
                        // read model.mUserCar.get()
                        modelUserCarGet = modelUserCar.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (model != null) {
                        // read model.mUserPhoneText
                        modelUserPhoneText = model.getMUserPhoneText();
                    }
                    updateRegistration(9, modelUserPhoneText);


                    if (modelUserPhoneText != null) {
                        // read model.mUserPhoneText.get()
                        modelUserPhoneTextGet = modelUserPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (model != null) {
                        // read model.mUserCarText
                        modelUserCarText = model.getMUserCarText();
                    }
                    updateRegistration(10, modelUserCarText);


                    if (modelUserCarText != null) {
                        // read model.mUserCarText.get()
                        modelUserCarTextGet = modelUserCarText.get();
                    }
            }
        }
        // Runs only on a full refresh, such as the first pass after the constructor's
        // invalidateAll. A later setModel does not reattach these, and the listeners still reach
        // the new model because the callbacks read mModel when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            // btnSubmit gets source 9; the lines below give flAuthentication 5, flBillQrCode 7,
            // flCar 4, flChangeCompany 8, flPhone 3, flWithdrawalWay 6, mboundView1 1 and
            // mboundView3 2.
            this.btnSubmit.setOnClickListener(mCallback9);
            // The three plain text callbacks are null, so edits to edName reach only
            // userNameInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)userNameInverseListener);
            this.flAuthentication.setOnClickListener(mCallback5);
            this.flBillQrCode.setOnClickListener(mCallback7);
            this.flCar.setOnClickListener(mCallback4);
            this.flChangeCompany.setOnClickListener(mCallback8);
            this.flPhone.setOnClickListener(mCallback3);
            this.flWithdrawalWay.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Each view update uses the same mask as the block that read its value, so a view is
        // touched only when its field, the model or the whole binding changed.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, modelUserNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The avatar string, which may be null, goes to bindCircleImageUrl together with
            // ivHeadPortrait.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindCircleImageUrl(this.ivHeadPortrait, modelUserInfoGetAvatar);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillQrCode, modelBillQrCodeTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, modelUserCarGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarText, modelUserCarTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeCompany, modelDeptNameGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyText, modelCompanyTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameText, modelUserNameTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, modelUserPhoneGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneText, modelUserPhoneTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawalText, modelWithdrawalTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.bellano.module_person.ui.center.PersonalCenterVModel model = mModel;
        // model != null
        boolean modelThrottleClickPositionJavaLangObjectNull = false;

        // Each source id passes a fixed number to throttleClick: id 1 passes 10, 2 passes 1, 3
        // passes 2, 4 passes 3, 5 passes 4, 6 passes 6, 7 passes 8, 8 passes 7 and 9 passes 5. An
        // unknown id or a null model does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    // Source 1 is the click on mboundView1.
                    model.throttleClick(10);
                }
                break;
            }
            case 2: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    model.throttleClick(1);
                }
                break;
            }
            case 3: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    model.throttleClick(2);
                }
                break;
            }
            case 4: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    model.throttleClick(3);
                }
                break;
            }
            case 5: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    model.throttleClick(4);
                }
                break;
            }
            case 6: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    model.throttleClick(6);
                }
                break;
            }
            case 7: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    model.throttleClick(8);
                }
                break;
            }
            case 8: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    model.throttleClick(7);
                }
                break;
            }
            case 9: {
                // model != null
                modelThrottleClickPositionJavaLangObjectNull = (model) != (null);
                if (modelThrottleClickPositionJavaLangObjectNull) {

                    // Source 9 is the click on btnSubmit.
                    model.throttleClick(5);
                }
                break;
            }
        }
    }
}
