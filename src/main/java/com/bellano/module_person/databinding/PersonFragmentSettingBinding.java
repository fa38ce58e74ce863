/*
 * Holds typed references to the views of the person_fragment_setting layout and the bindable
 * settings view model. The views are a scroll view, a switch image, ten text views and eight plain
 * views, six of them named as lines. Static inflateLayout and bindLayout overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the component-taking
 * versions. Those versions pass the layout id to the data binding library, which constructs the
 * concrete subclass. The subclass fills every final field through the constructor and alone
 * decides what setViewModel does with a new model.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.PersonalSettingVModel;

public abstract class PersonFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkboxSwitch;

  @NonNull
  public final View guideLayout;

  @NonNull
  public final View pushLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView clauseText;

  @NonNull
  public final TextView closeAccountText;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView loginOutText;

  @NonNull
  public final TextView nowVersionsText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Stays null until setViewModel runs. Write it only through setViewModel, so the subclass can
   * flag the change, announce it and request a rebind.
   */
  @Bindable
  public PersonalSettingVModel viewModel;

  /**
   * Parameters are filled positionally from the subclass's bindings array. Ten TextViews and eight
   * plain Views share types, so a swapped argument still compiles but binds the wrong view. Note
   * that flGuide and flPush are stored as guideLayout and pushLayout, and tvCloseAnAccount as
   * closeAccountText.
   */
  public PersonFragmentSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkboxSwitch, View flGuide, View flPush,
      ScrollView scrollView, TextView tvAboutUs, TextView tvClause, TextView tvCloseAnAccount,
      TextView tvContactUs, TextView tvFeedback, TextView tvGuide, TextView tvLoginOut,
      TextView tvNowVersions, TextView tvPassword, TextView tvPush, View viewLine1, View viewLine2,
      View viewLine3, View viewLine4, View viewLine5, View viewLine6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSwitch = checkboxSwitch;
    this.guideLayout = flGuide;
    this.pushLayout = flPush;
    this.scrollView = scrollView;
    this.aboutUsText = tvAboutUs;
    this.clauseText = tvClause;
    this.closeAccountText = tvCloseAnAccount;
    this.contactUsText = tvContactUs;
    this.feedbackText = tvFeedback;
    this.guideText = tvGuide;
    this.loginOutText = tvLoginOut;
    this.nowVersionsText = tvNowVersions;
    this.passwordText = tvPassword;
    this.pushText = tvPush;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  public abstract void setViewModel(@Nullable PersonalSettingVModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public PersonalSettingVModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a container are
   * not applied.
   */
  @NonNull
  public static PersonFragmentSettingBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, so root supplies layout parameters when it is
   * given.
   */
  @NonNull
  public static PersonFragmentSettingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentSettingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentSettingBinding>inflateInternal(inflater, R.layout.person_fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentSettingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentSettingBinding>inflateInternal(inflater, R.layout.person_fragment_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from person_fragment_setting, using the layout id to
   * pick the matching binding, instead of inflating a new one.
   */
  public static PersonFragmentSettingBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentSettingBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    return (PersonFragmentSettingBinding)bind(component, view, R.layout.person_fragment_setting);
  }
}
