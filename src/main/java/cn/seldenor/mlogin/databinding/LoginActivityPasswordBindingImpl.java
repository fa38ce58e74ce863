/*
 * Binds the password-entry screen's views to a LoginPasswordViewModel. Four observables on the
 * view model (passwordTips, password, isShow, eye) drive the tips text, the edit text, password
 * visibility and the eye icon, and five clickable views pass taps to throttleClick with distinct
 * codes. Pending work is kept as bits in mDirtyFlags: observable callbacks and setViewModel set
 * bits and request a rebind, and executeBindings takes and clears the bits, then re-reads only the
 * affected values. Text typed into passwordEdit flows back into viewModel.password through
 * passwordInverseBindingListener, so the field and the view stay in step both ways.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;

/**
 * Implements the Listener interface so the five click wrappers built in the constructor can route
 * taps into _internalCallbackOnClick.
 */
public class LoginActivityPasswordBindingImpl extends LoginActivityPasswordBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null: this layout has no included layouts and no views placed by id alone,
     * so mapBindings finds each view through its binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views in slots 0 to 7 of the array from mapBindings, each assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @NonNull
    public final android.widget.TextView passwordTipsText;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.ImageView eyeImage;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView nextText;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener nextClickListener;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener eyeClickListener;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    // value for onClickListener
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    // InverseBinding Event Handlers
    public androidx.databinding.InverseBindingListener passwordInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        // Runs on text edits once executeBindings has attached the text watcher. It reads the
        // current text as a String and stores it only when both the view model and its password
        // field exist; otherwise the edit is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.password
            String viewModelPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getPasswordEdit(LoginActivityPasswordBindingImpl.this));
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




                    // Setting the field notifies its observers, which reach onPasswordChange and
                    // mark bit 0x2. The rebind that follows calls TextViewBindingAdapter.setText
                    // with the same text, and that adapter leaves the view alone when the contents
                    // are unchanged, so typing does not loop back into the editor.
                    viewModelPassword.set(((java.lang.String) (viewModelPasswordGet)));
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 passwordTips, 0x2 password, 0x4 isShow, 0x8 eye, 0x10 a new
     * view model, 0x20 a full rebind that also attaches listeners. It starts as all ones and the
     * constructor's invalidateAll replaces it with 0x20; each later read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public LoginActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each tagged view; the filled array goes to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LoginActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange; the five extra views the base constructor takes are passed as null for
        // this layout.
        super(bindingComponent, root, 4
                , null
                , null
                , null
                , null
                , null
                );
        // Each view is cast from its slot and then has its tag cleared, removing the marker
        // mapBindings used to find it; the same pattern repeats for every view below.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.backIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backIcon.setTag(null);
        this.passwordTipsText = (android.widget.TextView) bindings[2];
        this.passwordTipsText.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.eyeImage = (android.widget.ImageView) bindings[4];
        this.eyeImage.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[5];
        this.thirdText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[6];
        this.secondText.setTag(null);
        this.nextText = (android.widget.TextView) bindings[7];
        this.nextText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        this.nextClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 5);
        this.secondClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 4);
        this.eyeClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
        this.thirdClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 3);
        this.backClickListener = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        // Sets the flags before the first executeBindings, so the first pass attaches the
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x20 alone is enough, because every value mask (0x31,
            // 0x32, 0x34, 0x38) and the listener check include 0x20, so this one bit forces a
            // complete pass.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the pass share one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x20, means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loginVmPassword id is accepted, and any other id returns false. An object of
        // the wrong type for this id makes the cast throw ClassCastException.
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
        // Assigns before setting 0x10, so the pass requested below reads the new model. Bit 0x10
        // is in all four value masks, so every observable is re-read and re-registered. The 0x20
        // listener block does not run, and it does not need to, because the click handlers read
        // mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the loginVmPassword property has changed.
        notifyPropertyChanged(BR.loginVmPassword);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 passwordTips,
        // 1 password, 2 isShow, 3 eye); any other slot returns false.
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
    public final boolean onPasswordTipsChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordTips, int fieldId) {
        // Only a whole-object change reported as BR.all marks the bit. Any other property id
        // returns false and causes no rebind; the three handlers below follow the same rule for
        // their own bits.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsShowChange(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEyeChange(androidx.databinding.ObservableInt ViewModelEye, int fieldId) {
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
        // Snapshots the bits and clears them under the lock. A change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when the view model or an observable is null: null text, false
        // visibility, image value 0.
        java.lang.String viewModelPasswordTipsGet = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsShowGet = false;
        int viewModelEyeGet = 0;
        androidx.databinding.ObservableInt viewModelEye = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordTips = null;
        cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x3f covers all six bits, so value reading is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: flags 0x01 (tips changed) gives 0x01 & 0x31 != 0, while 0x01 & 0x32, 0x34
            // and 0x38 are all 0. Only the tips are re-read, and only passwordTipsText is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordTips
                        viewModelPasswordTips = viewModel.getPasswordTips();
                    }
                    // Runs even when the observable is null. Slot 0 is pointed at the current
                    // field, and with null any earlier registration is dropped, so a replaced or
                    // cleared view model stops sending callbacks.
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
        // Only a full rebind (0x20, set through invalidateAll) attaches the click listeners and
        // the text watcher, so they are installed once and not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backIcon.setOnClickListener(this.backClickListener);
            // With null before, on and after callbacks, the watcher only fires
            // passwordInverseBindingListener.onChange when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseBindingListener);
            this.eyeImage.setOnClickListener(this.eyeClickListener);
            this.nextText.setOnClickListener(this.nextClickListener);
            this.secondText.setOnClickListener(this.secondClickListener);
            this.thirdText.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTipsText, viewModelPasswordTipsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With a null view model or password field the text is set to null, which clears the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives false when isShow or the view model is null.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindPasswordVisibility(this.passwordEdit, viewModelIsShowGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives 0 when eye or the view model is null.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.eyeImage, viewModelEyeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while it is null. The source
        // id maps to a throttleClick argument: 1 to -1, 2 to 1, 3 to 2, 4 to 3, 5 to 4.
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
    public static android.widget.EditText getPasswordEdit(LoginActivityPasswordBindingImpl instance) {
         // Static accessor that the anonymous inverse listener uses to reach passwordEdit on the
         // enclosing instance.
         return instance.passwordEdit;
    }
}
