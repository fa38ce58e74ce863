/*
 * Declares the typed view holder for the become-manager form layout. The twelve views passed to
 * the constructor go into public final fields. Two more fields, second and tvVerify, hold the same
 * objects as phoneView and sendCodeView rather than separate views. The model lives in mVm, and
 * setViewModel and getViewModel wrap setVm and mVm so callers can use either name. The inflate and
 * bind overloads reach ViewDataBinding with person_fragment_become_manager, using the default
 * component when none is given.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.manager.become.PersonalBecomeManagerVModel;

public abstract class PersonFragmentBecomeManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneView;

  @NonNull
  public final AppCompatEditText verificationCodeEdit;

  @NonNull
  public final AppCompatImageView picView;

  @NonNull
  public final TextView authenticationView;

  @NonNull
  public final TextView phoneTitleView;

  @NonNull
  public final TextView registerView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final AppCompatImageView rightOneIcon;

  @NonNull
  public final AppCompatImageView rightTwoIcon;

  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView verificationCodeTitleView;

  /**
   * Same object as phoneView: a change to one, such as its text, shows through the other.
   */
  @NonNull
  public final TextView second;

  /**
   * Same object as sendCodeView, so a listener set through either field replaces a listener set
   * through the other.
   */
  @NonNull
  public final TextView tvVerify;

  @Bindable
  public PersonalBecomeManagerVModel mVm;

  /**
   * The parameter order must match the subclass's super call, since views of the same type can be
   * swapped without any compile error.
   */
  public PersonFragmentBecomeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etBecomeManagerPhone,
      AppCompatEditText etBecomeManagerVerificationCode, AppCompatImageView ivBecomeManagerPic,
      TextView tvBecomeManagerAuthentication, TextView tvBecomeManagerPhoneTitle,
      TextView tvBecomeManagerRegister, TextView tvBecomeManagerRemark,
      AppCompatImageView tvBecomeManagerRightOne, AppCompatImageView tvBecomeManagerRightTwo,
      TextView tvBecomeManagerSendVerificationCode, TextView tvBecomeManagerSubmitForReview,
      TextView tvBecomeManagerVerificationCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneView = etBecomeManagerPhone;
    this.verificationCodeEdit = etBecomeManagerVerificationCode;
    this.picView = ivBecomeManagerPic;
    this.authenticationView = tvBecomeManagerAuthentication;
    this.phoneTitleView = tvBecomeManagerPhoneTitle;
    this.registerView = tvBecomeManagerRegister;
    this.remarkView = tvBecomeManagerRemark;
    this.rightOneIcon = tvBecomeManagerRightOne;
    this.rightTwoIcon = tvBecomeManagerRightTwo;
    this.sendCodeView = tvBecomeManagerSendVerificationCode;
    this.submitView = tvBecomeManagerSubmitForReview;
    this.verificationCodeTitleView = tvBecomeManagerVerificationCodeTitle;
    // No new view is looked up; these two lines reuse references already stored above, so they
    // stay non-null exactly when the originals are.
    this.second = etBecomeManagerPhone;
    this.tvVerify = tvBecomeManagerSendVerificationCode;
  }

  /**
   * This method is abstract so the subclass can record the change and schedule a rebind along with
   * storing mVm.
   */
  public abstract void setVm(@Nullable PersonalBecomeManagerVModel vm);

  public void setViewModel(@Nullable PersonalBecomeManagerVModel viewModel) {
    // A plain delegate, so the subclass's setVm handles calls made through either name.
    setVm(viewModel);
  }

  @Nullable
  public PersonalBecomeManagerVModel getViewModel() {
    // Returns the field that setVm writes; null until a model is set.
    return mVm;
  }

  @NonNull
  public static PersonFragmentBecomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentBecomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentBecomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentBecomeManagerBinding>inflateInternal(inflater, R.layout.person_fragment_become_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentBecomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<PersonFragmentBecomeManagerBinding>inflateInternal(inflater, R.layout.person_fragment_become_manager, null, false, component);
  }

  public static PersonFragmentBecomeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentBecomeManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a person_fragment_become_manager inflation.
    return (PersonFragmentBecomeManagerBinding)bind(component, view, R.layout.person_fragment_become_manager);
  }
}
