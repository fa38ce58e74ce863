/*
 * Holds typed references to the views of the order_activity_order_pool layout and to the
 * OrderPoolViewModel bound to it, and offers static factories that inflate that layout or attach
 * to a view already inflated from it. The constructor only stores the views it is handed, so the
 * subclass decides which looked-up view goes into which field and implements setViewModel to
 * schedule refreshes. The inflate and bind overloads without a component argument forward to the
 * ones that take one, passing DataBindingUtil's default component, so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderActivityOrderPoolBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView loadRecyclerView;

  @NonNull
  public final Group groupOrderType;

  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final ConstraintLayout includePoolTitle;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View llSearching;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvModelLeft;

  @NonNull
  public final TextView tvModelRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTwo;

  /**
   * Public and returned by getViewModel; assigning it directly skips the dirty-flag update that
   * setViewModel performs in the subclass, so nothing on screen is refreshed.
   */
  @Bindable
  public OrderPoolViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * looked up, in the order the parameters are listed.
   */
  public OrderActivityOrderPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView brvLoad, Group groupOrderType, Guideline guideLineOne,
      ConstraintLayout includePoolTitle, AppCompatImageView ivSearch, View llSearching,
      SmartRefreshLayout refreshLayout, TextView tvModelLeft, TextView tvModelRight,
      TextView tvTitle, View viewLine, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = brvLoad;
    this.groupOrderType = groupOrderType;
    this.guideLineOne = guideLineOne;
    this.includePoolTitle = includePoolTitle;
    this.ivSearch = ivSearch;
    this.llSearching = llSearching;
    this.refreshLayout = refreshLayout;
    this.tvModelLeft = tvModelLeft;
    this.tvModelRight = tvModelRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTwo = viewTwo;
  }

  /**
   * Implementations must store the model and mark it dirty so the next binding pass rereads its
   * fields; null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderPoolViewModel viewModel);

  @Nullable
  public OrderPoolViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OrderActivityOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root has no parent and gets
    // no layout params from one.
    return ViewDataBinding.<OrderActivityOrderPoolBinding>inflateInternal(inflater, R.layout.order_activity_order_pool, null, false, component);
  }

  @NonNull
  public static OrderActivityOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<OrderActivityOrderPoolBinding>inflateInternal(inflater, R.layout.order_activity_order_pool, root, attachToRoot, component);
  }

  /**
   * Expects a view that was already inflated from order_activity_order_pool.
   */
  public static OrderActivityOrderPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderPoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderActivityOrderPoolBinding)bind(component, view, R.layout.order_activity_order_pool);
  }
}
