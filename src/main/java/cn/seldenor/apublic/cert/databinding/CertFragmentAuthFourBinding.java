/*
 * Declares the binding type for the cert_fragment_auth_four layout: two EditTexts, a ComposeView
 * and two ImageViews, plus the bindable CertAuthFourViewModel that a subclass applies through
 * setViewModel. Each image is stored in two fields that point to the same view, so a change made
 * through either name affects the one view on screen. The static inflate and bind overloads fall
 * back to the default component and end in inflateInternal or bind with this layout resource.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel;

public abstract class CertFragmentAuthFourBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyInput;

  @NonNull
  public final EditText guardInput;

  @NonNull
  public final ComposeView certOptionsView;

  @NonNull
  public final ImageView certificateImage;

  @NonNull
  public final ImageView supervisionCardImage;

  // The two images under the names the fragment uses.
  @NonNull
  public final ImageView ivFourCertificate;

  @NonNull
  public final ImageView ivFourSupervisioncard;

  @Bindable
  public CertAuthFourViewModel mViewModel;

  /**
   * Parameters carry the layout's names; the text inputs and ComposeView are stored as
   * companyInput, guardInput and certOptionsView.
   */
  public CertFragmentAuthFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText certVmAuthFourCompany, EditText certVmAuthFourGuard, ComposeView cvCertOptions,
      ImageView ivFourCertificate, ImageView ivFourSupervisioncard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInput = certVmAuthFourCompany;
    this.guardInput = certVmAuthFourGuard;
    this.certOptionsView = cvCertOptions;
    // Each image parameter is assigned twice. certificateImage and ivFourCertificate are therefore
    // the same object, as are supervisionCardImage and ivFourSupervisioncard, and comparing either
    // pair with == gives true.
    this.certificateImage = ivFourCertificate;
    this.supervisionCardImage = ivFourSupervisioncard;
    this.ivFourCertificate = ivFourCertificate;
    this.ivFourSupervisioncard = ivFourSupervisioncard;
  }

  public abstract void setViewModel(@Nullable CertAuthFourViewModel viewModel);

  @Nullable
  public CertAuthFourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertFragmentAuthFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller places the root view itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertFragmentAuthFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here with the cert_fragment_auth_four resource.
    return ViewDataBinding.<CertFragmentAuthFourBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_four, root, attachToRoot, component);
  }

  public static CertFragmentAuthFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentAuthFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertFragmentAuthFourBinding)bind(component, view, R.layout.cert_fragment_auth_four);
  }
}
