/*
 * Typed binding base for the person_fragment_clause layout. It holds a ClauseVModel, which
 * subclasses assign through the abstract setModel. The static inflate overloads create the view
 * tree from that layout, and the bind overloads attach to a tree that already exists. Each variant
 * without a component argument supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that calls ViewDataBinding.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.clause.ClauseVModel;

public abstract class PersonFragmentClauseBinding extends ViewDataBinding {
  /**
   * The field is protected, so outside code reads it only through getModel. The subclass announces
   * changes to it under BR.model.
   */
  @Bindable
  protected ClauseVModel mModel;

  protected PersonFragmentClauseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how an assignment triggers a rebind, so callers should use this method
   * instead of writing mModel.
   */
  public abstract void setModel(@Nullable ClauseVModel model);

  @Nullable
  public ClauseVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentClauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentClauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument gives a typed result without a cast. root and attachToRoot behave
    // as they do in LayoutInflater.inflate.
    return ViewDataBinding.<PersonFragmentClauseBinding>inflateInternal(inflater, R.layout.person_fragment_clause, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentClauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentClauseBinding>inflateInternal(inflater, R.layout.person_fragment_clause, null, false, component);
  }

  @NonNull
  public static PersonFragmentClauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentClauseBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id; the cast assumes the view was
    // inflated from person_fragment_clause.
    return (PersonFragmentClauseBinding)bind(component, view, R.layout.person_fragment_clause);
  }
}
