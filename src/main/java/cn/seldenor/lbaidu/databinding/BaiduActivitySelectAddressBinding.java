/*
 * Declares the typed binding for the address selection layout. It exposes the address list, the
 * search box, the cancel text and the city text, along with the bound view model. The constructor
 * stores these views under names that differ from their layout ids: addressList is ar_list,
 * searchEdit is et_search, cancelText is tv_cancel and cityText is tv_city. Every inflate and bind
 * overload targets baidu_activity_select_address; the shorter ones supply the default binding
 * component.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class BaiduActivitySelectAddressBinding extends ViewDataBinding {

  /**
   * Set this through the subclass's setViewModel, which also marks the view model dirty. Assigning
   * the public field directly sets no dirty bit and triggers no rebind.
   */
  @Bindable
  public BaiduSelectAddressViewModel mViewModel;

  @NonNull
  public final BindingRecycleView addressList;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cityText;

  public BaiduActivitySelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView arList, EditText etSearch,
      TextView tvCancel, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = arList;
    this.searchEdit = etSearch;
    this.cancelText = tvCancel;
    this.cityText = tvCity;
  }

  /** The search box under its layout id (et_search). */
  @NonNull
  public EditText getEtSearch() {
    return searchEdit;
  }

  public abstract void setViewModel(@Nullable BaiduSelectAddressViewModel viewModel);

  @Nullable
  public BaiduSelectAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return ViewDataBinding.<BaiduActivitySelectAddressBinding>inflateInternal(inflater, R.layout.baidu_activity_select_address, null, false, bindingComponent);
  }

  @NonNull
  public static BaiduActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaiduActivitySelectAddressBinding>inflateInternal(inflater, R.layout.baidu_activity_select_address, root, attachToRoot, bindingComponent);
  }

  public static BaiduActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduActivitySelectAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (BaiduActivitySelectAddressBinding)bind(bindingComponent, view, R.layout.baidu_activity_select_address);
  }
}
