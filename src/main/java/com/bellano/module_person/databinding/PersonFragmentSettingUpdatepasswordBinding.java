/*
 * Gives typed access to the password-update screen's views and to its model. Each view the layout
 * exposes sits in a final field that the constructor sets once, and mModel holds the bindable
 * model. The inflate overloads and bind all resolve to the single layout
 * person_fragment_setting_updatepassword. Calls without a component pick DataBindingUtil's default
 * component and fall through to the overloads that take one, which call ViewDataBinding's
 * inflateInternal or bind. The concrete subclass resolves the views and implements setModel, so
 * getModel returns only what that subclass last stored.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.SwipeCaptchaView;

import com.wynsbin.vciv.VerificationCodeInputView;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel;

public abstract class PersonFragmentSettingUpdatepasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final ConstraintLayout constraintView2;

  @NonNull
  public final ConstraintLayout constraintView3;

  @NonNull
  public final VerificationCodeInputView etCode;

  @NonNull
  public final AppCompatEditText etInputpsw;

  @NonNull
  public final AppCompatEditText etNewpsw;

  @NonNull
  public final AppCompatEditText etSetpsw;

  @NonNull
  public final AppCompatSeekBar loginDragBar;

  @NonNull
  public final SwipeCaptchaView loginImageAuth;

  @NonNull
  public final TextView tvSettingUpdatePasswordCode;

  @NonNull
  public final TextView tvSettingUpdatePasswordLine;

  @NonNull
  public final TextView tvSettingUpdatePasswordLine2;

  @NonNull
  public final TextView tvSettingUpdatePasswordMark;

  /**
   * Null until setModel runs; the subclass reads it on every bind pass and again each time a click
   * arrives.
   */
  @Bindable
  public PersonalSettingUpdatePswVModel mModel;

  /**
   * Only stores views the subclass has already resolved. _localFieldCount tells the base class how
   * many observables can be registered for change tracking; the subclass passes 5.
   */
  public PersonFragmentSettingUpdatepasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ConstraintLayout constraintView,
      ConstraintLayout constraintView2, ConstraintLayout constraintView3,
      VerificationCodeInputView etCode, AppCompatEditText etInputpsw, AppCompatEditText etNewpsw,
      AppCompatEditText etSetpsw, AppCompatSeekBar loginDragBar, SwipeCaptchaView loginImageAuth,
      TextView tvSettingUpdatePasswordCode, TextView tvSettingUpdatePasswordLine,
      TextView tvSettingUpdatePasswordLine2, TextView tvSettingUpdatePasswordMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.constraintView = constraintView;
    this.constraintView2 = constraintView2;
    this.constraintView3 = constraintView3;
    this.etCode = etCode;
    this.etInputpsw = etInputpsw;
    this.etNewpsw = etNewpsw;
    this.etSetpsw = etSetpsw;
    this.loginDragBar = loginDragBar;
    this.loginImageAuth = loginImageAuth;
    this.tvSettingUpdatePasswordCode = tvSettingUpdatePasswordCode;
    this.tvSettingUpdatePasswordLine = tvSettingUpdatePasswordLine;
    this.tvSettingUpdatePasswordLine2 = tvSettingUpdatePasswordLine2;
    this.tvSettingUpdatePasswordMark = tvSettingUpdatePasswordMark;
  }

  /**
   * A null model is accepted; the subclass then binds as if every observable were unset.
   */
  public abstract void setModel(@Nullable PersonalSettingUpdatePswVModel model);

  @Nullable
  public PersonalSettingUpdatePswVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentSettingUpdatepasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentSettingUpdatepasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentSettingUpdatepasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is handed on so that binding adapters that need one can reach it.
    return ViewDataBinding.<PersonFragmentSettingUpdatepasswordBinding>inflateInternal(inflater, R.layout.person_fragment_setting_updatepassword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentSettingUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentSettingUpdatepasswordBinding>inflateInternal(inflater, R.layout.person_fragment_setting_updatepassword, null, false, component);
  }

  public static PersonFragmentSettingUpdatepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentSettingUpdatepasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (PersonFragmentSettingUpdatepasswordBinding)bind(component, view, R.layout.person_fragment_setting_updatepassword);
  }
}
