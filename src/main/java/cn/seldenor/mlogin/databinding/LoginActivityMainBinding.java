/*
 * Gives typed access to the login_activity_main layout and its LoginMainViewModel. A subclass
 * constructor fills the public view fields, and the static factories inflate or bind the layout
 * through ViewDataBinding. Subclasses implement setViewModel and choose which view fields stay
 * null in their layout.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginMainViewModel;

public abstract class LoginActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxLoginAgreement;

  @Nullable
  public final Guideline guideLineOne;

  @NonNull
  public final TextView agreementText;

  @Nullable
  public final TextView countryNum;

  @Nullable
  public final AppCompatEditText loginMainPhone;

  @Nullable
  public final TextView remarkText;

  @Nullable
  public final TextView titleText;

  /**
   * Assigning this field directly skips the dirty-flag update, property notification and rebind
   * that the subclass setViewModel performs, so the views keep showing the old model's values.
   */
  @Bindable
  public LoginMainViewModel mViewModel;

  public LoginActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxLoginAgreement, AppCompatEditText etLoginMainPhone, Guideline guideLineOne,
      TextView loginActivityMainCountryNum, TextView tvLoginAgreement, TextView tvLoginMainRemark,
      TextView tvLoginMainTitle) {
    // Parameter order differs from field order. etLoginMainPhone goes to loginMainPhone,
    // loginActivityMainCountryNum to countryNum, tvLoginAgreement to agreementText, and the remark
    // and title views to remarkText and titleText.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLoginAgreement = checkboxLoginAgreement;
    this.loginMainPhone = etLoginMainPhone;
    this.guideLineOne = guideLineOne;
    this.countryNum = loginActivityMainCountryNum;
    this.agreementText = tvLoginAgreement;
    this.remarkText = tvLoginMainRemark;
    this.titleText = tvLoginMainTitle;
  }

  public abstract void setViewModel(@Nullable LoginMainViewModel viewModel);

  @Nullable
  public LoginMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityMainBinding>inflateInternal(inflater, R.layout.login_activity_main, null, false, component);
  }

  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root.
    // Otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityMainBinding>inflateInternal(inflater, R.layout.login_activity_main, root, attachToRoot, component);
  }

  public static LoginActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated login_activity_main hierarchy.
    return (LoginActivityMainBinding)bind(component, view, R.layout.login_activity_main);
  }
}
