/*
 * Declares the emergency contact screen's binding: the confirm button, the name and phone edit
 * fields, the back image and the toolbar views, plus a slot for
 * CertEmergencyContactActivity.Model. A concrete subclass implements setModel and keeps the value
 * in mModel for getModel to return. The static inflate and bind overloads all resolve to the
 * cert_activity_emergency_contact layout and fall back to the default binding component.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.CertEmergencyContactActivity;
import cn.seldenor.apublic.cert.R;

public abstract class CertActivityEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final AppCompatEditText emergencyContactNameEdit;

  @NonNull
  public final AppCompatEditText emergencyContactPhoneEdit;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Null until setModel is called, and it may be set back to null later.
   */
  @Bindable
  public CertEmergencyContactActivity.Model mModel;

  /**
   * The parameters are named after view ids, such as btConfirm, etEmergencyContactName and ivBack,
   * while the fields use other names. Mapping is by position, so the two AppCompatEditText
   * parameters must not be swapped; either order compiles.
   */
  public CertActivityEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btConfirm, AppCompatEditText etEmergencyContactName,
      AppCompatEditText etEmergencyContactPhone, AppCompatImageView ivBack, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = btConfirm;
    this.emergencyContactNameEdit = etEmergencyContactName;
    this.emergencyContactPhoneEdit = etEmergencyContactPhone;
    this.backImage = ivBack;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CertEmergencyContactActivity.Model model);

  @Nullable
  public CertEmergencyContactActivity.Model getModel() {
    return mModel;
  }

  @NonNull
  public static CertActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The binding is returned in
    // either case.
    return ViewDataBinding.<CertActivityEmergencyContactBinding>inflateInternal(inflater, R.layout.cert_activity_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityEmergencyContactBinding>inflateInternal(inflater, R.layout.cert_activity_emergency_contact, null, false, component);
  }

  public static CertActivityEmergencyContactBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertActivityEmergencyContactBinding)bind(component, view, R.layout.cert_activity_emergency_contact);
  }
}
