/*
 * Declares the binding type for the layout substitute_cert_fragment_substitute_infomation. It
 * exposes the included top bar's binding and a bindable view model slot, and leaves setViewModel
 * to a subclass. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The caller supplies the component, or the factory
 * falls back to the default one.
 */
package cn.seldenor.substitute.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.substitute.cert.R;
import cn.seldenor.substitute.cert.viewmodel.SubstituteCertInfomationVModel;

public abstract class SubstituteCertFragmentSubstituteInfomationBinding extends ViewDataBinding {
  @NonNull
  public final PublicLayoutTopBinding layoutTop;

  @Bindable
  public SubstituteCertInfomationVModel mViewModel;

  public SubstituteCertFragmentSubstituteInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicLayoutTopBinding layoutTop) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding;
    // the concrete subclass passes 8.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
  }

  public abstract void setViewModel(@Nullable SubstituteCertInfomationVModel viewModel);

  @Nullable
  public SubstituteCertInfomationVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubstituteCertFragmentSubstituteInfomationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, so adapters resolve the same way as in every
    // other binding built without an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstituteCertFragmentSubstituteInfomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the returned root has no parent, and its layout params
    // are not taken from any container.
    return (SubstituteCertFragmentSubstituteInfomationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_cert_fragment_substitute_infomation, null, false, component);
  }

  @NonNull
  public static SubstituteCertFragmentSubstituteInfomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstituteCertFragmentSubstituteInfomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root lets the root view take layout params from that container; attachToRoot also
    // adds it as a child.
    return (SubstituteCertFragmentSubstituteInfomationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_cert_fragment_substitute_infomation, root, attachToRoot, component);
  }

  public static SubstituteCertFragmentSubstituteInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCertFragmentSubstituteInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout rather than
    // inflating a new one.
    return (SubstituteCertFragmentSubstituteInfomationBinding) ViewDataBinding.bind(component, view, R.layout.substitute_cert_fragment_substitute_infomation);
  }
}
