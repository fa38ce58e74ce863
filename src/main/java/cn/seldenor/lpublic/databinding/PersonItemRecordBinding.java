/*
 * Declares the typed view holder for the account-record row: four TextViews and one bindable
 * TransactionRecordItemEntity. The bind and inflate overloads all resolve to ViewDataBinding calls
 * for R.layout.person_item_record, using the default component when none is supplied. The
 * implementing subclass overrides the abstract setter to store the record and trigger a rebind
 * that fills the views.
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
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity;

/**
 * 账户记录
 */
public abstract class PersonItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * The subclass reads this field directly during executeBindings. A null value leaves the texts
   * null and hides the type view.
   */
  @Bindable
  public TransactionRecordItemEntity mTransactionRecord;

  /**
   * The parameters come in the order name, amount, type, time, which differs from the field order.
   * The subclass passes its view slots in this parameter order, so reordering the parameters would
   * swap views.
   */
  public PersonItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView amount, TextView type, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.name = name;
    this.time = time;
    this.type = type;
  }

  public static PersonItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding.bind builds for this layout id over the given view,
    // cast to this type.
    return (PersonItemRecordBinding)ViewDataBinding.bind(component, view, R.layout.person_item_record);
  }

  @NonNull
  public static PersonItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the new view is added to it.
    return (PersonItemRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_item_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonItemRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_item_record, null, false, component);
  }

  @Nullable
  public TransactionRecordItemEntity getTransactionRecord() {
    return mTransactionRecord;
  }

  /**
   * Implementations must store the record and request a rebind. The views update only when the
   * bindings execute.
   */
  public abstract void setTransactionRecord(@Nullable
      TransactionRecordItemEntity transactionRecord);
}
