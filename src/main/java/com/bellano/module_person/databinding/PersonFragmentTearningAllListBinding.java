/*
 * Declares the view fields and model property for the all-learning list layout, together with the
 * ways to create an instance. Every inflate overload ends in inflateInternal with the same layout,
 * and bindView wraps an already inflated view through bind. The overloads without a component fill
 * in DataBindingUtil's default component. A subclass passes in the views found in the layout and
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
import cn.seldenor.lpublic.view.tablayout.CustomTabLayout;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.video.main.PersonalLearnMainVModel;

public abstract class PersonFragmentTearningAllListBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final RecycleNestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Holds the current view model for getModel; it stays null until a subclass's setModel stores
   * one.
   */
  @Bindable
  public PersonalLearnMainVModel model;

  public PersonFragmentTearningAllListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView brvLearningAllLoad,
      RecycleNestedScrollView nsvLearningAllLoad, SwipeRefreshLayout srlLearningAllLoad,
      CustomTabLayout tabLearningAllStatue) {
    // _localFieldCount is the number of observable slots that the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameters are named after the layout ids and are stored under shorter field
    // names.
    this.recyclerView = brvLearningAllLoad;
    this.nestedScrollView = nsvLearningAllLoad;
    this.swipeRefreshLayout = srlLearningAllLoad;
    this.tabLayout = tabLearningAllStatue;
  }

  public abstract void setModel(@Nullable PersonalLearnMainVModel model);

  @Nullable
  public PersonalLearnMainVModel getModel() {
    return model;
  }

  @NonNull
  public static PersonFragmentTearningAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentTearningAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentTearningAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is not added to root, and root serves only for layout
    // parameters.
    return ViewDataBinding.<PersonFragmentTearningAllListBinding>inflateInternal(inflater, R.layout.person_fragment_tearning_all_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentTearningAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<PersonFragmentTearningAllListBinding>inflateInternal(inflater, R.layout.person_fragment_tearning_all_list, null, false, component);
  }

  public static PersonFragmentTearningAllListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentTearningAllListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout; bind builds the binding for the
    // given layout id.
    return (PersonFragmentTearningAllListBinding)bind(component, view, R.layout.person_fragment_tearning_all_list);
  }
}
