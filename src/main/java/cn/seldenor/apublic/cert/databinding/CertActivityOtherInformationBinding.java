/*
 * Declares the binding for the cert_activity_other_information layout. It exposes the toolbar and
 * the rv_information RecyclerView as fields and has no bindable variables. The inflate and bind
 * overloads that take no component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass R.layout.cert_activity_other_information to
 * inflateInternal or bind and cast the result.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.apublic.cert.R;

public abstract class CertActivityOtherInformationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass located, so callers can set up
   * the adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass locates both views in its binding array and passes them in here. The fields
   * cannot be reassigned later.
   */
  public CertActivityOtherInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInformation, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInformation = rvInformation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CertActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload ends in the two-argument form, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the helper returns the binding tied to the new root view.
    return ViewDataBinding.<CertActivityOtherInformationBinding>inflateInternal(inflater, R.layout.cert_activity_other_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityOtherInformationBinding>inflateInternal(inflater, R.layout.cert_activity_other_information, null, false, component);
  }

  public static CertActivityOtherInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityOtherInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CertActivityOtherInformationBinding)bind(component, view, R.layout.cert_activity_other_information);
  }
}
