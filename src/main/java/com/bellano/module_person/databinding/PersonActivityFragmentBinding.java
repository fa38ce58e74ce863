/*
 * Declares the binding type for the person_activity_fragment layout and exposes a plain View
 * (stateBar), a toolbar FrameLayout and a fragment container FrameLayout to the host. It has no
 * bindable variables, so the class serves only as a typed handle on those views. All inflate and
 * bind overloads resolve to R.layout.person_activity_fragment, and the short forms fill in
 * DataBindingUtil's default component.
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

public abstract class PersonActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final View stateBar;

  /**
   * Parameter order matters: the subclass passes the container, toolbar and state bar views, in
   * that order, from slots 3, 2 and 1.
   */
  public PersonActivityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, FrameLayout flToolbar,
      View stateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.flToolbar = flToolbar;
    this.stateBar = stateBar;
  }

  @NonNull
  public static PersonActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // params.
    return ViewDataBinding.<PersonActivityFragmentBinding>inflateInternal(inflater, R.layout.person_activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<PersonActivityFragmentBinding>inflateInternal(inflater, R.layout.person_activity_fragment, null, false, component);
  }

  public static PersonActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a person_activity_fragment inflation.
    return (PersonActivityFragmentBinding)bind(component, view, R.layout.person_activity_fragment);
  }
}
