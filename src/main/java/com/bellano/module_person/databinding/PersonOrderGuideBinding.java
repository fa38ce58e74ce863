/*
 * Abstract binding for the person_order_guide layout: it exposes the guide container, a progress
 * bar, the text view and an OrderGuideViewModel variable. The static inflate and bind overloads
 * fill in the default data binding component and then call ViewDataBinding.inflateInternal or bind
 * with R.layout.person_order_guide. They cast the result to this type. Subclasses store the
 * variable and schedule view updates.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.guide.OrderGuideViewModel;

public abstract class PersonOrderGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView textToSet;

  /**
   * Holds the bound model. It should be changed through setViewModel so that the dirty bit and
   * rebind request happen.
   */
  @Bindable
  public OrderGuideViewModel mViewModel;

  public PersonOrderGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout guideLayout, ProgressBar loadProgress, TextView textToSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLayout = guideLayout;
    this.loadProgress = loadProgress;
    this.textToSet = textToSet;
  }

  /**
   * In PersonOrderGuideBindingImpl this stores the model, marks it dirty, notifies BR.viewModel
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderGuideViewModel viewModel);

  @Nullable
  public OrderGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonOrderGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_order_guide, root,
        attachToRoot, component);
  }

  @NonNull
  public static PersonOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return (PersonOrderGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_order_guide, null,
        false, component);
  }

  public static PersonOrderGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonOrderGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that is already inflated from person_order_guide instead of inflating
    // a new one.
    return (PersonOrderGuideBinding)bind(component, view, R.layout.person_order_guide);
  }
}
