/*
 * Declares the abstract binding type for the login_activity_password_set layout. It keeps a
 * LoginPasswordSetViewModel and five optional views, and offers static factories that inflate the
 * layout or bind an already inflated view. Each factory falls back to DataBindingUtil's default
 * component, and subclasses supply setViewModel.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel;

public abstract class LoginActivityPasswordSetBinding extends ViewDataBinding {

    @Bindable
    public LoginPasswordSetViewModel viewModel;

    @Nullable
    public final Guideline guideLineOne;
    @Nullable
    public final TextView remarkText1;
    @Nullable
    public final TextView remarkSubText;
    @Nullable
    public final TextView titleText;
    @Nullable
    public final View passwordView;

    public LoginActivityPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideLineOne
        , TextView remarkText
        , TextView remarkSubText
        , TextView titleText
        , View passwordView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.guideLineOne = guideLineOne;
          // The remarkText argument is stored in the field remarkText1.
          this.remarkText1 = remarkText;
          this.remarkSubText = remarkSubText;
          this.titleText = titleText;
          this.passwordView = passwordView;
    }

    public abstract void setViewModel(@Nullable LoginPasswordSetViewModel ViewModel);

    @Nullable
    public LoginPasswordSetViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LoginActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, then the deprecated overload below inflates the layout
        // without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

    /**
     * Expects a view inflated from login_activity_password_set; the result is cast to this type.
     */
    public static LoginActivityPasswordSetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

    @Deprecated
    public static LoginActivityPasswordSetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (LoginActivityPasswordSetBinding)bind(bindingComponent, view, R.layout.login_activity_password_set);
    }

    @NonNull
    @Deprecated
    public static LoginActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        // inflateInternal inflates R.layout.login_activity_password_set, attaching it to root only
        // when attachToRoot is true, and the cast narrows the result.
        return (LoginActivityPasswordSetBinding) inflateInternal(inflater, R.layout.login_activity_password_set, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoginActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached to any
        // container.
        return (LoginActivityPasswordSetBinding)inflateInternal(inflater, R.layout.login_activity_password_set, null, false, component);
  }
}
