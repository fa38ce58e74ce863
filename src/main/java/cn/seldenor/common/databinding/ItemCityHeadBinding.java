/*
 * Declares the city list header's binding: the root LinearLayout llHead, the hot-city RecyclerView
 * and the located-city TextView. Static inflate and bind factories load R.layout.item_city_head.
 * No variables are declared, so there is no view model.
 */
package cn.seldenor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.common.R;

/**
 * Binding for R.layout.item_city_head, the list header: the located city and the grid of hot cities; the Impl subclass supplies the binding logic.
 */
public abstract class ItemCityHeadBinding extends ViewDataBinding {
  /**
   * The layout's root view, passed in from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvCityHot;

  @NonNull
  public final TextView tvLocationCity;

  /**
   * _localFieldCount comes from the subclass; the three views are assigned once and never change.
   */
  public ItemCityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHead, RecyclerView rvCityHot, TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.rvCityHot = rvCityHot;
    this.tvLocationCity = tvLocationCity;
  }

  @NonNull
  public static ItemCityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the header joins root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityHeadBinding>inflateInternal(inflater, R.layout.item_city_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCityHeadBinding>inflateInternal(inflater, R.layout.item_city_head, null, false, component);
  }

  public static ItemCityHeadBinding bind(@NonNull View view) {
    // Binds an existing item_city_head view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityHeadBinding)bind(component, view, R.layout.item_city_head);
  }
}
