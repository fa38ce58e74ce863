/*
 * Holds typed references to seven views of one order row in
 * R.layout.cross_border_fragment_main_item_order, plus a bindable OrderBean field. It offers the
 * same inflate and bind factories as the fragment binding. A concrete subclass implements
 * setOrderBean and maps the bean's values onto these views.
 */
package cn.seldenor.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.crossborder.R;
import cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class CrossBorderFragmentMainItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final BindingRecycleView brvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setOrderBean and returned by getOrderBean. It is null until a bean
   * is set.
   */
  @Bindable
  public CrossBorderMainViewModel.OrderBean orderBean;

  /**
   * Arguments are stored in parameter order, and tvOrderStartAddress is stored in tvStartAddress.
   * _localFieldCount sizes the set of observable slots in the base class.
   */
  public CrossBorderFragmentMainItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, BindingRecycleView recycleLabel, TextView tvName,
      TextView tvOrderStartAddress, TextView tvOrderTime, TextView tvOrderType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootConstraint = constraint;
    this.brvLabel = recycleLabel;
    this.tvName = tvName;
    this.tvStartAddress = tvOrderStartAddress;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.viewLine = viewLine;
  }

  public abstract void setOrderBean(@Nullable CrossBorderMainViewModel.OrderBean CrossBorderFragmentMainItemOrderBean);

  @Nullable
  public CrossBorderMainViewModel.OrderBean getOrderBean() {
    return orderBean;
  }

  @NonNull
  public static CrossBorderFragmentMainItemOrderBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrossBorderFragmentMainItemOrderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossBorderFragmentMainItemOrderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the matching binding class. attachToRoot
    // true adds the row to root.
    return ViewDataBinding.<CrossBorderFragmentMainItemOrderBinding>inflateInternal(inflater, R.layout.cross_border_fragment_main_item_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CrossBorderFragmentMainItemOrderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned row view itself.
    return ViewDataBinding.<CrossBorderFragmentMainItemOrderBinding>inflateInternal(inflater, R.layout.cross_border_fragment_main_item_order, null, false, component);
  }

  public static CrossBorderFragmentMainItemOrderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrossBorderFragmentMainItemOrderBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of the row layout, because bind picks the class from
    // the layout id.
    return (CrossBorderFragmentMainItemOrderBinding)bind(component, view, R.layout.cross_border_fragment_main_item_order);
  }
}
