/*
 * Declares the typed binding for the push prompt item layout, holding one PushPromptBgBean
 * variable and leaving the setter to a concrete subclass. Every inflate and bind overload resolves
 * to the taxi_item_push_prompt_bg layout. The non-deprecated overloads add the default binding
 * component.
 */
package cn.seldenor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.R;
import cn.seldenor.taxi.viewmodel.TaxiMainViewModel;

public abstract class TaxiItemPushPromptBgBinding extends ViewDataBinding {
  /**
   * Held for callers of getPromptBg; the implementation writes no view from it.
   */
  @Bindable
  public TaxiMainViewModel.PushPromptBgBean promptBg;

  /**
   * The implementation passes 0 observable slots, so no field changes are ever tracked for this
   * layout.
   */
  public TaxiItemPushPromptBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPromptBg(@Nullable TaxiMainViewModel.PushPromptBgBean promptBg);

  @Nullable
  public TaxiMainViewModel.PushPromptBgBean getPromptBg() {
    return promptBg;
  }

  @NonNull
  public static TaxiItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiItemPushPromptBgBinding>inflateInternal(inflater, R.layout.taxi_item_push_prompt_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaxiItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiItemPushPromptBgBinding>inflateInternal(inflater, R.layout.taxi_item_push_prompt_bg, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed on picks which binding
   * class is built.
   */
  public static TaxiItemPushPromptBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiItemPushPromptBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaxiItemPushPromptBgBinding)bind(component, view, R.layout.taxi_item_push_prompt_bg);
  }
}
