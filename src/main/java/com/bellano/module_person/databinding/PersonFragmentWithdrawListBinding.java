/*
 * Holds typed references to the withdrawal list page's views (the pull-to-refresh container, its
 * scroll view and the list) and to the withdraw-list view model they display. The inflate and bind
 * overloads without a binding component fill in DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated twins. Those twins pass the person_fragment_withdraw_list layout id to
 * ViewDataBinding. The concrete binding supplies the view references through the constructor and
 * implements setModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawListVModel;

/**
* 提现明细
*/
public abstract class PersonFragmentWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final RecycleNestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * setModel in the concrete binding writes this field and also schedules the rebind; getModel
   * just returns it.
   */
  @Bindable
  public PersonalWithdrawListVModel model;

  /**
   * The three views are stored once in final fields. _localFieldCount sizes the observable slots
   * that the concrete binding registers on the model.
   */
  public PersonFragmentWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView recyclerView, RecycleNestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setModel(@Nullable PersonalWithdrawListVModel model);

  @Nullable
  public PersonalWithdrawListVModel getModel() {
    return model;
  }

  @NonNull
  public static PersonFragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the layout's root unattached, leaving the
    // caller to add it.
    return ViewDataBinding.<PersonFragmentWithdrawListBinding>inflateInternal(inflater, R.layout.person_fragment_withdraw_list, null, false, bindingComponent);
  }

  @NonNull
  public static PersonFragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonFragmentWithdrawListBinding>inflateInternal(inflater, R.layout.person_fragment_withdraw_list, root, attachToRoot, bindingComponent);
  }

  public static PersonFragmentWithdrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentWithdrawListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from person_fragment_withdraw_list, since the
    // layout id passed here decides which binding is built.
    return (PersonFragmentWithdrawListBinding)bind(bindingComponent, view, R.layout.person_fragment_withdraw_list);
  }
}
