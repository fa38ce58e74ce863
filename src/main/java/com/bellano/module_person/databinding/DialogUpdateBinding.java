/*
 * Declares the binding type for the dialog_update layout: it holds the progress bar, the percent
 * text and the bindable UpdateInfoViewModel, and leaves setViewModel to a subclass that applies
 * the values to the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_update. The shorter overloads fill
 * in the default component from DataBindingUtil.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.dialog.UpdateInfoViewModel;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView downloadPercentText;

  /**
   * Written by the subclass's setViewModel, which also marks dirty state and requests a rebind;
   * assigning the field directly skips both.
   */
  @Bindable
  public UpdateInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables it may register; the subclass
   * passes 3.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView downloadPercentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.downloadPercentText = downloadPercentText;
  }

  public abstract void setViewModel(@Nullable UpdateInfoViewModel viewModel);

  @Nullable
  public UpdateInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view only receives layout params from root, and the caller
    // must add it to a parent.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view came from dialog_update.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
