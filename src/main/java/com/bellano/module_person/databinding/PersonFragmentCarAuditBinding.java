/*
 * Declares the typed binding for R.layout.person_fragment_car_audit: it keeps direct references to
 * one ImageView and one TextView of the inflated tree and holds the CarAuditVModel that a concrete
 * subclass renders. The inflate overloads build a new view tree from that layout, while the bind
 * overloads wrap a tree that is already inflated. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.car.audit.CarAuditVModel;

public abstract class PersonFragmentCarAuditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carAuditImage;

  @NonNull
  public final TextView infoText;

  /**
   * Model the subclass reads when it binds views; it stays null until setCarAuditModel assigns
   * one.
   */
  @Bindable
  public CarAuditVModel mCarAuditModel;

  public PersonFragmentCarAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carAuditImage, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carAuditImage = carAuditImage;
    this.infoText = infoText;
  }

  public abstract void setCarAuditModel(@Nullable CarAuditVModel carAuditModel);

  @Nullable
  public CarAuditVModel getCarAuditModel() {
    return mCarAuditModel;
  }

  @NonNull
  public static PersonFragmentCarAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCarAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root view is not attached to
    // any view group.
    return ViewDataBinding.<PersonFragmentCarAuditBinding>inflateInternal(inflater, R.layout.person_fragment_car_audit, null, false, component);
  }

  @NonNull
  public static PersonFragmentCarAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCarAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag go straight to the inflater.
    return ViewDataBinding.<PersonFragmentCarAuditBinding>inflateInternal(inflater, R.layout.person_fragment_car_audit, root, attachToRoot, component);
  }

  public static PersonFragmentCarAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCarAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // base result.
    return (PersonFragmentCarAuditBinding)bind(component, view, R.layout.person_fragment_car_audit);
  }
}
