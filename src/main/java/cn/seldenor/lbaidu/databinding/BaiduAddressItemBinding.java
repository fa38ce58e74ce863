/*
 * Binds the baidu_address_item layout to one address entry. It exposes the layout's position image
 * and its two text views, and holds the bound PoiAddressBean. Static factories either inflate the
 * layout or wrap a view that is already inflated. Each inflate or bind overload without a
 * component argument forwards to its sibling with DataBindingUtil's default component, so every
 * path ends in ViewDataBinding.inflateInternal or bind with the same layout id. The concrete
 * subclass supplies setItem and the view refresh logic.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;

public abstract class BaiduAddressItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final ImageView positionImage;

  /**
   * Read back by getItem. It is written through the subclass's setItem, which also schedules the
   * view refresh.
   */
  @Bindable
  public BaiduSelectAddressViewModel.PoiAddressBean mItem;

  /**
   * The views arrive in the order image, address text, title text, and are stored under fields
   * whose names differ from the parameter names.
   */
  public BaiduAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPosition, TextView tvAddress, TextView tvAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionImage = ivPosition;
    this.addressText = tvAddress;
    this.addressTitleText = tvAddressTitle;
  }

  public abstract void setItem(@Nullable BaiduSelectAddressViewModel.PoiAddressBean item);

  @Nullable
  public BaiduSelectAddressViewModel.PoiAddressBean getItem() {
    return mItem;
  }

  @NonNull
  public static BaiduAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // parent and the caller must add it.
    return ViewDataBinding.<BaiduAddressItemBinding>inflateInternal(inflater, R.layout.baidu_address_item, null, false, component);
  }

  @NonNull
  public static BaiduAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated view is added to it.
    return ViewDataBinding.<BaiduAddressItemBinding>inflateInternal(inflater, R.layout.baidu_address_item, root, attachToRoot, component);
  }

  public static BaiduAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from baidu_address_item, because the base bind picks
    // the binding class by that layout id.
    return (BaiduAddressItemBinding)bind(component, view, R.layout.baidu_address_item);
  }
}
