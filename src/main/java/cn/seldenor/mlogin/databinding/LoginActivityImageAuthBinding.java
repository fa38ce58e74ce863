/*
 * Holds the views and the view-model slot that the image-auth bindings share, plus static
 * factories that inflate or bind R.layout.login_activity_image_auth. Subclasses supply the views
 * they found, implement setViewModel and run the bindings. The factories here only pass the layout
 * id and a DataBindingComponent to ViewDataBinding and cast what comes back.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LoginActivityImageAuthBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Nullable because a layout may lack this view: LoginActivityImageAuthBindingImpl passes null
     * here and for both text views, while the other implementation supplies all five.
     */
    @Nullable
    public final android.widget.FrameLayout frameLayoutLoginAuth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar dragBar;
    @NonNull
    public final cn.seldenor.lpublic.view.SwipeCaptchaView imageAuth;
    @Nullable
    public final android.widget.TextView tvLoginImageAuthRemark;
    @Nullable
    public final android.widget.TextView tvLoginImageAuthTitle;

    /**
     * Read back by getViewModel. The subclasses assign it in setViewModel and announce the change
     * under BR.loginVmImageAuth.
     */
    @Bindable
    public cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable slots for the subclass, and both subclasses pass 0.
     * loginDragBar is stored as dragBar and loginImageAuth as imageAuth.
     */
    public LoginActivityImageAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
         android.widget.FrameLayout frameLayoutLoginAuth, androidx.appcompat.widget.AppCompatSeekBar loginDragBar, cn.seldenor.lpublic.view.SwipeCaptchaView loginImageAuth, android.widget.TextView tvLoginImageAuthRemark, android.widget.TextView tvLoginImageAuthTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutLoginAuth = frameLayoutLoginAuth;
        this.dragBar = loginDragBar;
        this.imageAuth = loginImageAuth;
        this.tvLoginImageAuthRemark = tvLoginImageAuthRemark;
        this.tvLoginImageAuthTitle = tvLoginImageAuthTitle;
    }
    public abstract void setViewModel(@Nullable cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel viewModel);
    @Nullable
    public cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Convenience form that uses the default DataBindingComponent. When attachToRoot is true the
     * inflated view is added to root.
     */
    @NonNull
    public static LoginActivityImageAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityImageAuthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityImageAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // ViewDataBinding resolves the binding class for the inflated layout, so the cast depends
        // on that layout being this one.
        return (LoginActivityImageAuthBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.seldenor.mlogin.R.layout.login_activity_image_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LoginActivityImageAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoginActivityImageAuthBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.seldenor.mlogin.R.layout.login_activity_image_auth, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout: it binds instead of inflating, using the
     * default component.
     */
    public static LoginActivityImageAuthBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginActivityImageAuthBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LoginActivityImageAuthBinding)bind(bindingComponent, view, cn.seldenor.mlogin.R.layout.login_activity_image_auth);
    }
}
