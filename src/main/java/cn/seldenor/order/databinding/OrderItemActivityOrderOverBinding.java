/*
 * Declares the binding for the order_item_activity_order_over layout, which exposes no views as
 * fields and one bindable variable, an OrderOverVModel.OverCommentLabel. Its inflate overloads all
 * end in inflateInternal with that layout, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches a binding to an existing view of the
 * layout, and the subclass implements setOverCommentLabel.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderOverVModel;

public abstract class OrderItemActivityOrderOverBinding extends ViewDataBinding {
  /**
   * Read by getOverCommentLabel; it stays null until assigned.
   */
  @Bindable
  public OrderOverVModel.OverCommentLabel mOverCommentLabel;

  public OrderItemActivityOrderOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the concrete binding may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOverCommentLabel(@Nullable OrderOverVModel.OverCommentLabel overCommentLabel);

  @Nullable
  public OrderOverVModel.OverCommentLabel getOverCommentLabel() {
    return mOverCommentLabel;
  }

  @NonNull
  public static OrderItemActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stands alone for the caller to
    // place.
    return ViewDataBinding.<OrderItemActivityOrderOverBinding>inflateInternal(inflater, R.layout.order_item_activity_order_over, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderItemActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemActivityOrderOverBinding>inflateInternal(inflater, R.layout.order_item_activity_order_over, root, attachToRoot, component);
  }

  public static OrderItemActivityOrderOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemActivityOrderOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from order_item_activity_order_over rather than
    // inflating a new one.
    return (OrderItemActivityOrderOverBinding)bind(component, view, R.layout.order_item_activity_order_over);
  }
}
