/*
 * Declares the typed view holder for the purchase-history row: four TextView references plus one
 * bindable WithdrawItemEntity. Every static bind and inflate overload calls ViewDataBinding.bind
 * or inflateInternal with R.layout.person_item_purchase_history, fills in the default component
 * when none is given, and casts the result to this type. The getter returns the stored field. The
 * setter is abstract, and the implementing subclass stores the item and schedules a rebind that
 * writes the item's strings into the four views.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity;

/**
 * 购买记录
 */
public abstract class PersonItemPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView modeOfPayment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final TextView time;

  /**
   * The implementing subclass reads this field directly when it rebinds. It may be null, and then
   * every row text is set from a null string.
   */
  @Bindable
  public WithdrawItemEntity mWithdrawItem;

  /**
   * The views arrive already found in the inflated hierarchy. The base class records the
   * component, root and observed-field count first, then the four references are stored.
   */
  public PersonItemPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView modeOfPayment, TextView name, TextView purchasePrice, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeOfPayment = modeOfPayment;
    this.name = name;
    this.purchasePrice = purchasePrice;
    this.time = time;
  }

  public static PersonItemPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemPurchaseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns whatever binding ViewDataBinding.bind builds for this layout id over the given view,
    // cast to this type.
    return (PersonItemPurchaseHistoryBinding)ViewDataBinding.bind(component, view, R.layout.person_item_purchase_history);
  }

  @NonNull
  public static PersonItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: a non-null root supplies layout
    // parameters, and attachToRoot decides whether the new view is added to it.
    return (PersonItemPurchaseHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_item_purchase_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return (PersonItemPurchaseHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_item_purchase_history, null, false, component);
  }

  @Nullable
  public WithdrawItemEntity getWithdrawItem() {
    return mWithdrawItem;
  }

  /**
   * Implementations must store the value and request a rebind. The views change only later, when
   * the bindings execute.
   */
  public abstract void setWithdrawItem(@Nullable WithdrawItemEntity withdrawItem);
}
