/*
 * Holds the two image views of the other-photo item layout, a delete icon and the photo, and
 * offers static inflate and bind entry points. The plain overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those inflate R.layout.rentcar_item_other_photo, or bind an
 * existing view of that layout, through ViewDataBinding.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;

public abstract class RentcarItemOtherPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatImageView releaseImage;

  /**
   * The parameter names follow the view ids: ivItemReleaseDelete is stored as deleteImage and
   * ivItemReleaseIma as releaseImage.
   */
  public RentcarItemOtherPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemReleaseDelete, AppCompatImageView ivItemReleaseIma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = ivItemReleaseDelete;
    this.releaseImage = ivItemReleaseIma;
  }

  @NonNull
  public static RentcarItemOtherPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarItemOtherPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarItemOtherPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentcarItemOtherPhotoBinding>inflateInternal(inflater, R.layout.rentcar_item_other_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentcarItemOtherPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<RentcarItemOtherPhotoBinding>inflateInternal(inflater, R.layout.rentcar_item_other_photo, null, false, component);
  }

  public static RentcarItemOtherPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarItemOtherPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding for this layout id.
    return (RentcarItemOtherPhotoBinding)bind(component, view, R.layout.rentcar_item_other_photo);
  }
}
