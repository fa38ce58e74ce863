/*
 * Declares the view fields and the view-model slot for the special-vehicle add screen, plus static
 * helpers that inflate or attach to the cert_activity_car_add_special layout. A concrete subclass
 * supplies setViewModel and stores the value in mViewModel, which getViewModel returns. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * base bind with the same layout id. Both use the default binding component when none is passed.
 * The constructor receives each view once and stores nine of the image views under two names each.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel;

public abstract class CertActivityCarAddSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bodyImage1;

  @NonNull
  public final ImageView bodyImage2;

  @NonNull
  public final ImageView commercialPolicy;

  @NonNull
  public final ImageView deputyDriverLicenceDeputy;

  @NonNull
  public final ImageView deputyDriverLicencePositive;

  @NonNull
  public final ImageView driverLicense;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final ImageView vehicleLicenseDeputy;

  @NonNull
  public final ImageView vehicleLicensePositive;

  @NonNull
  public final ImageView vehicleOperatingLicense;

  @NonNull
  public final LinearLayout visiLayout;

  @NonNull
  public final TextView commitText;

  // The image views under the names the fragment uses.
  @NonNull
  public final ImageView ivVehicleLicensePositive;
  @NonNull
  public final ImageView ivVehicleLicenseDeputy;
  @NonNull
  public final ImageView ivCommercialPolicy;
  @NonNull
  public final ImageView ivDriverLicense;
  @NonNull
  public final ImageView ivVehicleOperatingLicense;
  @NonNull
  public final ImageView ivBodyImage1;
  @NonNull
  public final ImageView ivBodyImage2;
  @NonNull
  public final ImageView ivDeputyDriverDrivingLicencePositive;
  @NonNull
  public final ImageView ivDeputyDriverDrivingLicenceDeputy;

  /**
   * Holds the last value given to the subclass's setViewModel. It is read by getViewModel and may
   * be null.
   */
  @Bindable
  public CertAddCarSViewModel mViewModel;

  /**
   * Assigns views by parameter position, so callers must pass them in this order. Here commitText
   * and modelText come last even though modelText is declared earlier. Swapping two arguments of
   * the same type would compile and bind the wrong view.
   */
  public CertActivityCarAddSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bodyImage1, ImageView bodyImage2, ImageView commercialPolicy,
      ImageView deputyDriverLicenceDeputy, ImageView deputyDriverLicencePositive,
      ImageView driverLicense, ImageView vehicleLicenseDeputy, ImageView vehicleLicensePositive,
      ImageView vehicleOperatingLicense, LinearLayout visiLayout, TextView commitText,
      TextView modelText) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyImage1 = bodyImage1;
    this.bodyImage2 = bodyImage2;
    this.commercialPolicy = commercialPolicy;
    this.deputyDriverLicenceDeputy = deputyDriverLicenceDeputy;
    this.deputyDriverLicencePositive = deputyDriverLicencePositive;
    this.driverLicense = driverLicense;
    this.vehicleLicenseDeputy = vehicleLicenseDeputy;
    this.vehicleLicensePositive = vehicleLicensePositive;
    this.vehicleOperatingLicense = vehicleOperatingLicense;
    this.visiLayout = visiLayout;
    this.commitText = commitText;
    this.modelText = modelText;
    // From here each iv field is set to the same object as its unprefixed twin. Both names
    // therefore refer to one view, and an image or listener set through either is seen through the
    // other.
    this.ivVehicleLicensePositive = vehicleLicensePositive;
    this.ivVehicleLicenseDeputy = vehicleLicenseDeputy;
    this.ivCommercialPolicy = commercialPolicy;
    this.ivDriverLicense = driverLicense;
    this.ivVehicleOperatingLicense = vehicleOperatingLicense;
    this.ivBodyImage1 = bodyImage1;
    this.ivBodyImage2 = bodyImage2;
    this.ivDeputyDriverDrivingLicencePositive = deputyDriverLicencePositive;
    this.ivDeputyDriverDrivingLicenceDeputy = deputyDriverLicenceDeputy;
  }

  public abstract void setViewModel(@Nullable CertAddCarSViewModel viewModel);

  @Nullable
  public CertAddCarSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityCarAddSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then takes the overload below, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertActivityCarAddSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCarAddSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<CertActivityCarAddSpecialBinding>inflateInternal(inflater, R.layout.cert_activity_car_add_special, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertActivityCarAddSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityCarAddSpecialBinding>inflateInternal(inflater, R.layout.cert_activity_car_add_special, null, false, component);
  }

  /**
   * Attaches to a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static CertActivityCarAddSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityCarAddSpecialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cert_activity_car_add_special.
    return (CertActivityCarAddSpecialBinding)bind(component, view, R.layout.cert_activity_car_add_special);
  }
}
