/*
 * Gives typed access to the views of the person_fragment_order_list layout and to its
 * PersonalOrderVModel variable. Every static bind and inflate helper ends in ViewDataBinding's
 * bind or inflateInternal with this layout id, and each casts the result to this type. They use
 * DataBindingUtil's default component unless a component is passed. The concrete subclass supplies
 * setViewModel and the rebinding, so callers bind or inflate first and then set the view model
 * whose item list fills the recycler view.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.order.PersonalOrderVModel;

public abstract class PersonFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView brvLoad;

  @NonNull
  public final ComposeView cvOrders;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public PersonalOrderVModel mViewModel;

  /**
   * Only stores the views handed in by the subclass, which takes each one from its bindings array.
   */
  public PersonFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView brvLoad, ComposeView cvOrders, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvLoad = brvLoad;
    this.cvOrders = cvOrders;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PersonalOrderVModel viewModel);

  @Nullable
  public PersonalOrderVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static PersonFragmentOrderListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentOrderListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PersonFragmentOrderListBinding)bind(component, view, R.layout.person_fragment_order_list);
  }

  @NonNull
  public static PersonFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PersonFragmentOrderListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentOrderListBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PersonFragmentOrderListBinding)inflateInternal(inflater, R.layout.person_fragment_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentOrderListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the new view detached, with no layout parameters taken
    // from a container.
    return (PersonFragmentOrderListBinding)inflateInternal(inflater, R.layout.person_fragment_order_list, null, false, component);
  }
}
