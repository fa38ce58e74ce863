/*
 * Declares the view handles and item variable for one passenger row, plus the static factories
 * that build it from R.layout.passenger_recycle_item_bean2. Each inflate and bind call goes
 * through the data-binding library with that layout id and casts to this type. The concrete
 * subclass PassengerRecycleItemBean2BindingImpl fills tvPassenger and ivDelete through the
 * constructor and implements setItem, the only writer of mItem.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;

/**
 * One passenger row of the confirm-and-pay form: the passenger text (tap to edit) and a delete icon.
 */
public abstract class PassengerRecycleItemBean2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPassenger;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Read back by getItem; assigning it directly skips the dirty bit and rebind that setItem adds.
   */
  @Bindable
  protected cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel.PassengerBean2 mItem;

  /**
   * _localFieldCount sizes the observable-listener slots; the row's implementation passes 1, for
   * the passenger text field.
   */
  protected PassengerRecycleItemBean2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPassenger, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPassenger = tvPassenger;
    this.ivDelete = ivDelete;
  }

  public abstract void setItem(@Nullable cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel.PassengerBean2 item);

  @Nullable
  public cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel.PassengerBean2 getItem() {
    return mItem;
  }

  /**
   * For a list row, pass the RecyclerView as root with attachToRoot false; the row gets layout
   * parameters from the list and the adapter attaches it.
   */
  @NonNull
  public static PassengerRecycleItemBean2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the parented default-component overload ends here.
   */
  @NonNull
  @Deprecated
  public static PassengerRecycleItemBean2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassengerRecycleItemBean2Binding>inflateInternal(inflater, R.layout.passenger_recycle_item_bean2, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater does not apply the row root's layout_width and layout_height.
   */
  @NonNull
  public static PassengerRecycleItemBean2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate.
   */
  @NonNull
  @Deprecated
  public static PassengerRecycleItemBean2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerRecycleItemBean2Binding>inflateInternal(inflater, R.layout.passenger_recycle_item_bean2, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast relies on the lookup being keyed by the
   * layout id.
   */
  public static PassengerRecycleItemBean2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerRecycleItemBean2Binding bind(@NonNull View view, @Nullable Object component) {
    return (PassengerRecycleItemBean2Binding)bind(component, view, R.layout.passenger_recycle_item_bean2);
  }
}
