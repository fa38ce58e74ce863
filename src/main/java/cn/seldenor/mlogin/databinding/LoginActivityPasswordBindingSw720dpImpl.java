/*
 * Binds a second layout of the password-entry screen to a LoginPasswordViewModel, using the same
 * four observable slots, dirty bits and click codes as LoginActivityPasswordBindingImpl. This
 * layout has eleven view slots, eight found by tag and three by resource id. Some views, including
 * forgotText and remarkText, are held by the base class and are cleared, wired and updated here.
 * setViewModel and observable callbacks set bits in mDirtyFlags and request a rebind,
 * executeBindings applies only the marked parts, and edits in passwordEdit flow back into
 * viewModel.password through passwordInverseBindingListener.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;
import cn.seldenor.mlogin.R;

/**
 * Implements the Listener interface so the five click wrappers route taps into
 * _internalCallbackOnClick below.
 */
public class LoginActivityPasswordBindingSw720dpImpl extends LoginActivityPasswordBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding tag are placed by resource id into slots 8, 9 and 10,
        // so the constructor can pass them to the base class; sIncludes stays null because nothing
        // is included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_one, 8);
        sViewsWithIds.put(R.id.tv_login_password_title, 9);
        sViewsWithIds.put(R.id.view_password, 10);
    }

    /**
     * Root and tagged views from slots 0, 1, 3, 4, 6 and 7; slots 2 and 5 go to the base class
     * instead.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView eyeImage;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView nextText;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener nextClickListener;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener eyeClickListener;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    // InverseBinding Event Handlers
    public androidx.databinding.InverseBindingListener passwordInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        // Runs when passwordEdit's text changes after the watcher is attached. It reads the text
        // as a String and writes it only when both the view model and its password field are
        // non-null; otherwise the edit is discarded.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.password
            java.lang.String viewModelPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getPasswordEdit(LoginActivityPasswordBindingSw720dpImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // The set notifies onPasswordChange, which marks bit 0x2. The follow-up
                    // setText receives the same text, which the adapter ignores when nothing
                    // changed, so the write-back does not cycle.
                    viewModelPassword.set(((java.lang.String) (viewModelPasswordGet)));
                }
            }
        }
    };

    /**
     * Pending-work bits as in the other binding: 0x1 tips, 0x2 password, 0x4 isShow, 0x8 eye, 0x10
     * new view model, 0x20 full rebind with listener wiring. The all-ones start is replaced by
     * 0x20 in the constructor, and later accesses are synchronized on this.
     */
    public long mDirtyFlags = -1L;

    public LoginActivityPasswordBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 7 for tagged views and 8 to 10 filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LoginActivityPasswordBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 5, 2, 9 and 10 go to the base constructor, which holds forgotText and
        // remarkText used below; 4 is the count of observable slots 0 to 3.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                );
        // forgotText belongs to the base class, yet its tag is cleared here like the local views;
        // executeBindings later gives it thirdClickListener.
        this.forgotText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backIcon.setTag(null);
        this.passwordEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.eyeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.eyeImage.setTag(null);
        // remarkText is also a base-class view; executeBindings writes the tips text into it.
        this.remarkText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[6];
        this.secondText.setTag(null);
        this.nextText = (android.widget.TextView) bindings[7];
        this.nextText.setTag(null);
        // Records this binding on the root view for later lookup from the root.
        setRootTag(root);
        // listeners
        this.secondClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 4);
        this.nextClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 5);
        this.backClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        this.eyeClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
        this.thirdClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 3);
        // Sets 0x20 before any pass, so the first executeBindings wires the listeners and reads
        // every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment of 0x20 suffices, because 0x20 is part of every mask in
            // executeBindings and so triggers all of its blocks.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only loginVmPassword and returns false for other ids; the cast throws if the
        // object is not a LoginPasswordViewModel.
        if (BR.loginVmPassword == variableId) {
            setViewModel((cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the requested pass sees it. Since 0x10 is
        // in the four value masks but is not 0x20, values are refreshed and the listeners are left
        // as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginVmPassword);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number used in updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onPasswordTipsChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIsShowChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEyeChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordTipsChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordTips, int fieldId) {
        // Marks the bit only for a BR.all change; other property ids return false and leave the
        // views untouched. The next three handlers apply this rule to 0x2, 0x4 and 0x8.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowChange(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEyeChange(androidx.databinding.ObservableInt ViewModelEye, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the bits in one locked step, so updates posted during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is missing: null strings, false, and
        // 0.
        java.lang.String viewModelPasswordTipsGet = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsShowGet = false;
        int viewModelEyeGet = 0;
        androidx.databinding.ObservableInt viewModelEye = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordTips = null;
        cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // Skips every read when none of the six bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setViewModel the flags are 0x10, and 0x10 & 0x31, 0x32, 0x34 and 0x38
            // are all nonzero, so all four values are read again from the new model. 0x10 & 0x20
            // is 0, so the listener block below is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordTips
                        viewModelPasswordTips = viewModel.getPasswordTips();
                    }
                    // Re-registers slot 0 on the current tips field even when it is null, which
                    // drops a registration left from a previous model.
                    updateRegistration(0, viewModelPasswordTips);


                    if (viewModelPasswordTips != null) {
                        // read viewModel.passwordTips.get()
                        viewModelPasswordTipsGet = viewModelPasswordTips.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.getIsShow();
                    }
                    updateRegistration(2, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eye
                        viewModelEye = viewModel.getEye();
                    }
                    updateRegistration(3, viewModelEye);


                    if (viewModelEye != null) {
                        // read viewModel.eye.get()
                        viewModelEyeGet = viewModelEye.get();
                    }
            }
        }
        // Runs only on a full rebind, attaching the five click listeners and the inverse text
        // watcher once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backIcon.setOnClickListener(this.backClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseBindingListener);
            this.eyeImage.setOnClickListener(this.eyeClickListener);
            // The source-3 listener goes on the base-class forgotText, so a tap there calls
            // throttleClick(2).
            this.forgotText.setOnClickListener(this.thirdClickListener);
            this.nextText.setOnClickListener(this.nextClickListener);
            this.secondText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The password text is set before bindPasswordVisibility runs on the same view; it is
            // null when the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindPasswordVisibility(this.passwordEdit, viewModelIsShowGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Gets 0 when the eye observable or the view model is null.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.eyeImage, viewModelEyeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The tips text goes to the base-class remarkText, and is null when the model or tips
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelPasswordTipsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap does nothing while mViewModel is null. Otherwise source ids 1 to 5 call
        // throttleClick with -1, 1, 2, 3 and 4.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.throttleClick(((int) -1));
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.throttleClick(((int) 1));
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.throttleClick(((int) 2));
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.throttleClick(((int) 3));
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.throttleClick(((int) 4));
                }
                break;
            }
        }
    }

    // getter for passwordEdit
    public static androidx.appcompat.widget.AppCompatEditText getPasswordEdit(LoginActivityPasswordBindingSw720dpImpl instance) {
         // Lets the anonymous inverse listener reach passwordEdit through the enclosing instance.
         return instance.passwordEdit;
    }
}
