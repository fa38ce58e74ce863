/*
 * Declares the binding type for cert_item_information_slot. It exposes four child views as final
 * fields, which the subclass's constructor fills and callers then use directly. All inflate and
 * bind overloads end in inflateInternal, or in the base bind, with this layout id. The shorter
 * overloads supply DataBindingUtil's default component, or no parent and no attach.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;

/**
 * Base for cert_item_information_slot.
 */
public abstract class CertItemInformationSlotBinding extends ViewDataBinding {
  /**
   * The four views a to d are set once by the constructor and never reassigned.
   */
  @NonNull
  public final View a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final TextView d;

  protected CertItemInformationSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      ImageView b,
      View c,
      TextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static CertItemInformationSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; the non-deprecated overloads pass the
   * default one.
   */
  @Deprecated
  @NonNull
  public static CertItemInformationSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertItemInformationSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertItemInformationSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the layout id fixed.
    return ViewDataBinding.<CertItemInformationSlotBinding>inflateInternal(inflater, R.layout.cert_item_information_slot, root, attachToRoot, component);
  }

  public static CertItemInformationSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertItemInformationSlotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from cert_item_information_slot.
    return (CertItemInformationSlotBinding)bind(component, view, R.layout.cert_item_information_slot);
  }
}
