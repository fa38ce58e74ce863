/*
 * Binding for the compose order item layout, which carries one ComposeContent variable and exposes
 * no view fields. inflate builds R.layout.person_item_compose_order, and bind wraps a view already
 * inflated from it. Both use the default component unless one is given. setContent is implemented
 * by the concrete class, which stores mContent and triggers a rebind.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.compose.ComposeContent;

public abstract class PersonItemComposeOrderBinding extends ViewDataBinding {
  /**
   * Content last handed to setContent; it may be null, and getContent returns it unchanged.
   */
  @Bindable
  public ComposeContent mContent;

  public PersonItemComposeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable ComposeContent content);

  @Nullable
  public ComposeContent getContent() {
    return mContent;
  }

  @NonNull
  public static PersonItemComposeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemComposeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the item detached, with no parent, so attaching it is left to the caller.
    return (PersonItemComposeOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_compose_order, null, false, component);
  }

  @NonNull
  public static PersonItemComposeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that passes this layout id to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemComposeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonItemComposeOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_compose_order, root, attachToRoot, component);
  }

  public static PersonItemComposeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemComposeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views from person_item_compose_order; for any other view the cast fails.
    return (PersonItemComposeOrderBinding)bind(component, view, R.layout.person_item_compose_order);
  }
}
