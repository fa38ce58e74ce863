/*
 * Declares the binding type for the intercity_activity_new_select_address layout, holding the
 * recycler list, the search box, the top-bar include binding and the
 * NewSelectAddressListViewModel. Its static factories either inflate that layout or attach to an
 * already inflated view. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class IntercityActivityNewSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final AppCompatEditText etSearchAddress;

  /**
   * Set only through setViewModel, which the concrete subclass implements; getViewModel just reads
   * it back.
   */
  @Bindable
  public NewSelectAddressListViewModel mViewModel;

  /**
   * Binding of the included top bar, not a view; its root lives inside this layout.
   */
  @NonNull
  public final PublicLayoutTopBinding topTitleBinding;

  public IntercityActivityNewSelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView recyclerView, AppCompatEditText etSearchAddress,
      PublicLayoutTopBinding topTitleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.etSearchAddress = etSearchAddress;
    this.topTitleBinding = topTitleBinding;
  }

  public abstract void setViewModel(@Nullable NewSelectAddressListViewModel viewModel);

  @Nullable
  public NewSelectAddressListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityActivityNewSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short inflate overloads fill in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityActivityNewSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityNewSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id; with attachToRoot false, a
    // non-null root only lends its layout parameters.
    return ViewDataBinding.<IntercityActivityNewSelectAddressBinding>inflateInternal(inflater, R.layout.intercity_activity_new_select_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntercityActivityNewSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the returned root is detached and sized by its own
    // layout attributes.
    return ViewDataBinding.<IntercityActivityNewSelectAddressBinding>inflateInternal(inflater, R.layout.intercity_activity_new_select_address, null, false, component);
  }

  public static IntercityActivityNewSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityActivityNewSelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the result of the generic bind is cast to this
    // type.
    return (IntercityActivityNewSelectAddressBinding)bind(component, view, R.layout.intercity_activity_new_select_address);
  }
}
