/*
 * Binds the auth-code screen to a LoginAuthCodeViewModel. The view model's tip string fills one
 * text view, and its integer countdown sets both the label and the clickability of a second text
 * view. Setting the view model, or a change reported by either observable, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings later takes those bits once, re-reads only
 * the values they cover and writes them to the views. Taps on the image view and on the countdown
 * view come back through two numbered callbacks, and both call throttleClick on whatever view
 * model is set at tap time.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;
import cn.seldenor.mlogin.R;

public class LoginActivityAuthCodeBindingImpl extends LoginActivityAuthCodeBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the bindings array are found by these ids. Slots 0 to 3 are filled from
        // the layout's binding tags, which is why the four mboundView fields read indexes 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_auth_code, 4);
        sViewsWithIds.put(R.id.login_commit, 5);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LoginActivityAuthCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LoginActivityAuthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 is the tip field and 1 is the countdown, the same
        // indexes used by updateRegistration and onFieldChange. The last three base-class views
        // are passed as null because this layout has none of them.
        super(bindingComponent, root, 2
            , (com.wynsbin.vciv.VerificationCodeInputView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , null
            , null
            , null
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        // Field initializers ran after the super call and set mDirtyFlags to all ones. This call
        // replaces that with 0x8, which lies inside the 0xd, 0xe and 0x8 masks and so forces every
        // read and write on the first pass.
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
     * The new model's observables are not registered here. That happens on the scheduled
     * executeBindings pass, which bit 0x4 sends through both read blocks.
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

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the tip and 1 for the countdown.
     * Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCodeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSendCodeTip(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeTip, int fieldId) {
        // Only BR._all, the id that ObservableField and ObservableInt report from set(), marks bit
        // 0x1 and returns true so that a rebind follows. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountdown(androidx.databinding.ObservableInt ViewModelCountdown, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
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


            // 0xd covers the tip (0x1), the view model (0x4) and invalidate (0x8). A countdown
            // tick alone (0x2) skips this block and leaves the tip text as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.sendCodeTip
                    viewModelSendCodeTip = (viewModel != null) ? viewModel.getSendCodeTip() : null;


                    // Moves the slot 0 listener to the current tip observable, or drops it when
                    // there is none, so a replaced view model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelSendCodeTip);


                    // read viewModel.sendCodeTip.get()
                    viewModelSendCodeTipGet = (viewModelSendCodeTip != null) ? viewModelSendCodeTip.get() : null;
                }
            // 0xe covers the countdown (0x2), the view model and invalidate. With no view model or
            // no countdown field the value unboxes to 0, so the resend text shows and the view
            // becomes clickable.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.countdown : null
                    viewModelCountdown = (viewModel != null) ? viewModel.getCountdown() : null;


                    updateRegistration(1, viewModelCountdown);


                    // read viewModel.countdown.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountdown = (viewModelCountdown != null) ? viewModelCountdown.get() : 0;


                    // read viewModel.countdown.get() == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEq0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountdown) == (0);
                // 0xa0 sets bits 0x20 and 0x80, and 0x50 sets 0x10 and 0x40. Of these only 0x10 is
                // tested below, so the seconds string is built only for a non-zero countdown.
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
        // Example: a countdown of 59 gives "59s", and a countdown of 0 gives the
        // R.string.login_send_repeat text, fetched through the countdown view's resources.
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelCountdownText = androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEq0 ? mboundView3.getResources().getString(R.string.login_send_repeat) : viewModelCountdownSecondsText;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSendCodeTipGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountdownText);
            // setOnClick attaches mCallback2 and sets clickable to countdown == 0. At 59 taps are
            // ignored, and at 0 a tap reaches throttleClick(1).
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback2, androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEq0);
        }
    }
    /**
     * Reads mViewModel at tap time, not at bind time, so a model set after the last pass is still
     * used. With no model the tap does nothing.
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
