/*
 * Binds a ScrollView-rooted image-auth layout to a LoginImageAuthViewModel without reading any
 * observable, so the only view write is attaching one click listener to the image view. Setting
 * the view model stores it, sets bit 0x1 and schedules a rebind, but executeBindings acts only on
 * bit 0x2. The model matters only when a tap reads mViewModel and calls throttleClick(-1) on it.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;
import cn.seldenor.mlogin.R;

public class LoginActivityImageAuthBindingImpl extends LoginActivityImageAuthBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from these ids. Slots 0 and 1, the root and the image view, come from
        // binding tags.
        sViewsWithIds.put(R.id.login_image_auth, 2);
        sViewsWithIds.put(R.id.login_dragBar, 3);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LoginActivityImageAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoginActivityImageAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because no expression reads an observable. The frame layout and
        // both text views are null in this layout.
        super(bindingComponent, root, 0
            , null
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (cn.seldenor.lpublic.view.SwipeCaptchaView) bindings[2]
            , null
            , null
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        // Replaces the field initializer's all-ones value with 0x2, so the first pass attaches the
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
        if (BR.loginVmImageAuth == variableId) {
            setViewModel((cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No block in executeBindings tests bit 0x1, so the rebind it schedules writes nothing unless
     * 0x2 is also pending. The new model is still used at the next tap.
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
        // Set only after an invalidate; a view model change alone does not re-attach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * Only one callback exists, so sourceId is not examined. The model is called through the
     * BaseViewModel type, and with no model set the tap does nothing.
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
