/*
 * Declares the typed binding for the dialog_user_agreement_disagree layout, exposing the
 * tvAgreementRemark and tvCancel views plus a UserAgreementViewModel variable. Its static inflate
 * and bind factories all pass the dialog_user_agreement_disagree layout id to ViewDataBinding, and
 * the shorter forms fill in DataBindingUtil's default component. It uses the same view model type
 * as the agreement dialog binding, so one view model instance can be given to both bindings.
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

public abstract class DialogUserAgreementDisagreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreementRemark;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  public UserAgreementViewModel mViewModel;

  /**
   * Both views arrive already located by the subclass; _localFieldCount is handed on as the number
   * of observable slots the subclass tracks.
   */
  public DialogUserAgreementDisagreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgreementRemark, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreementRemark = tvAgreementRemark;
    this.tvCancel = tvCancel;
  }

  /**
   * Abstract so the subclass can flag a rebind; writing mViewModel directly would leave the views
   * showing old values.
   */
  public abstract void setViewModel(@Nullable UserAgreementViewModel viewModel);

  @Nullable
  public UserAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUserAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgreementDisagreeBinding>inflateInternal(inflater, R.layout.dialog_user_agreement_disagree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attachToRoot returns the inflated tree unattached.
    return ViewDataBinding.<DialogUserAgreementDisagreeBinding>inflateInternal(inflater, R.layout.dialog_user_agreement_disagree, null, false, component);
  }

  public static DialogUserAgreementDisagreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementDisagreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from a dialog_user_agreement_disagree layout.
    return (DialogUserAgreementDisagreeBinding)bind(component, view, R.layout.dialog_user_agreement_disagree);
  }
}
