/*
 * Keeps the login_activity_main views in step with a LoginMainViewModel by using a bitmask of
 * dirty flags. setViewModel and the observable-field callbacks set bits in mDirtyFlags. Later,
 * executeBindings takes and clears the mask under the object lock, re-registers listeners on the
 * mobile, remark and agreement fields, and copies their current values into the views. Text typed
 * into the EditText flows back into viewModel.mobile through an inverse listener. A click on
 * mboundView4 calls throttleClick(1) on the current model.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;
import cn.seldenor.mlogin.R;

public class LoginActivityMainBindingImpl extends LoginActivityMainBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two id-only views in slots 5 and 6 of the array that mapBindings fills. Slots 0
        // to 4 hold the views that the constructor reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_activity_main_country_num, 5);
        sViewsWithIds.put(R.id.checkbox_login_agreement, 6);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * This EditText shows and edits viewModel.mobile. The base loginMainPhone field is passed null
     * here, so this is the field that reaches the phone input in this layout.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Created in the constructor with this binding and id 1. It is attached to mboundView4 only on
     * the full-refresh pass of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited phone text back to viewModel.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read at the moment of each edit. While no model is set, or while its
            // mobile field is null, typed text is not stored anywhere.
            cn.seldenor.mlogin.viewmodel.LoginMainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.set(callbackArg_0);
                }
            }
        }
    };

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        cn.seldenor.mlogin.viewmodel.LoginMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback routed here.
        // If no view model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.throttleClick(1);
        }
    }

    public LoginActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 7 slots: indices 0 to 4 for tagged views, plus 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observable ids 0, 1 and 2 used by
        // updateRegistration. loginMainPhone, guideLineOne, remarkText and titleText get null
        // because this array has no view for them. The phone and remark texts go to mboundView1
        // and mboundView2 instead.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[6]
            , null
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , null
            , null
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the marker left for mapBindings. setRootTag then stores this
        // binding on the root view, so DataBindingUtil.getBinding can return it later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned. The field initialiser has set mDirtyFlags to
        // all ones; invalidateAll replaces that with 0x10 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. Every mask in executeBindings includes 0x10, so this pass
                // refreshes all three texts and also installs the text watcher and click listener,
                // which are applied under this bit alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits that field callbacks set before executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so that callers can detect an unknown variable. A value
        // of the wrong type for BR.viewModel fails the cast with ClassCastException; null passes.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.mlogin.viewmodel.LoginMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mlogin.viewmodel.LoginMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the bit, so an executeBindings that takes this bit reads
            // the new model from mViewModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x8 lies in all three field masks. The next executeBindings therefore re-reads
        // mobile, remark and agreement from the new model and moves the three registrations to its
        // fields.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for mobile, 1 for remark, 2 for
        // agreement. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreement((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only whole-value notifications with BR._all, which ObservableField.set sends, mark
        // mobile dirty. Any other property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgreement(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while the
            // views update sets fresh bits, which cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelRemarkGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAgreement = null;
        java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet = null;
        cn.seldenor.mlogin.viewmodel.LoginMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0x1f covers all five flags, so this block runs whenever any bit is set. With a null view
        // model, the three observables stay null.
        if ((dirtyFlags & 0x1fL) != 0) {



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Mask 0x19 combines mobile (0x1), viewModel (0x8) and full refresh (0x10). For
                // example, a remark-only change sets 0x2, fails this test, and leaves the phone
                // text untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        viewModelMobile = viewModel.getMobile();
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        viewModelRemark = viewModel.getRemark();
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        viewModelAgreement = viewModel.getAgreement();
                }
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    // Registration runs even when viewModelMobile is null. That drops the listener
                    // on the previous model's field, so later changes there no longer reach this
                    // binding.
                    updateRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
                // A null field and a null value both end up as null text in the EditText.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMobileGet = viewModelMobileGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    updateRegistration(1, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelRemarkGet = viewModelRemarkGet;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    updateRegistration(2, viewModelAgreement);


                // The agreement value stays a CharSequence, so any spans it carries reach
                // agreementText unchanged.
                if (viewModelAgreement != null) {
                    // read viewModel.agreement.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet = viewModelAgreement.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the view already holds
            // equal text. This stops a value that just came from the user's own edit from being
            // written back and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelMobileGet);
        }
        // Listeners are attached only on the 0x10 pass, so partial rebinds for field or model
        // changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is passed. The three null callbacks mean no other text
            // hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelRemarkGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.agreement
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
