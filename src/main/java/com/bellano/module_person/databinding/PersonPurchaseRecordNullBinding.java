/*
 * Abstract binding for the person_purchase_record_null layout, holding one AppCompatImageView and
 * a PersonalMainVModel.MainItemBean item variable. As with the other bindings here, the inflate
 * and bind overloads add the default component and call ViewDataBinding's inflateInternal or bind
 * with this layout id, then cast the result.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public abstract class PersonPurchaseRecordNullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView purchaseRecordNullImage;

  /**
   * Holds the bound item; subclasses set it through setItem so that the change is picked up for
   * rebinding.
   */
  @Bindable
  public PersonalMainVModel.MainItemBean mItem;

  public PersonPurchaseRecordNullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView purchaseRecordNullImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseRecordNullImage = purchaseRecordNullImage;
  }

  /**
   * A null item is allowed by the annotation, so implementations must handle binding with no item.
   */
  public abstract void setItem(@Nullable PersonalMainVModel.MainItemBean item);

  @Nullable
  public PersonalMainVModel.MainItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static PersonPurchaseRecordNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonPurchaseRecordNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonPurchaseRecordNullBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.person_purchase_record_null, root, attachToRoot, component);
  }

  @NonNull
  public static PersonPurchaseRecordNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonPurchaseRecordNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller adds the returned root view
    // itself.
    return (PersonPurchaseRecordNullBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.person_purchase_record_null, null, false, component);
  }

  public static PersonPurchaseRecordNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonPurchaseRecordNullBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated person_purchase_record_null view rather than inflating a new one.
    return (PersonPurchaseRecordNullBinding)bind(component, view, R.layout.person_purchase_record_null);
  }
}
