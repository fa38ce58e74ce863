/*
 * Gives typed access to the views of the intercity_address_new_item layout and a bindable
 * NewSelectAddressListViewModel.RecommendBean for that row. The constructor assigns the four final
 * view fields from the views a subclass passes in. All inflate and bind overloads lead to
 * inflateInternal or bind with R.layout.intercity_address_new_item, and fall back to
 * DataBindingUtil's default component when the caller gives none. The abstract setRecommendBean
 * leaves it to the subclass to mark the row for refresh.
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
import cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel;

public abstract class IntercityAddressNewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView recommendTag;

  @NonNull
  public final AppCompatTextView fullAddress;

  @NonNull
  public final AppCompatTextView poiName;

  /**
   * Writing this field directly skips the dirty marking done by setRecommendBean, so the views
   * would not pick up the change.
   */
  @Bindable
  public NewSelectAddressListViewModel.RecommendBean recommendBean;

  /**
   * The views are stored by argument position, so a subclass must keep the order icon, tag, full
   * address, POI name.
   */
  public IntercityAddressNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivRecommendAddressItemIcon,
      AppCompatImageView ivRecommendAddressItemRecommendTag,
      AppCompatTextView tvRecommendAddressItemFullAddress,
      AppCompatTextView tvRecommendAddressItemPoiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivRecommendAddressItemIcon;
    this.recommendTag = ivRecommendAddressItemRecommendTag;
    this.fullAddress = tvRecommendAddressItemFullAddress;
    this.poiName = tvRecommendAddressItemPoiName;
  }

  public abstract void setRecommendBean(@Nullable NewSelectAddressListViewModel.RecommendBean recommendBean);

  @Nullable
  public NewSelectAddressListViewModel.RecommendBean getRecommendBean() {
    return recommendBean;
  }

  @NonNull
  public static IntercityAddressNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the component overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityAddressNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityAddressNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when root is non-null and attachToRoot is true.
    // Otherwise the caller gets a detached tree.
    return ViewDataBinding.<IntercityAddressNewItemBinding>inflateInternal(inflater, R.layout.intercity_address_new_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntercityAddressNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false here mean layout parameters from a parent are not applied.
    return ViewDataBinding.<IntercityAddressNewItemBinding>inflateInternal(inflater, R.layout.intercity_address_new_item, null, false, component);
  }

  public static IntercityAddressNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityAddressNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from intercity_address_new_item, because that
    // layout id picks the binding class.
    return (IntercityAddressNewItemBinding)bind(component, view, R.layout.intercity_address_new_item);
  }
}
