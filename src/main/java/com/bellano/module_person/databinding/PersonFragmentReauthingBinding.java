/*
 * Wraps the person_fragment_reauthing layout, which exposes no view fields, and holds its
 * PersonalAuthingViewModel variable. Every static bind and inflate helper passes this layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result. They use DataBindingUtil's
 * default component unless a component is given. The concrete subclass implements setViewModel and
 * binds the view model's tip text.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.manager.auth.PersonalAuthingViewModel;

public abstract class PersonFragmentReauthingBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public PersonalAuthingViewModel mViewModel;

  /**
   * Only the component, root and observed-field count are passed on, since this binding holds no
   * view fields.
   */
  public PersonFragmentReauthingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PersonalAuthingViewModel viewModel);

  @Nullable
  public PersonalAuthingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static PersonFragmentReauthingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentReauthingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PersonFragmentReauthingBinding)bind(component, view, R.layout.person_fragment_reauthing);
  }

  @NonNull
  public static PersonFragmentReauthingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PersonFragmentReauthingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentReauthingBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PersonFragmentReauthingBinding)inflateInternal(inflater, R.layout.person_fragment_reauthing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentReauthingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached.
    return (PersonFragmentReauthingBinding)inflateInternal(inflater, R.layout.person_fragment_reauthing, null, false, component);
  }
}
