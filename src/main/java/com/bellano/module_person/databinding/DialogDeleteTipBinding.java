/*
 * Abstract binding for the delete-tip dialog: it keeps four text views (content, title, cancel,
 * confirm) and a bindable DeleteTipViewModel whose setter is left to a subclass. Static factories
 * inflate R.layout.dialog_delete_tip or wrap a view already inflated from it; overloads without a
 * component forward DataBindingUtil's default component to the deprecated forms that do the work.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellano.module_person.R;
import com.bellano.module_person.dialog.DeleteTipViewModel;

public abstract class DialogDeleteTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected DeleteTipViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name, so a subclass must pass them in the order
   * content, title, cancel, confirm.
   */
  protected DialogDeleteTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTitle, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Declared abstract so the implementation can flag the change for rebinding as well as store it.
   */
  public abstract void setViewModel(@Nullable DeleteTipViewModel viewModel);

  @Nullable
  public DeleteTipViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, which is null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteTipBinding>inflateInternal(inflater, R.layout.dialog_delete_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteTipBinding>inflateInternal(inflater, R.layout.dialog_delete_tip, null, false, component);
  }

  @NonNull
  public static DialogDeleteTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding mapper to produce this type for the dialog_delete_tip layout
    // id.
    return (DialogDeleteTipBinding)bind(component, view, R.layout.dialog_delete_tip);
  }
}
