/*
 * Declares the typed binding for the login_activity_auth_code layout, giving direct access to a
 * VerificationCodeInputView, the loginCommit view and three optional TextViews, plus a
 * LoginAuthCodeViewModel variable. The static inflate and bind factories all pass the
 * login_activity_auth_code layout id to ViewDataBinding, and they use DataBindingUtil's default
 * component when none is given. setViewModel is abstract, so the concrete subclass decides how a
 * new view model reaches the views.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel;

import com.wynsbin.vciv.VerificationCodeInputView;

public abstract class LoginActivityAuthCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeInputView loginAuthCode;

  @NonNull
  public final TextView loginCommit;

  @Nullable
  public final TextView tvLoginImageCodeRemark;

  @Nullable
  public final TextView tvLoginImageCodeTitle;

  @Nullable
  public final TextView tvLoginSetPasswordCountdown;

  @Bindable
  public LoginAuthCodeViewModel mViewModel;

  /**
   * Fields are assigned in parameter order; the last three parameters share the TextView type, so
   * swapped arguments still compile but bind the wrong views.
   */
  public LoginActivityAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInputView loginAuthCode, TextView loginCommit, TextView tvLoginImageCodeRemark,
      TextView tvLoginImageCodeTitle, TextView tvLoginSetPasswordCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAuthCode = loginAuthCode;
    this.loginCommit = loginCommit;
    this.tvLoginImageCodeRemark = tvLoginImageCodeRemark;
    this.tvLoginImageCodeTitle = tvLoginImageCodeTitle;
    this.tvLoginSetPasswordCountdown = tvLoginSetPasswordCountdown;
  }

  /**
   * Abstract so the subclass can schedule a rebind; setting mViewModel directly would not update
   * the views.
   */
  public abstract void setViewModel(@Nullable LoginAuthCodeViewModel viewModel);

  @Nullable
  public LoginAuthCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here, either directly or through the two-argument form,
    // which passes a null root and false attachToRoot.
    return ViewDataBinding.<LoginActivityAuthCodeBinding>inflateInternal(inflater, R.layout.login_activity_auth_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAuthCodeBinding>inflateInternal(inflater, R.layout.login_activity_auth_code, null, false, component);
  }

  public static LoginActivityAuthCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityAuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from a login_activity_auth_code layout.
    return (LoginActivityAuthCodeBinding)bind(component, view, R.layout.login_activity_auth_code);
  }
}
