/*
 * Declares the search-dialog binding. It holds the search bar, order list and cancel views plus
 * the bindable OrderPoolSearchDialog variable. Every static inflate and bind method ends in
 * inflateInternal or bind with layout order_fragment_order_search; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.order.R;
import cn.seldenor.order.ui.OrderPoolSearchDialog;

public abstract class OrderFragmentOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSearchBar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Read by getDialog. setDialog in the subclass assigns it and also marks the dialog flag so the
   * views refresh.
   */
  @Bindable
  public OrderPoolSearchDialog mDialog;

  public OrderFragmentOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSearchBar, RecyclerView rvOrders, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchBar = layoutSearchBar;
    this.rvOrders = rvOrders;
    this.tvCancel = tvCancel;
  }

  public abstract void setDialog(@Nullable OrderPoolSearchDialog dialog);

  @Nullable
  public OrderPoolSearchDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static OrderFragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderFragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // place it.
    return ViewDataBinding.<OrderFragmentOrderSearchBinding>inflateInternal(inflater, R.layout.order_fragment_order_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderFragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentOrderSearchBinding>inflateInternal(inflater, R.layout.order_fragment_order_search, root, attachToRoot, component);
  }

  /**
   * Ties an already inflated view of this layout to a binding instead of inflating a new one.
   */
  public static OrderFragmentOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderFragmentOrderSearchBinding)bind(component, view, R.layout.order_fragment_order_search);
  }
}
