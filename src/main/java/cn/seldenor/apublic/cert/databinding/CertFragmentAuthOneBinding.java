/*
 * Declares the views of cert_fragment_auth_one that code reaches by name, the CertAuthOneViewModel
 * they are bound to, and the ways to create the binding. The constructor stores the fifteen views
 * it is handed, in the order CertFragmentAuthOneBindingImpl takes them from bindings[1] to
 * bindings[15]. Every inflate overload ends in inflateInternal with that layout, and each bind
 * overload looks up the binding of a view already inflated. Each uses DataBindingUtil's default
 * component unless one is passed.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel;

/**
 * Base for cert_fragment_auth_one.
 */
public abstract class CertFragmentAuthOneBinding extends ViewDataBinding {
  /**
   * Kept two-way in step with idCardNumber by CertFragmentAuthOneBindingImpl.
   */
  @NonNull
  public final AppCompatEditText certVmAuthOneCardid;

  /**
   * CertFragmentAuthOneBindingImpl sets no listener or text on this or on composeLicenseValidTime;
   * they are only held here for other code to reach.
   */
  @NonNull
  public final ComposeView composeAddress;

  @NonNull
  public final ComposeView composeLicenseValidTime;

  /**
   * Clicking this row sends tag 14; the contact text itself is shown by a separate bound view in
   * the subclass.
   */
  @NonNull
  public final RelativeLayout emergencyContact;

  /**
   * Clicking this row sends tag 12; the experience text is shown in the subclass's mboundView21,
   * which takes no clicks.
   */
  @NonNull
  public final RelativeLayout hasSubtituteExp;

  /**
   * The six image views send these click tags through the subclass: ivOneDriverBustPhoto 9,
   * ivOneDrivingLicencePositive 1, ivOneDrivingLicencehDeputy 2, ivOneIdCardDeputy 4,
   * ivOneIdCardPositive 3, ivOneJszHome 8.
   */
  @NonNull
  public final AppCompatImageView ivOneDriverBustPhoto;

  @NonNull
  public final AppCompatImageView ivOneDrivingLicencePositive;

  @NonNull
  public final AppCompatImageView ivOneDrivingLicencehDeputy;

  @NonNull
  public final AppCompatImageView ivOneIdCardDeputy;

  @NonNull
  public final AppCompatImageView ivOneIdCardPositive;

  @NonNull
  public final AppCompatImageView ivOneJszHome;

  /**
   * layoutExtraInfo, layoutOnlineCarPhotos and tvBelongType get no binding in the subclass; they
   * are only held here for other code to reach.
   */
  @NonNull
  public final LinearLayout layoutExtraInfo;

  @NonNull
  public final LinearLayout layoutOnlineCarPhotos;

  /**
   * Clicking this row sends tag 13.
   */
  @NonNull
  public final RelativeLayout otherInformation;

  @NonNull
  public final AppCompatTextView tvBelongType;

  /**
   * Written only by the subclass's setViewModel, so it is null until then.
   */
  @Bindable
  protected CertAuthOneViewModel mViewModel;

  protected CertFragmentAuthOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText certVmAuthOneCardid,
      ComposeView composeAddress,
      ComposeView composeLicenseValidTime,
      RelativeLayout emergencyContact,
      RelativeLayout hasSubtituteExp,
      AppCompatImageView ivOneDriverBustPhoto,
      AppCompatImageView ivOneDrivingLicencePositive,
      AppCompatImageView ivOneDrivingLicencehDeputy,
      AppCompatImageView ivOneIdCardDeputy,
      AppCompatImageView ivOneIdCardPositive,
      AppCompatImageView ivOneJszHome,
      LinearLayout layoutExtraInfo,
      LinearLayout layoutOnlineCarPhotos,
      RelativeLayout otherInformation,
      AppCompatTextView tvBelongType) {
    // _localFieldCount is how many observables the subclass may register;
    // CertFragmentAuthOneBindingImpl passes 8.
    super(_bindingComponent, _root, _localFieldCount);
    this.certVmAuthOneCardid = certVmAuthOneCardid;
    this.composeAddress = composeAddress;
    this.composeLicenseValidTime = composeLicenseValidTime;
    this.emergencyContact = emergencyContact;
    this.hasSubtituteExp = hasSubtituteExp;
    this.ivOneDriverBustPhoto = ivOneDriverBustPhoto;
    this.ivOneDrivingLicencePositive = ivOneDrivingLicencePositive;
    this.ivOneDrivingLicencehDeputy = ivOneDrivingLicencehDeputy;
    this.ivOneIdCardDeputy = ivOneIdCardDeputy;
    this.ivOneIdCardPositive = ivOneIdCardPositive;
    this.ivOneJszHome = ivOneJszHome;
    this.layoutExtraInfo = layoutExtraInfo;
    this.layoutOnlineCarPhotos = layoutOnlineCarPhotos;
    this.otherInformation = otherInformation;
    this.tvBelongType = tvBelongType;
  }

  public abstract void setViewModel(@Nullable CertAuthOneViewModel viewModel);

  @Nullable
  public CertAuthOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertFragmentAuthOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, and the caller must place
    // it.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertFragmentAuthOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertFragmentAuthOneBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_one, root, attachToRoot, component);
  }

  public static CertFragmentAuthOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentAuthOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from cert_fragment_auth_one.
    return (CertFragmentAuthOneBinding)bind(component, view, R.layout.cert_fragment_auth_one);
  }
}
