/*
 * Exposes the other-photo right item layout's root ConstraintLayout and its upload-photos text
 * view, with static inflate and bind entry points. The two non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those inflate
 * R.layout.rentcar_item_other_photo_right, or bind an existing view of that layout, through
 * ViewDataBinding.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;

public abstract class RentcarItemOtherPhotoRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView uploadPhotosText;

  /**
   * The root layout arrives as ivItemReleaseRightIma and is stored as rootLayout;
   * tvHealthReportUploadMakePhotos is stored as uploadPhotosText.
   */
  public RentcarItemOtherPhotoRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ivItemReleaseRightIma, TextView tvHealthReportUploadMakePhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = ivItemReleaseRightIma;
    this.uploadPhotosText = tvHealthReportUploadMakePhotos;
  }

  @NonNull
  public static RentcarItemOtherPhotoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarItemOtherPhotoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarItemOtherPhotoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<RentcarItemOtherPhotoRightBinding>inflateInternal(inflater, R.layout.rentcar_item_other_photo_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentcarItemOtherPhotoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentcarItemOtherPhotoRightBinding>inflateInternal(inflater, R.layout.rentcar_item_other_photo_right, null, false, component);
  }

  public static RentcarItemOtherPhotoRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarItemOtherPhotoRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return (RentcarItemOtherPhotoRightBinding)bind(component, view, R.layout.rentcar_item_other_photo_right);
  }
}
