/*
 * Declares the view handles and the recommendBean variable for one address row layout: an icon, a
 * POI name, the full address and a recommend tag image. The static inflate and bind overloads all
 * resolve to the same row layout through ViewDataBinding. Each uses the default component when
 * none is given. A row can therefore be inflated per list item or bound to an existing view. The
 * subclass implements setRecommendBean, and getRecommendBean reads mRecommendBean back, which
 * stays null until a bean is set.
 */
package cn.seldenor.ridesharingcar.databinding;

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

import cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel;

public abstract class RideSharingCarAddressNewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Row data of the select-address view model's nested bean type; the subclass reads its text
   * colour, icon resource, name and full address.
   */
  @Bindable
  public RideSharingCarSelectAddressViewModel.RecommendBean mRecommendBean;

  @NonNull
  public final AppCompatTextView fullAddressText;

  @NonNull
  public final AppCompatImageView recommendTag;

  @NonNull
  public final AppCompatTextView poiNameText;

  /**
   * Parameters come in a different order from the field declarations: two image views, then
   * full-address text, then POI-name text. Swapping same-typed arguments compiles but binds the
   * wrong view.
   */
  public RideSharingCarAddressNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivRecommendAddressItemIcon,
      AppCompatImageView ivRecommendAddressItemRecommendTag,
      AppCompatTextView tvRecommendAddressItemFullAddress,
      AppCompatTextView tvRecommendAddressItemPoiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivRecommendAddressItemIcon;
    this.recommendTag = ivRecommendAddressItemRecommendTag;
    this.fullAddressText = tvRecommendAddressItemFullAddress;
    this.poiNameText = tvRecommendAddressItemPoiName;
  }

  public abstract void setRecommendBean(
      @Nullable RideSharingCarSelectAddressViewModel.RecommendBean recommendBean);

  @Nullable
  public RideSharingCarSelectAddressViewModel.RecommendBean getRecommendBean() {
    return mRecommendBean;
  }

  @NonNull
  public static RideSharingCarAddressNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params for the row and the row is not added
   * to it.
   */
  @NonNull
  public static RideSharingCarAddressNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideSharingCarAddressNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RideSharingCarAddressNewItemBinding>inflateInternal(inflater, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_address_new_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the row root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static RideSharingCarAddressNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RideSharingCarAddressNewItemBinding>inflateInternal(inflater, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_address_new_item, null, false, bindingComponent);
  }

  public static RideSharingCarAddressNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast matches because the lookup is keyed on the address row layout id.
   */
  @Deprecated
  public static RideSharingCarAddressNewItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RideSharingCarAddressNewItemBinding)bind(bindingComponent, view, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_address_new_item);
  }
}
