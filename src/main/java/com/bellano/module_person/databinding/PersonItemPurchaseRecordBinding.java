/*
 * Declares the binding for a purchase record row. It keeps the bound PurchaseBean and three views
 * handed in by a subclass. Its static inflate and bind entry points resolve
 * person_item_purchase_record through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is given. Setting the bean is left to a subclass through setPurchaseItem.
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
import com.bellano.module_person.ui.monthcard.record.PersonPurchaseRecordViewModel;

public abstract class PersonItemPurchaseRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderInfoText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Returned by getPurchaseItem and written only through a subclass's setPurchaseItem.
   */
  @Bindable
  public PersonPurchaseRecordViewModel.PurchaseBean mPurchaseItem;

  public PersonItemPurchaseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPurchaseRecordOrderInfo, TextView tvPurchaseRecordOrderNumber,
      View viewLine1) {
    // orderInfoText and tvOrderInfo end up referencing the same TextView, as do orderNumberText
    // and tvOrderNumber, so writing through either name changes one view. dividerLine holds the
    // third view passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderInfoText = tvPurchaseRecordOrderInfo;
    this.orderNumberText = tvPurchaseRecordOrderNumber;
    this.dividerLine = viewLine1;
    this.tvOrderInfo = tvPurchaseRecordOrderInfo;
    this.tvOrderNumber = tvPurchaseRecordOrderNumber;
  }

  public abstract void setPurchaseItem(@Nullable PersonPurchaseRecordViewModel.PurchaseBean purchaseItem);

  @Nullable
  public PersonPurchaseRecordViewModel.PurchaseBean getPurchaseItem() {
    return mPurchaseItem;
  }

  @NonNull
  public static PersonItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view is not attached to any parent.
    return (PersonItemPurchaseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_purchase_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonItemPurchaseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_purchase_record, root, attachToRoot, component);
  }

  public static PersonItemPurchaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemPurchaseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a person_item_purchase_record layout, because that
    // layout id decides which binding is created.
    return (PersonItemPurchaseRecordBinding)bind(component, view, R.layout.person_item_purchase_record);
  }
}
