/*
 * Declares the views of the cert_fragment_auth_two layout as final fields, keeps the
 * CertAuthTwoViewModel that the layout binds, and offers static inflate and bind factories for
 * that layout. A subclass passes the views in through the protected constructor and implements
 * setViewModel, and getViewModel reads back the field that setter fills. The constructor also
 * stores several of the same view objects under second names. Each pair of fields then points at
 * one widget, so a change made through either name shows on the same view. Every inflate overload
 * ends in inflateInternal with the layout id, and both bind overloads end in ViewDataBinding.bind
 * with that id.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel;

/**
 * Base for cert_fragment_auth_two.
 */
public abstract class CertFragmentAuthTwoBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor from the argument of
   * the same name, so it can never be pointed at another view after construction.
   */
  @NonNull
  public final ComposeView composeCertInfo;

  @NonNull
  public final ComposeView composeQualificationDate;

  /**
   * The flImage* and flTwo* frames are also reachable through the frameOne to frameNine fields
   * declared below; the constructor shows which frame goes with which alias.
   */
  @NonNull
  public final FrameLayout flImageJszgz;

  @NonNull
  public final FrameLayout flImageSybxd;

  @NonNull
  public final FrameLayout flImageTransportLicense;

  @NonNull
  public final FrameLayout flServeSupervisionCard;

  @NonNull
  public final FrameLayout flTwoBodyImage1;

  @NonNull
  public final FrameLayout flTwoBodyImage2;

  @NonNull
  public final FrameLayout flTwoCyrbd;

  @NonNull
  public final FrameLayout flTwoJqxbd;

  @NonNull
  public final FrameLayout flTwoVehicleOperatingLicense;

  /**
   * This image view is the one also exposed as imageTen.
   */
  @NonNull
  public final AppCompatImageView ivFourSupervisioncard;

  @NonNull
  public final AppCompatImageView ivLabelBt;

  @NonNull
  public final AppCompatImageView ivLabelXt;

  @NonNull
  public final AppCompatImageView ivTwoBodyImage1;

  @NonNull
  public final AppCompatImageView ivTwoBodyImage2;

  @NonNull
  public final AppCompatImageView ivTwoCommercialPolicy;

  @NonNull
  public final AppCompatImageView ivTwoCyrbd;

  @NonNull
  public final AppCompatImageView ivTwoDeputyDriverDrivingLicenceDeputy;

  @NonNull
  public final AppCompatImageView ivTwoDeputyDriverDrivingLicencePositive;

  @NonNull
  public final AppCompatImageView ivTwoDriverLicense;

  @NonNull
  public final AppCompatImageView ivTwoJqxbd;

  @NonNull
  public final AppCompatImageView ivTwoTransportLicense;

  @NonNull
  public final AppCompatImageView ivTwoVehicleLicenseDeputy;

  @NonNull
  public final AppCompatImageView ivTwoVehicleLicensePositive;

  @NonNull
  public final AppCompatImageView ivTwoVehicleOperatingLicense;

  @NonNull
  public final LinearLayout llVisi;

  @NonNull
  public final RelativeLayout rlDeputyDriver;

  @NonNull
  public final RelativeLayout rlDisplacement;

  @NonNull
  public final RelativeLayout rlPlateColor;

  @NonNull
  public final RelativeLayout rlValidityOfTransportCertificate;

  @NonNull
  public final AppCompatTextView tvModel;

  // The same views under the names CertFragmentAuthTwoBindingImpl uses.
  @NonNull
  public final FrameLayout frameOne;
  @NonNull
  public final FrameLayout frameTwo;
  @NonNull
  public final FrameLayout frameThree;
  @NonNull
  public final FrameLayout frameFour;
  @NonNull
  public final FrameLayout frameFive;
  @NonNull
  public final FrameLayout frameSix;
  @NonNull
  public final FrameLayout frameSeven;
  @NonNull
  public final FrameLayout frameEight;
  @NonNull
  public final FrameLayout frameNine;
  @NonNull
  public final AppCompatImageView imageTen;
  // and under the names the fragment uses.
  @NonNull
  public final LinearLayout llDeputyDriver;
  @NonNull
  public final RelativeLayout rlCodriver;
  @NonNull
  public final AppCompatImageView ivLabel;
  @NonNull
  public final RelativeLayout rlVehicleType;

  @Bindable
  protected CertAuthTwoViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; every other parameter
   * is a view of the layout and is stored below.
   */
  protected CertFragmentAuthTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeCertInfo,
      ComposeView composeQualificationDate,
      FrameLayout flImageJszgz,
      FrameLayout flImageSybxd,
      FrameLayout flImageTransportLicense,
      FrameLayout flServeSupervisionCard,
      FrameLayout flTwoBodyImage1,
      FrameLayout flTwoBodyImage2,
      FrameLayout flTwoCyrbd,
      FrameLayout flTwoJqxbd,
      FrameLayout flTwoVehicleOperatingLicense,
      AppCompatImageView ivFourSupervisioncard,
      AppCompatImageView ivLabelBt,
      AppCompatImageView ivLabelXt,
      AppCompatImageView ivTwoBodyImage1,
      AppCompatImageView ivTwoBodyImage2,
      AppCompatImageView ivTwoCommercialPolicy,
      AppCompatImageView ivTwoCyrbd,
      AppCompatImageView ivTwoDeputyDriverDrivingLicenceDeputy,
      AppCompatImageView ivTwoDeputyDriverDrivingLicencePositive,
      AppCompatImageView ivTwoDriverLicense,
      AppCompatImageView ivTwoJqxbd,
      AppCompatImageView ivTwoTransportLicense,
      AppCompatImageView ivTwoVehicleLicenseDeputy,
      AppCompatImageView ivTwoVehicleLicensePositive,
      AppCompatImageView ivTwoVehicleOperatingLicense,
      LinearLayout llVisi,
      RelativeLayout rlDeputyDriver,
      RelativeLayout rlDisplacement,
      RelativeLayout rlPlateColor,
      RelativeLayout rlValidityOfTransportCertificate,
      AppCompatTextView tvModel) {
    // ViewDataBinding receives the root view and the number of observable slots that the subclass
    // registers through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeCertInfo = composeCertInfo;
    this.composeQualificationDate = composeQualificationDate;
    this.flImageJszgz = flImageJszgz;
    this.flImageSybxd = flImageSybxd;
    this.flImageTransportLicense = flImageTransportLicense;
    this.flServeSupervisionCard = flServeSupervisionCard;
    this.flTwoBodyImage1 = flTwoBodyImage1;
    this.flTwoBodyImage2 = flTwoBodyImage2;
    this.flTwoCyrbd = flTwoCyrbd;
    this.flTwoJqxbd = flTwoJqxbd;
    this.flTwoVehicleOperatingLicense = flTwoVehicleOperatingLicense;
    this.ivFourSupervisioncard = ivFourSupervisioncard;
    this.ivLabelBt = ivLabelBt;
    this.ivLabelXt = ivLabelXt;
    this.ivTwoBodyImage1 = ivTwoBodyImage1;
    this.ivTwoBodyImage2 = ivTwoBodyImage2;
    this.ivTwoCommercialPolicy = ivTwoCommercialPolicy;
    this.ivTwoCyrbd = ivTwoCyrbd;
    this.ivTwoDeputyDriverDrivingLicenceDeputy = ivTwoDeputyDriverDrivingLicenceDeputy;
    this.ivTwoDeputyDriverDrivingLicencePositive = ivTwoDeputyDriverDrivingLicencePositive;
    this.ivTwoDriverLicense = ivTwoDriverLicense;
    this.ivTwoJqxbd = ivTwoJqxbd;
    this.ivTwoTransportLicense = ivTwoTransportLicense;
    this.ivTwoVehicleLicenseDeputy = ivTwoVehicleLicenseDeputy;
    this.ivTwoVehicleLicensePositive = ivTwoVehicleLicensePositive;
    this.ivTwoVehicleOperatingLicense = ivTwoVehicleOperatingLicense;
    this.llVisi = llVisi;
    this.rlDeputyDriver = rlDeputyDriver;
    this.rlDisplacement = rlDisplacement;
    this.rlPlateColor = rlPlateColor;
    this.rlValidityOfTransportCertificate = rlValidityOfTransportCertificate;
    this.tvModel = tvModel;
    // Each alias is given the very object already stored above, not a second lookup: frameOne is
    // flImageJszgz, frameTwo is flImageSybxd, and so on, up to frameNine, which is
    // flTwoVehicleOperatingLicense.
    this.frameOne = flImageJszgz;
    this.frameTwo = flImageSybxd;
    this.frameThree = flImageTransportLicense;
    this.frameFour = flServeSupervisionCard;
    this.frameFive = flTwoBodyImage1;
    this.frameSix = flTwoBodyImage2;
    this.frameSeven = flTwoCyrbd;
    this.frameEight = flTwoJqxbd;
    this.frameNine = flTwoVehicleOperatingLicense;
    // imageTen shares the view of ivFourSupervisioncard.
    this.imageTen = ivFourSupervisioncard;
    // Of the last four aliases, llDeputyDriver is llVisi and rlCodriver is rlDeputyDriver; among
    // others, ivLabelBt, rlDisplacement, rlValidityOfTransportCertificate and tvModel get no
    // second name.
    this.llDeputyDriver = llVisi;
    this.rlCodriver = rlDeputyDriver;
    // ivLabel takes ivLabelXt, not ivLabelBt, and rlVehicleType on the next line takes
    // rlPlateColor.
    this.ivLabel = ivLabelXt;
    this.rlVehicleType = rlPlateColor;
  }

  /**
   * The subclass must store the argument in mViewModel, because getViewModel only returns that
   * field; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable CertAuthTwoViewModel viewModel);

  @Nullable
  public CertAuthTwoViewModel getViewModel() {
    // Null until setViewModel is first called, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static CertFragmentAuthTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered with DataBindingUtil and then goes through
    // the overloads that have no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, and LayoutInflater then
    // does not resolve the root's XML layout params against any parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertFragmentAuthTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that need the root's layout params resolved should pass the container here; with
    // attachToRoot true the inflated layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here, and this layout id decides which layout is inflated and
    // which binding class data binding creates for it.
    return ViewDataBinding.<CertFragmentAuthTwoBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_two, root, attachToRoot, component);
  }

  public static CertFragmentAuthTwoBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentAuthTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here so that the binding created for the view is of
    // this type.
    return (CertFragmentAuthTwoBinding)bind(component, view, R.layout.cert_fragment_auth_two);
  }
}
