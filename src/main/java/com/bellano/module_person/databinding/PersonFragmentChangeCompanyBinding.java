/*
 * Declares the viewLine and viewLine2 view references and the PersonalChangeCompanyVModel slot for
 * the person_fragment_change_company layout, plus static methods that inflate or bind it. The
 * overloads without a component pass DataBindingUtil's default component. All paths reach
 * inflateInternal or the base bind with this layout id and cast the result to this type, and a
 * subclass supplies setModel.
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
import com.bellano.module_person.ui.center.changecompany.PersonalChangeCompanyVModel;

public abstract class PersonFragmentChangeCompanyBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * This is written by the subclass's setModel and returned as is by getModel; it is null until
   * set.
   */
  @Bindable
  public PersonalChangeCompanyVModel mModel;

  /**
   * The count and both views are passed on or stored exactly as given.
   */
  public PersonFragmentChangeCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setModel(@Nullable PersonalChangeCompanyVModel model);

  @Nullable
  public PersonalChangeCompanyVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentChangeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentChangeCompanyBinding>inflateInternal(inflater, R.layout.person_fragment_change_company, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container.
    return ViewDataBinding.<PersonFragmentChangeCompanyBinding>inflateInternal(inflater, R.layout.person_fragment_change_company, null, false, component);
  }

  public static PersonFragmentChangeCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentChangeCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds to an existing view of this layout rather than inflating a new one.
    return (PersonFragmentChangeCompanyBinding)bind(component, view, R.layout.person_fragment_change_company);
  }
}
