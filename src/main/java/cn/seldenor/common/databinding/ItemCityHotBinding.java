/*
 * Binds the item_city_hot layout. The abstract class holds the tvHotCity TextView and offers
 * static inflate and bind entry points, and its subclass ItemCityHotBindingImpl does the view
 * mapping and dirty-flag bookkeeping. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_city_hot, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.common.R;

/**
 * Binding for R.layout.item_city_hot, one hot-city cell; the Impl subclass supplies the binding logic.
 */
public abstract class ItemCityHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHotCity;

  public ItemCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHotCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHotCity = tvHotCity;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component, so root and attachToRoot
    // pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityHotBinding>inflateInternal(inflater, R.layout.item_city_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the inflated row is not attached and gets no layout params from
    // a parent.
    return ViewDataBinding.<ItemCityHotBinding>inflateInternal(inflater, R.layout.item_city_hot, null, false, component);
  }

  public static ItemCityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityHotBinding)bind(component, view, R.layout.item_city_hot);
  }
}
