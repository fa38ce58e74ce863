/*
 * Declares the two views of the rentcar_fragment_main_order_list layout and a bindable
 * MainFragmentOrderListViewModel. The list view can be reached under two names. The static inflate
 * and bind overloads resolve the binding through ViewDataBinding with this layout id, using the
 * default component when none is given. A subclass supplies setViewModel, and getViewModel returns
 * mViewModel.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RentcarFragmentMainOrderListBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView mainBrvLoad;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  /** The same list view under the name the concrete binding uses. */
  @NonNull
  public final BindingRecycleView recyclerView;

  @Bindable
  public MainFragmentOrderListViewModel mViewModel;

  public RentcarFragmentMainOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView mainBrvLoad, SmartRefreshLayout mainRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBrvLoad = mainBrvLoad;
    // Both fields point to the one list view object, so code using either name works on the same
    // instance.
    this.recyclerView = mainBrvLoad;
    this.mainRefreshLayout = mainRefreshLayout;
  }

  @NonNull
  public static RentcarFragmentMainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarFragmentMainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarFragmentMainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentcarFragmentMainOrderListBinding>inflateInternal(inflater, R.layout.rentcar_fragment_main_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentcarFragmentMainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.<RentcarFragmentMainOrderListBinding>inflateInternal(inflater, R.layout.rentcar_fragment_main_order_list, null, false, component);
  }

  public static RentcarFragmentMainOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarFragmentMainOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentcarFragmentMainOrderListBinding)bind(component, view, R.layout.rentcar_fragment_main_order_list);
  }

  public abstract void setViewModel(@Nullable MainFragmentOrderListViewModel viewModel);

  @Nullable
  public MainFragmentOrderListViewModel getViewModel() {
    return mViewModel;
  }
}
