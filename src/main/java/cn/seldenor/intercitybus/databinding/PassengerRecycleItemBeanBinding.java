/*
 * Declares the view handles and bean variable for one passenger row, plus the static factories
 * that build it from R.layout.passenger_recycle_item_bean. Every inflate and bind call goes
 * through the data-binding library with that layout id and casts to this type. The concrete
 * subclass PassengerRecycleItemBeanBindingImpl fills tvPassenger and ivDelete through the
 * constructor and implements setBean, the only writer of mBean.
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
 * One passenger row of the driver-booking form: the passenger text (tap to edit) and a delete icon.
 */
public abstract class PassengerRecycleItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPassenger;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Read back by getBean; assigning it directly skips the dirty bit and rebind that setBean adds.
   */
  @Bindable
  protected cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel.PassengerBean mBean;

  /**
   * _localFieldCount sizes the observable-listener slots; the row's implementation passes 1, for
   * the display-text field.
   */
  protected PassengerRecycleItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPassenger, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPassenger = tvPassenger;
    this.ivDelete = ivDelete;
  }

  public abstract void setBean(@Nullable cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel.PassengerBean bean);

  @Nullable
  public cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel.PassengerBean getBean() {
    return mBean;
  }

  /**
   * For a list row, pass the RecyclerView as root with attachToRoot false; the row takes layout
   * parameters from the list and the adapter attaches it.
   */
  @NonNull
  public static PassengerRecycleItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the parented default-component overload delegates here.
   */
  @NonNull
  @Deprecated
  public static PassengerRecycleItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassengerRecycleItemBeanBinding>inflateInternal(inflater, R.layout.passenger_recycle_item_bean, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater does not apply the row root's layout_width and layout_height.
   */
  @NonNull
  public static PassengerRecycleItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate.
   */
  @NonNull
  @Deprecated
  public static PassengerRecycleItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerRecycleItemBeanBinding>inflateInternal(inflater, R.layout.passenger_recycle_item_bean, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast relies on the lookup being keyed by the
   * layout id.
   */
  public static PassengerRecycleItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerRecycleItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (PassengerRecycleItemBeanBinding)bind(component, view, R.layout.passenger_recycle_item_bean);
  }
}
