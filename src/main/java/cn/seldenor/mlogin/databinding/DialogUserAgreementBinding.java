/*
 * Declares the typed binding for the dialog_user_agreement layout. It holds the tvAgreementRemark
 * view and the mViewModel variable. Its static factories either inflate that layout or attach to a
 * view that is already inflated. Every factory passes the same layout id to the data binding
 * library's ViewDataBinding.inflateInternal or bind, so the concrete subclass decides how views
 * are mapped and how setViewModel triggers a rebind.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel;

public abstract class DialogUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreementRemark;

  @Bindable
  public UserAgreementViewModel mViewModel;

  public DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgreementRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreementRemark = tvAgreementRemark;
  }

  /**
   * Abstract so the concrete binding can flag what changed and request a rebind; assigning
   * mViewModel directly would leave the views showing old values.
   */
  public abstract void setViewModel(@Nullable UserAgreementViewModel viewModel);

  @Nullable
  public UserAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload below passes a null root and false attachToRoot, so the returned
    // tree is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, null, false, component);
  }

  public static DialogUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a DialogUserAgreementBinding,
    // so view must come from a dialog_user_agreement layout.
    return (DialogUserAgreementBinding)bind(component, view, R.layout.dialog_user_agreement);
  }
}
