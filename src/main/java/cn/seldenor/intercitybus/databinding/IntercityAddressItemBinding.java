/*
 * Gives typed access to the views of the intercity_address_item layout and holds the RecommendBean
 * shown in that row. The four view fields are filled once by the constructor, and a subclass
 * supplies their values. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with R.layout.intercity_address_item, and uses
 * DataBindingUtil's default component when the caller passes none. setRecommendBean is abstract,
 * so the subclass decides how storing a new bean schedules a view refresh.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.SelectAddressListViewModel;

public abstract class IntercityAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView recommendTag;

  @NonNull
  public final AppCompatTextView fullAddress;

  @NonNull
  public final AppCompatTextView poiName;

  /**
   * Set this through setRecommendBean. Assigning the field directly marks nothing dirty, so the
   * views keep showing the old bean until something else forces a rebind.
   */
  @Bindable
  public SelectAddressListViewModel.RecommendBean recommendBean;

  /**
   * The subclass must pass the views in this order (icon, tag, full address, POI name), because
   * each one is stored by its position here.
   */
  public IntercityAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRecommendAddressItemIcon,
      AppCompatImageView ivRecommendAddressItemRecommendTag,
      AppCompatTextView tvRecommendAddressItemFullAddress,
      AppCompatTextView tvRecommendAddressItemPoiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivRecommendAddressItemIcon;
    this.recommendTag = ivRecommendAddressItemRecommendTag;
    this.fullAddress = tvRecommendAddressItemFullAddress;
    this.poiName = tvRecommendAddressItemPoiName;
  }

  public abstract void setRecommendBean(@Nullable SelectAddressListViewModel.RecommendBean recommendBean);

  @Nullable
  public SelectAddressListViewModel.RecommendBean getRecommendBean() {
    return recommendBean;
  }

  @NonNull
  public static IntercityAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, because the component overload
    // passes exactly those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives a detached view tree; with a non-null root and attachToRoot true, the
    // inflated layout is added to root.
    return ViewDataBinding.<IntercityAddressItemBinding>inflateInternal(inflater, R.layout.intercity_address_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntercityAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntercityAddressItemBinding>inflateInternal(inflater, R.layout.intercity_address_item, null, false, component);
  }

  public static IntercityAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an intercity_address_item layout, since the
    // binding is chosen by that layout id.
    return (IntercityAddressItemBinding)bind(component, view, R.layout.intercity_address_item);
  }
}
