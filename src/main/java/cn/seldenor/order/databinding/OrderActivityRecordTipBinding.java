/*
 * Base type for the record tip screen binding: it keeps the included top-bar binding, the tip
 * image view and the OrderRecordTipViewModel, and supplies factories that inflate or bind
 * order_activity_record_tip. The constructor stores only what it is handed, while the subclass
 * implements setViewModel and decides when views are refreshed. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderRecordTipViewModel;

public abstract class OrderActivityRecordTipBinding extends ViewDataBinding {
  /**
   * A binding object for the included top-bar layout rather than a plain View, so the subclass can
   * pass the same view model into it and run its bindings in the same pass.
   */
  @NonNull
  public final PublicLayoutTopBinding includeRecordTipTitle;

  @NonNull
  public final AppCompatImageView ivRecordTip;

  /**
   * Writing this field directly marks nothing dirty; setViewModel must be used for the tip text
   * and the included title to be refreshed.
   */
  @Bindable
  public OrderRecordTipViewModel viewModel;

  public OrderActivityRecordTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicLayoutTopBinding includeRecordTipTitle,
      AppCompatImageView ivRecordTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecordTipTitle = includeRecordTipTitle;
    this.ivRecordTip = ivRecordTip;
  }

  /**
   * Null is accepted; the subclass then passes null to the included title binding as well.
   */
  public abstract void setViewModel(@Nullable OrderRecordTipViewModel viewModel);

  @Nullable
  public OrderRecordTipViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OrderActivityRecordTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityRecordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot leave the returned root detached from any container.
    return ViewDataBinding.<OrderActivityRecordTipBinding>inflateInternal(inflater, R.layout.order_activity_record_tip, null, false, component);
  }

  @NonNull
  public static OrderActivityRecordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityRecordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<OrderActivityRecordTipBinding>inflateInternal(inflater, R.layout.order_activity_record_tip, root, attachToRoot, component);
  }

  public static OrderActivityRecordTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityRecordTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from order_activity_record_tip.
    return (OrderActivityRecordTipBinding)bind(component, view, R.layout.order_activity_record_tip);
  }
}
