/*
 * Declares the typed binding for R.layout.person_fragment_center_updatephone_one and exposes nine
 * views of that layout to callers. Among them are two AppCompatEditText inputs, a Button, two
 * TextViews, a FrameLayout, a SwipeCaptchaView and an AppCompatSeekBar. It also holds the
 * PersonalCenterUpdatePhoneVModel that a concrete subclass binds. inflate builds a new tree from
 * the layout and bind wraps an existing one; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.SwipeCaptchaView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel;

public abstract class PersonFragmentCenterUpdatephoneOneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final FrameLayout captchaContainer;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final AppCompatSeekBar dragBar;

  @NonNull
  public final SwipeCaptchaView captchaView;

  @NonNull
  public final TextView remarkText;

  /**
   * Typed only as View, so nothing beyond base View methods is available without a cast.
   */
  @NonNull
  public final View phoneBackground;

  /**
   * Null until a model is set through setViewModel.
   */
  @Bindable
  public PersonalCenterUpdatePhoneVModel viewModel;

  /**
   * The subclass passes the views in this parameter order; swapping two of the same type, such as
   * codeInput and phoneInput, would still compile but bind the wrong views.
   */
  public PersonFragmentCenterUpdatephoneOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, AppCompatEditText codeInput,
      AppCompatEditText phoneInput, FrameLayout captchaContainer, TextView countryCodeText,
      AppCompatSeekBar dragBar, SwipeCaptchaView captchaView, TextView remarkText,
      View phoneBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.captchaContainer = captchaContainer;
    this.countryCodeText = countryCodeText;
    this.dragBar = dragBar;
    this.captchaView = captchaView;
    this.remarkText = remarkText;
    this.phoneBackground = phoneBackground;
  }

  /**
   * Declared abstract; the concrete subclass decides how the model is stored and bound, and the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable PersonalCenterUpdatePhoneVModel viewModel);

  @Nullable
  public PersonalCenterUpdatePhoneVModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PersonFragmentCenterUpdatephoneOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCenterUpdatephoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<PersonFragmentCenterUpdatephoneOneBinding>inflateInternal(inflater, R.layout.person_fragment_center_updatephone_one, null, false, component);
  }

  @NonNull
  public static PersonFragmentCenterUpdatephoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCenterUpdatephoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater.
    return ViewDataBinding.<PersonFragmentCenterUpdatephoneOneBinding>inflateInternal(inflater, R.layout.person_fragment_center_updatephone_one, root, attachToRoot, component);
  }

  public static PersonFragmentCenterUpdatephoneOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCenterUpdatephoneOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the base call's result is cast to this type.
    return (PersonFragmentCenterUpdatephoneOneBinding)bind(component, view, R.layout.person_fragment_center_updatephone_one);
  }
}
