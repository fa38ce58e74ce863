/*
 * Typed binding base for person_fragment_codriver_list. It exposes three views, a
 * SwipeRecyclerView, a RecycleNestedScrollView and a SwipeRefreshLayout, plus a
 * PersonalCoDriverVModel model slot. Subclasses pass the views they found into the constructor and
 * implement setModel. The static inflate and bind overloads create or attach the binding, and the
 * variants without a component argument supply DataBindingUtil's default component.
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
import com.bellano.module_person.R;
import com.bellano.module_person.ui.codriver.PersonalCoDriverVModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class PersonFragmentCodriverListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so callers reach the list view through this field instead of
   * looking it up.
   */
  @NonNull
  public final SwipeRecyclerView brvLoad;

  @NonNull
  public final RecycleNestedScrollView nsvLoad;

  @NonNull
  public final SwipeRefreshLayout srlLoad;

  @Bindable
  protected PersonalCoDriverVModel mModel;

  /**
   * The three views arrive already resolved from the layout; this constructor only stores them.
   */
  protected PersonFragmentCodriverListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView brvLoad, RecycleNestedScrollView nsvLoad, SwipeRefreshLayout srlLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvLoad = brvLoad;
    this.nsvLoad = nsvLoad;
    this.srlLoad = srlLoad;
  }

  public abstract void setModel(@Nullable PersonalCoDriverVModel model);

  @Nullable
  public PersonalCoDriverVModel getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static PersonFragmentCodriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentCodriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCodriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules, and the generic argument types the
    // result.
    return ViewDataBinding.<PersonFragmentCodriverListBinding>inflateInternal(inflater, R.layout.person_fragment_codriver_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCodriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the tree.
    return ViewDataBinding.<PersonFragmentCodriverListBinding>inflateInternal(inflater, R.layout.person_fragment_codriver_list, null, false, component);
  }

  @NonNull
  public static PersonFragmentCodriverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCodriverListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast assumes the view came from
    // person_fragment_codriver_list.
    return (PersonFragmentCodriverListBinding)bind(component, view, R.layout.person_fragment_codriver_list);
  }
}
