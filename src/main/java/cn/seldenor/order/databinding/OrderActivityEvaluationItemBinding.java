/*
 * Declares the bindable item property and the inflate and bind entry points for the
 * order_activity_evaluation_item layout, while OrderActivityEvaluationItemBindingImpl supplies
 * setItem and the view updates. Every inflate overload funnels into inflateInternal with that
 * layout id. The shorter overloads fill in DataBindingUtil's default component, and the
 * single-argument form also passes no parent and no attach.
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
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel;

public abstract class OrderActivityEvaluationItemBinding extends ViewDataBinding {
  @Bindable
  public OrderEvaluationViewModel.CommentLabel mItem;

  public OrderActivityEvaluationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OrderEvaluationViewModel.CommentLabel item);

  @Nullable
  public OrderEvaluationViewModel.CommentLabel getItem() {
    return mItem;
  }

  @NonNull
  public static OrderActivityEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityEvaluationItemBinding>inflateInternal(inflater, R.layout.order_activity_evaluation_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached from any
    // container.
    return ViewDataBinding.<OrderActivityEvaluationItemBinding>inflateInternal(inflater, R.layout.order_activity_evaluation_item, null, false, component);
  }

  public static OrderActivityEvaluationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityEvaluationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from order_activity_evaluation_item.
    return (OrderActivityEvaluationItemBinding)bind(component, view, R.layout.order_activity_evaluation_item);
  }
}
