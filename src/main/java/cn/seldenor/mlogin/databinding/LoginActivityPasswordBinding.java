/*
 * Gives typed access to the login_activity_password layout and a LoginPasswordViewModel. A
 * subclass constructor fills the view fields, and static factories inflate or bind the layout
 * through ViewDataBinding. Subclasses implement setViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel;

public abstract class LoginActivityPasswordBinding extends ViewDataBinding {
  @Nullable
  public final Guideline guideLineOne;

  @Nullable
  public final TextView forgotText;

  @Nullable
  public final TextView remarkText;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final View viewPassword;

  /**
   * Direct assignment bypasses setViewModel, so no rebind is scheduled and the views keep the
   * previous model's values.
   */
  @Bindable
  public LoginPasswordViewModel mViewModel;

  public LoginActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineOne, TextView tvLoginPasswordForgot, TextView tvLoginPasswordRemark,
      TextView tvLoginPasswordTitle, View viewPassword) {
    // The tvLoginPassword parameters map to forgotText, remarkText and titleText in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineOne = guideLineOne;
    this.forgotText = tvLoginPasswordForgot;
    this.remarkText = tvLoginPasswordRemark;
    this.titleText = tvLoginPasswordTitle;
    this.viewPassword = viewPassword;
  }

  public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

  @Nullable
  public LoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityPasswordBinding>inflateInternal(inflater, R.layout.login_activity_password, null, false, component);
  }

  @NonNull
  public static LoginActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false uses root only for layout params.
    return ViewDataBinding.<LoginActivityPasswordBinding>inflateInternal(inflater, R.layout.login_activity_password, root, attachToRoot, component);
  }

  public static LoginActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated login_activity_password hierarchy.
    return (LoginActivityPasswordBinding)bind(component, view, R.layout.login_activity_password);
  }
}
