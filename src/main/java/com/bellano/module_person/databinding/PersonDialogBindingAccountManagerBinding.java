/*
 * Declares the typed view fields and the viewModel variable of the
 * person_dialog_binding_account_manager layout. The layout holds a phone input, a verification
 * code input, a send-code text, a title and a Group. Subclasses implement setViewModel to store
 * the model and trigger a rebind, while getViewModel only returns the stored field. The inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;

public abstract class PersonDialogBindingAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText verificationCodeEdit;

  @NonNull
  public final Group updateManagerGroup;

  @NonNull
  public final TextView sendVerificationCodeText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel is called. Every read in the subclass (rebind, click handlers, text
   * write-back) checks for null first.
   */
  @Bindable
  public SelectServiceTypeViewModel mViewModel;

  /**
   * Parameter names differ from the field names: etBindingManagerPhone goes to phoneEdit,
   * groupUpdateManager to updateManagerGroup, and tvBindingTitle to titleText.
   */
  public PersonDialogBindingAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etBindingManagerPhone,
      AppCompatEditText etBindingManagerVerificationCode, Group groupUpdateManager,
      TextView tvBindingManagerSendVerificationCode, TextView tvBindingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = etBindingManagerPhone;
    this.verificationCodeEdit = etBindingManagerVerificationCode;
    this.updateManagerGroup = groupUpdateManager;
    this.sendVerificationCodeText = tvBindingManagerSendVerificationCode;
    this.titleText = tvBindingTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; with null, the model's fields read as
   * null or 0 in the next pass.
   */
  public abstract void setViewModel(@Nullable SelectServiceTypeViewModel viewModel);

  @Nullable
  public SelectServiceTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonDialogBindingAccountManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonDialogBindingAccountManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PersonDialogBindingAccountManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonDialogBindingAccountManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonDialogBindingAccountManagerBinding>inflateInternal(inflater, R.layout.person_dialog_binding_account_manager, root, attachToRoot, component);
  }

  public static PersonDialogBindingAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonDialogBindingAccountManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonDialogBindingAccountManagerBinding)ViewDataBinding.bind(component, view, R.layout.person_dialog_binding_account_manager);
  }
}
