/*
 * Abstract binding for the evaluation detail item layout that holds one CommentLabel variable.
 * Each static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.order_activity_evaluation_detail_item, and subclasses implement setCommentLabel.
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
import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel;

public abstract class OrderActivityEvaluationDetailItemBinding extends ViewDataBinding {
  /**
   * Bindable field returned by getCommentLabel; it stays null until a setter assigns it.
   */
  @Bindable
  public OrderEvaluationDetailViewModel.CommentLabel mCommentLabel;

  public OrderActivityEvaluationDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed through so the base class can size its observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommentLabel(@Nullable OrderEvaluationDetailViewModel.CommentLabel commentLabel);

  @Nullable
  public OrderEvaluationDetailViewModel.CommentLabel getCommentLabel() {
    return mCommentLabel;
  }

  @NonNull
  public static OrderActivityEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, receives the inflated
    // view.
    return ViewDataBinding.<OrderActivityEvaluationDetailItemBinding>inflateInternal(inflater, R.layout.order_activity_evaluation_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderActivityEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityEvaluationDetailItemBinding>inflateInternal(inflater, R.layout.order_activity_evaluation_detail_item, null, false, component);
  }

  public static OrderActivityEvaluationDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityEvaluationDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from order_activity_evaluation_detail_item and casts
    // the result to this type.
    return (OrderActivityEvaluationDetailItemBinding)bind(component, view, R.layout.order_activity_evaluation_detail_item);
  }
}
