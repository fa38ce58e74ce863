/*
 * Binds the ConstraintLayout-rooted image-auth layout to a LoginImageAuthViewModel. It finds five
 * views by id and passes all of them to the base class, so no base view is null here. No
 * observable is read: executeBindings attaches one click listener to the image view after an
 * invalidate. A tap forwards throttleClick(-1) to whichever model mViewModel holds at that moment.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;
import cn.seldenor.mlogin.R;

public class LoginActivityImageAuthBindingSw720dpImpl extends LoginActivityImageAuthBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids fill slots 2 to 6. Slots 0 and 1, the root and the image view, are found by
        // binding tags.
        sViewsWithIds.put(R.id.tv_login_image_auth_title, 2);
        sViewsWithIds.put(R.id.tv_login_image_auth_remark, 3);
        sViewsWithIds.put(R.id.login_image_auth, 4);
        sViewsWithIds.put(R.id.framelayout_login_auth, 5);
        sViewsWithIds.put(R.id.login_dragBar, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LoginActivityImageAuthBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginActivityImageAuthBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Title is slot 2, remark 3, captcha view 4, frame layout 5 and
        // drag bar 6, reordered here into the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (cn.seldenor.lpublic.view.SwipeCaptchaView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        // Assigns 0x2 over the initializer's all-ones value, so the first pass attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.loginVmImageAuth and reports false for any other id.
        if (BR.loginVmImageAuth == variableId) {
            setViewModel((cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the flag is set and the property change announced. The scheduled
     * pass finds only 0x1 and writes nothing, while the next tap already sees the new model.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginVmImageAuth);
        super.requestRebind();
    }

    /**
     * No observable is ever registered, so this returns false for every slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached once per invalidate; mCallback1 is final, so the same listener stays in place
        // for the binding's life.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * Ignores sourceId because there is one callback. With mViewModel null the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.throttleClick((-1));
        }
    }
    // dirty flags: 0x1 view model, 0x2 click listener
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
