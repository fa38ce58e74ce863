/*
 * Binds the item_city_super layout. The abstract class holds the tvProvince TextView and offers
 * static inflate and bind entry points, and its subclass ItemCitySuperBindingImpl does the view
 * mapping and dirty-flag bookkeeping. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_city_super, and every bind overload ends in
 * ViewDataBinding.bind with that layout id. The overloads without a component pass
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
 * Binding for R.layout.item_city_super, one letter/province header row; the Impl subclass supplies the binding logic.
 */
public abstract class ItemCitySuperBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProvince;

  public ItemCitySuperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProvince = tvProvince;
  }

  @NonNull
  public static ItemCitySuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the default component, keeping root and attachToRoot
    // as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCitySuperBinding>inflateInternal(inflater, R.layout.item_city_super, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCitySuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated header is left unattached and takes
    // no layout params from a parent.
    return ViewDataBinding.<ItemCitySuperBinding>inflateInternal(inflater, R.layout.item_city_super, null, false, component);
  }

  public static ItemCitySuperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitySuperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCitySuperBinding)bind(component, view, R.layout.item_city_super);
  }
}
