/*
 * Declares the binding for a vehicle-management row: a photo image, text views for remote control,
 * code, information, information name and status, a switch check box, a bindable vehicle bean, and
 * bind and inflate factories for R.layout.person_item_vehicle_management. A subclass supplies
 * setItem and any copying of bean values into the views. Each factory without a component argument
 * passes DataBindingUtil's default component on to the overload that takes one.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel;

public abstract class PersonItemVehicleManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final TextView remoteControlText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView informationText;

  /**
   * The only text view typed as AppCompatTextView; the others are plain TextView.
   */
  @NonNull
  public final AppCompatTextView informationNameText;

  @NonNull
  public final TextView statusText;

  /**
   * Built from the tvVehicleSwitch id, but the view is a CheckBox.
   */
  @NonNull
  public final CheckBox switchCheckBox;

  /**
   * Unlike the other row bindings, this field is named item, without the m prefix; getItem returns
   * it unchanged.
   */
  @Bindable
  public PersonalVehicleManagerVModel.VehicleBean item;

  /**
   * The view ids become field names here: ivVehicleManagementPhoto to photoImage, tvRemoteControl
   * to remoteControlText, tvVehicleCode to codeText, tvVehicleInformation to informationText,
   * tvVehicleInformationName to informationNameText, tvVehicleStatus to statusText and
   * tvVehicleSwitch to switchCheckBox.
   */
  public PersonItemVehicleManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivVehicleManagementPhoto,
      TextView tvRemoteControl, TextView tvVehicleCode, TextView tvVehicleInformation,
      AppCompatTextView tvVehicleInformationName, TextView tvVehicleStatus,
      CheckBox tvVehicleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = ivVehicleManagementPhoto;
    this.remoteControlText = tvRemoteControl;
    this.codeText = tvVehicleCode;
    this.informationText = tvVehicleInformation;
    this.informationNameText = tvVehicleInformationName;
    this.statusText = tvVehicleStatus;
    this.switchCheckBox = tvVehicleSwitch;
  }

  public abstract void setItem(@Nullable PersonalVehicleManagerVModel.VehicleBean item);

  @Nullable
  public PersonalVehicleManagerVModel.VehicleBean getItem() {
    return item;
  }

  public static PersonItemVehicleManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemVehicleManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is person_item_vehicle_management.
    return (PersonItemVehicleManagementBinding)bind(component, view, R.layout.person_item_vehicle_management);
  }

  @NonNull
  public static PersonItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return (PersonItemVehicleManagementBinding)inflateInternal(inflater, R.layout.person_item_vehicle_management, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return (PersonItemVehicleManagementBinding)inflateInternal(inflater, R.layout.person_item_vehicle_management, null, false, component);
  }
}
