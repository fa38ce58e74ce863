/*
 * Connects a LoginAuthCodeViewModel to a layout rooted in a ConstraintLayout, whose tip and
 * countdown texts are reached through the inherited fields tvLoginImageCodeRemark and
 * tvLoginSetPasswordCountdown. Setters and observable callbacks only OR bits into mDirtyFlags and
 * schedule a rebind. executeBindings then takes the bits once, re-reads the tip and countdown only
 * where a bit requires it, and updates text and clickability. Two numbered click callbacks, one on
 * the image view and one on the countdown text, forward to throttleClick on the view model current
 * at tap time.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;
import cn.seldenor.mlogin.R;

public class LoginActivityAuthCodeBindingSw720dpImpl extends LoginActivityAuthCodeBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by id, while slots 0 to 3 come from binding tags. Those tagged
        // slots hold the root, the image view and the two text views whose tags are cleared below.
        sViewsWithIds.put(R.id.tv_login_image_code_title, 4);
        sViewsWithIds.put(R.id.login_auth_code, 5);
        sViewsWithIds.put(R.id.login_commit, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LoginActivityAuthCodeBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginActivityAuthCodeBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every base-class view is supplied here, unlike the ScrollView-rooted variant, which
        // passes null for three of them. The 2 is the count of observable slots: tip and
        // countdown.
        super(bindingComponent, root, 2
            , (com.wynsbin.vciv.VerificationCodeInputView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The two text views that executeBindings writes are inherited fields, so their binding
        // tags are cleared through the base-class references.
        this.tvLoginImageCodeRemark.setTag(null);
        this.tvLoginSetPasswordCountdown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones value set by the field initializer with 0x8, the bit shared by
        // every mask the first pass needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model only stores it and sets bit 0x4. The old model's observables stay
     * registered until the scheduled pass re-registers both slots.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 for the tip field and 1 for the countdown.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCodeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeTip(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.databinding.ObservableInt ViewModelCountdown, int fieldId) {
        // A countdown change counts only when reported as BR._all. It sets 0x2, and returning true
        // lets the caller request a rebind.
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
        // Snapshot, then clear, under one lock: a set() that races with this pass lands in fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountdown = 0;
        androidx.databinding.ObservableInt viewModelCountdown = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeTip = null;
        java.lang.String viewModelSendCodeTipGet = null;
        cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEq0 = false;
        java.lang.String viewModelCountdownSecondsText = null;
        java.lang.String viewModelCountdownText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Entered for 0x1, 0x4 or 0x8 (mask 0xd). For example, a bare countdown tick (0x2)
            // leaves the tip text untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.sendCodeTip
                    viewModelSendCodeTip = (viewModel != null) ? viewModel.getSendCodeTip() : null;


                    // Registering the current field in slot 0, or null when there is no model,
                    // detaches the listener from any field of a previous model.
                    updateRegistration(0, viewModelSendCodeTip);


                    // read viewModel.sendCodeTip.get()
                    viewModelSendCodeTipGet = (viewModelSendCodeTip != null) ? viewModelSendCodeTip.get() : null;
                }
            // Entered for 0x2, 0x4 or 0x8 (mask 0xe). A missing model or countdown field reads as
            // 0 and takes the zero branch.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.countdown : null
                    viewModelCountdown = (viewModel != null) ? viewModel.getCountdown() : null;


                    updateRegistration(1, viewModelCountdown);


                    // read viewModel.countdown.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountdown = (viewModelCountdown != null) ? viewModelCountdown.get() : 0;


                    // read viewModel.countdown.get() == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEq0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountdown) == (0);
                // A non-zero count adds bit 0x10 (with 0x40), and zero adds 0x20 and 0x80. Only
                // 0x10 is tested later, where it gates the seconds string.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEq0) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read viewModel.countdown.get() + s
            viewModelCountdownSecondsText = androidxDatabindingViewDataBindingSafeUnboxViewModelCountdown + "s";
        }
        // Example: a countdown of 30 gives "30s", and a countdown of 0 gives the
        // R.string.login_send_repeat text from the countdown view's resources.
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelCountdownText = androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEq0 ? tvLoginSetPasswordCountdown.getResources().getString(R.string.login_send_repeat) : viewModelCountdownSecondsText;
        }

        // The image listener object never changes, so only a full invalidate (0x8) attaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginImageCodeRemark, viewModelSendCodeTipGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginSetPasswordCountdown, viewModelCountdownText);
            // The view is clickable only while the countdown reads 0, so mCallback2 cannot fire
            // while "30s" is shown.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvLoginSetPasswordCountdown, mCallback2, androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEq0);
        }
    }
    /**
     * sourceId is the id each callback received in the constructor: 2 for the countdown text,
     * which passes 1, and 1 for the image view, which passes -1. A null model turns either tap
     * into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick((1));
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick((-1));
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 send code tip, 0x2 countdown, 0x4 view model, 0x8 click listener,
    // 0x10 countdown shown in seconds, 0x20 resend text shown
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
