/*
 * Declares the typed view holder for the award list layout. It exposes the recycler, the nested
 * scroll view, the refresh layout and the tab layout as final fields, and holds one bindable view
 * model slot. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with person_fragment_award_list, and the default binding component is filled in when the
 * caller gives none. PersonFragmentAwardListBindingImpl implements setViewModel and supplies the
 * views through this constructor.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.tablayout.CustomTabLayout;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.activity.PersonalActivityCenterVModel;

public abstract class PersonFragmentAwardListBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final RecycleNestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CustomTabLayout tabLayout;

  @Bindable
  public PersonalActivityCenterVModel mViewModel;

  /**
   * The parameter names follow the layout ids, and the public fields use shorter names. The
   * subclass passes the views in this order, so reordering the parameters breaks that call.
   */
  public PersonFragmentAwardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView brvAwardLoad, RecycleNestedScrollView nsvAwardLoad,
      SwipeRefreshLayout srlAwardLoad, CustomTabLayout tabAwardStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = brvAwardLoad;
    this.scrollView = nsvAwardLoad;
    this.refreshLayout = srlAwardLoad;
    this.tabLayout = tabAwardStatue;
  }

  /**
   * This method is abstract so the subclass can mark its dirty bit and schedule a rebind, rather
   * than only storing the field.
   */
  public abstract void setViewModel(@Nullable PersonalActivityCenterVModel viewModel);

  @Nullable
  public PersonalActivityCenterVModel getViewModel() {
    // Returns the last model given to setViewModel, or null before one was set.
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<PersonFragmentAwardListBinding>inflateInternal(inflater, R.layout.person_fragment_award_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentAwardListBinding>inflateInternal(inflater, R.layout.person_fragment_award_list, null, false, component);
  }

  public static PersonFragmentAwardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentAwardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a person_fragment_award_list
    // inflation.
    return (PersonFragmentAwardListBinding)bind(component, view, R.layout.person_fragment_award_list);
  }
}
