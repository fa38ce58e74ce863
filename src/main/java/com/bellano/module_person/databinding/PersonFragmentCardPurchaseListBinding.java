/*
 * Declares the typed binding for R.layout.person_fragment_card_purchase_list: it keeps references
 * to a BindingRecycleView, a RecycleNestedScrollView and a SwipeRefreshLayout from the inflated
 * tree, and holds the PersonPurchaseRecordViewModel that a concrete subclass binds to them.
 * inflate creates a new tree from the layout and bind wraps an existing one. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and call their deprecated
 * counterparts, so both paths end in the same ViewDataBinding call.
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
import com.bellano.module_person.ui.monthcardnew.record.PersonPurchaseRecordViewModel;

public abstract class PersonFragmentCardPurchaseListBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView listView;

  @NonNull
  public final RecycleNestedScrollView scrollContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until a model is set; the subclass setter assigns it and schedules a rebind.
   */
  @Bindable
  public PersonPurchaseRecordViewModel viewModel;

  /**
   * The subclass passes the views that mapBindings found; _localFieldCount is how many observables
   * it may watch.
   */
  public PersonFragmentCardPurchaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView listView, RecycleNestedScrollView scrollContainer,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.scrollContainer = scrollContainer;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PersonPurchaseRecordViewModel viewModel);

  @Nullable
  public PersonPurchaseRecordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PersonFragmentCardPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCardPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<PersonFragmentCardPurchaseListBinding>inflateInternal(inflater, R.layout.person_fragment_card_purchase_list, null, false, component);
  }

  @NonNull
  public static PersonFragmentCardPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCardPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through to the inflater.
    return ViewDataBinding.<PersonFragmentCardPurchaseListBinding>inflateInternal(inflater, R.layout.person_fragment_card_purchase_list, root, attachToRoot, component);
  }

  public static PersonFragmentCardPurchaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCardPurchaseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the base result.
    return (PersonFragmentCardPurchaseListBinding)bind(component, view, R.layout.person_fragment_card_purchase_list);
  }
}
