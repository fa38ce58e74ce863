/*
 * Declares the two views of cert_fragment_other_information as fields a and b and provides static
 * inflate and bind factories for that layout. Unlike the other base bindings here it has no view
 * model field, so there is no variable to set on it. Every inflate overload reaches
 * inflateInternal with the layout id, and bind passes the same id to ViewDataBinding.bind.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.apublic.cert.R;

/**
 * Base for cert_fragment_other_information.
 */
public abstract class CertFragmentOtherInformationBinding extends ViewDataBinding {
  /**
   * Final and filled once by the constructor with the argument of the same name.
   */
  @NonNull
  public final View a;

  @NonNull
  public final RecyclerView b;

  /**
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding, and the two view
   * arguments are stored as given.
   */
  protected CertFragmentOtherInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      RecyclerView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
  }

  @NonNull
  public static CertFragmentOtherInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertFragmentOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container lets the root's layout params be resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and this layout id decides which layout is inflated and
    // which binding is returned.
    return ViewDataBinding.<CertFragmentOtherInformationBinding>inflateInternal(inflater, R.layout.cert_fragment_other_information, root, attachToRoot, component);
  }

  public static CertFragmentOtherInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentOtherInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id producing a binding of this type.
    return (CertFragmentOtherInformationBinding)bind(component, view, R.layout.cert_fragment_other_information);
  }
}
