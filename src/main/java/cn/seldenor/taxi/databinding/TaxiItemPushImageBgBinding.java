/*
 * Declares the typed binding for the push image item layout, holding one ImageBgBean variable and
 * leaving the setter and the refresh logic to a concrete subclass. Every inflate and bind overload
 * resolves to the taxi_item_push_image_bg layout. The non-deprecated overloads supply the default
 * binding component.
 */
package cn.seldenor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.R;
import cn.seldenor.taxi.viewmodel.TaxiMainViewModel;

public abstract class TaxiItemPushImageBgBinding extends ViewDataBinding {
  /**
   * Assign through setImageBg; the implementation's setter marks the binding dirty and requests a
   * rebind, which a direct field write does not.
   */
  @Bindable
  public TaxiMainViewModel.ImageBgBean imageBg;

  /**
   * The subclass passes 0 observable slots, since the bean's values are plain properties read on
   * each rebind.
   */
  public TaxiItemPushImageBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageBg(@Nullable TaxiMainViewModel.ImageBgBean imageBg);

  @Nullable
  public TaxiMainViewModel.ImageBgBean getImageBg() {
    return imageBg;
  }

  @NonNull
  public static TaxiItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiItemPushImageBgBinding>inflateInternal(inflater, R.layout.taxi_item_push_image_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaxiItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiItemPushImageBgBinding>inflateInternal(inflater, R.layout.taxi_item_push_image_bg, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed on picks which binding
   * class is built.
   */
  public static TaxiItemPushImageBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiItemPushImageBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaxiItemPushImageBgBinding)bind(component, view, R.layout.taxi_item_push_image_bg);
  }
}
