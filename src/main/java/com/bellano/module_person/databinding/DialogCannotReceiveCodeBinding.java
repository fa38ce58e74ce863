/*
 * Abstract binding for the cannot-receive-code dialog: it keeps the title and remark text views
 * and a bindable ConnotReceiveCodeViewModel, and leaves setViewModel to the subclass, which stores
 * the model and schedules a rebind. Static factories inflate R.layout.dialog_cannot_receive_code
 * or wrap an existing view; the overloads without a component pass DataBindingUtil's default
 * component on.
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
import com.bellano.module_person.dialog.ConnotReceiveCodeViewModel;

public abstract class DialogCannotReceiveCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCannotReceiveRemark;

  @NonNull
  public final TextView tvCannotReceiveTitle;

  @Bindable
  protected ConnotReceiveCodeViewModel mViewModel;

  /**
   * The remark view comes before the title in the argument list; the implementation passes slot 3
   * and then slot 2 to match its id table.
   */
  protected DialogCannotReceiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCannotReceiveRemark, TextView tvCannotReceiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCannotReceiveRemark = tvCannotReceiveRemark;
    this.tvCannotReceiveTitle = tvCannotReceiveTitle;
  }

  /**
   * Abstract so the implementation can also flag the change and notify observers, which a plain
   * field write would not do.
   */
  public abstract void setViewModel(@Nullable ConnotReceiveCodeViewModel viewModel);

  @Nullable
  public ConnotReceiveCodeViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static DialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCannotReceiveCodeBinding>inflateInternal(inflater, R.layout.dialog_cannot_receive_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the view unattached, for the caller to place as the dialog's
    // content.
    return ViewDataBinding.<DialogCannotReceiveCodeBinding>inflateInternal(inflater, R.layout.dialog_cannot_receive_code, null, false, component);
  }

  @NonNull
  public static DialogCannotReceiveCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCannotReceiveCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCannotReceiveCodeBinding)bind(component, view, R.layout.dialog_cannot_receive_code);
  }
}
