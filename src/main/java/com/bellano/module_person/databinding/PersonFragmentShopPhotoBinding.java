/*
 * Gives typed access to the shop photo layout. It exposes the guideline, two image views and a
 * caption text view as final fields, plus a bindable model slot. Its inflate and bind entry points
 * all resolve to person_fragment_shop_photo. The concrete subclass supplies the views and
 * implements setModel, which is what fills mModel for getModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.vehicle.PersonalShopPhotoVModel;

public abstract class PersonFragmentShopPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final ImageView ivUploadVehicleCarimg1;

  @NonNull
  public final ImageView ivUploadVehicleCarimg2;

  @NonNull
  public final TextView tvVehicleInformationPhotosText;

  /**
   * Null until setModel runs; the subclass reads both photo URLs from it on each bind pass.
   */
  @Bindable
  public PersonalShopPhotoVModel mModel;

  /**
   * Only stores views the subclass resolved; the subclass passes 2 as _localFieldCount, one slot
   * for each watched URL field.
   */
  public PersonFragmentShopPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineOne, ImageView ivUploadVehicleCarimg1,
      ImageView ivUploadVehicleCarimg2, TextView tvVehicleInformationPhotosText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineOne = guideLineOne;
    this.ivUploadVehicleCarimg1 = ivUploadVehicleCarimg1;
    this.ivUploadVehicleCarimg2 = ivUploadVehicleCarimg2;
    this.tvVehicleInformationPhotosText = tvVehicleInformationPhotosText;
  }

  /**
   * A null model is accepted, and both images are then bound with a null URL.
   */
  public abstract void setModel(@Nullable PersonalShopPhotoVModel model);

  @Nullable
  public PersonalShopPhotoVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentShopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload that takes a component, using DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentShopPhotoBinding>inflateInternal(inflater, R.layout.person_fragment_shop_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentShopPhotoBinding>inflateInternal(inflater, R.layout.person_fragment_shop_photo, null, false, component);
  }

  public static PersonFragmentShopPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentShopPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (PersonFragmentShopPhotoBinding)bind(component, view, R.layout.person_fragment_shop_photo);
  }
}
