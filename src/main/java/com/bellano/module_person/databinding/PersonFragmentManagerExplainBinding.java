/*
 * Holds typed references to the six text views of the person_fragment_manager_explain layout and
 * the PersonalExplainVModel bound to them. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.person_fragment_manager_explain, and the bind
 * overloads end in ViewDataBinding.bind; DataBindingUtil's default component is supplied when the
 * caller gives none. setModel is left to the concrete subclass, which stores the model and
 * schedules a rebind, while getModel just returns the stored field.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.manager.explain.PersonalExplainVModel;

public abstract class PersonFragmentManagerExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView driverEndText;

  @NonNull
  public final TextView driverRuleText;

  @NonNull
  public final TextView passengerEndText;

  @NonNull
  public final TextView passengerRuleText;

  @NonNull
  public final TextView remarkText;

  /**
   * Set only through the subclass's setModel; null is accepted.
   */
  @Bindable
  public PersonalExplainVModel model;

  /**
   * Takes views the subclass has already located. The subclass passes _localFieldCount as 3, one
   * slot for each rule field it watches on the model.
   */
  public PersonFragmentManagerExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvManagerExplainCity, TextView tvManagerExplainDriverEnd,
      TextView tvManagerExplainDriverRule, TextView tvManagerExplainPassengerEnd,
      TextView tvManagerExplainPassengerRule, TextView tvManagerExplainRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = tvManagerExplainCity;
    this.driverEndText = tvManagerExplainDriverEnd;
    this.driverRuleText = tvManagerExplainDriverRule;
    this.passengerEndText = tvManagerExplainPassengerEnd;
    this.passengerRuleText = tvManagerExplainPassengerRule;
    this.remarkText = tvManagerExplainRemark;
  }

  public abstract void setModel(@Nullable PersonalExplainVModel model);

  @Nullable
  public PersonalExplainVModel getModel() {
    return model;
  }

  @NonNull
  public static PersonFragmentManagerExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentManagerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentManagerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels here, tying this binding to the one explain layout resource.
    return ViewDataBinding.<PersonFragmentManagerExplainBinding>inflateInternal(inflater, R.layout.person_fragment_manager_explain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentManagerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentManagerExplainBinding>inflateInternal(inflater, R.layout.person_fragment_manager_explain, null, false, component);
  }

  public static PersonFragmentManagerExplainBinding bind(@NonNull View view) {
    // For a view already inflated from the explain layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentManagerExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout resolves to this binding type.
    return (PersonFragmentManagerExplainBinding)bind(component, view, R.layout.person_fragment_manager_explain);
  }
}
