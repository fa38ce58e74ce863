/*
 * Declares the binding type for the date dialog layout, exposing only the FrameLayout for the date
 * area and no bindable variables. Every inflate overload ends in inflateInternal with
 * R.layout.personal_dialog_date, and bind ends in the library bind call for that layout. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

public abstract class PersonalDialogDateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateFrame;

  /**
   * The frame arrives already located and cast by the subclass constructor.
   */
  public PersonalDialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dateFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFrame = dateFrame;
  }

  @NonNull
  public static PersonalDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root given and attachToRoot false, the root only supplies layout parameters to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalDialogDateBinding>inflateInternal(inflater, R.layout.personal_dialog_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalDialogDateBinding>inflateInternal(inflater, R.layout.personal_dialog_date, null, false, component);
  }

  public static PersonalDialogDateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDialogDateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from personal_dialog_date.
    return (PersonalDialogDateBinding)bind(component, view, R.layout.personal_dialog_date);
  }
}
