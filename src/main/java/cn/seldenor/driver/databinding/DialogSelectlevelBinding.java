/*
 * Base binding for the dialog_selectlevel layout: it exposes the BindingRecycleView and a bindable
 * SelectLevelViewModel. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_selectlevel. The subclass decides
 * which view goes into brvLevel and implements setViewModel to mark dirty state.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.dialog.SelectLevelViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class DialogSelectlevelBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView brvLevel;

  /**
   * getViewModel returns this field. The subclass sets it in setViewModel, and it may be null.
   */
  @Bindable
  public SelectLevelViewModel viewModel;

  public DialogSelectlevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView brvLeverl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list view is handed in by the subclass from its slot array and never replaced
    // afterwards.
    this.brvLevel = brvLeverl;
  }

  /**
   * Implementations are expected to store the model and request a rebind. This class does neither
   * itself.
   */
  public abstract void setViewModel(@Nullable SelectLevelViewModel viewModel);

  @Nullable
  public SelectLevelViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogSelectlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, using the component passed in, or the default one from
    // the overload above.
    return ViewDataBinding.<DialogSelectlevelBinding>inflateInternal(inflater, R.layout.dialog_selectlevel, null, false, component);
  }

  @NonNull
  public static DialogSelectlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a parent supply layout params, and adds the view to that parent when attachToRoot is
    // true.
    return ViewDataBinding.<DialogSelectlevelBinding>inflateInternal(inflater, R.layout.dialog_selectlevel, root, attachToRoot, component);
  }

  public static DialogSelectlevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectlevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_selectlevel layout for the returned binding
    // to match this type.
    return (DialogSelectlevelBinding)ViewDataBinding.bind(component, view, R.layout.dialog_selectlevel);
  }
}
