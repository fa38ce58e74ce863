/*
 * Declares the binding type for the plan row layout. It holds the row's TrafficBean in mItem,
 * which setItem in the subclass stores and getItem reads back. The static inflate and bind pair
 * create a binding, or attach one to an existing view, through DataBindingUtil's default component
 * and this layout id.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel;

/**
 * Base for cert_fragment_traffic_operations_item_traffic.
 */
public abstract class CertFragmentTrafficOperationsItemTrafficBinding extends ViewDataBinding {
  @Bindable
  protected CertTrafficOperationsViewModel.TrafficBean mItem;

  protected CertFragmentTrafficOperationsItemTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CertTrafficOperationsViewModel.TrafficBean item);

  @Nullable
  public CertTrafficOperationsViewModel.TrafficBean getItem() {
    return mItem;
  }

  @NonNull
  public static CertFragmentTrafficOperationsItemTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the row layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<CertFragmentTrafficOperationsItemTrafficBinding>inflateInternal(inflater, R.layout.cert_fragment_traffic_operations_item_traffic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from cert_fragment_traffic_operations_item_traffic.
   */
  public static CertFragmentTrafficOperationsItemTrafficBinding bind(@NonNull View view) {
    return (CertFragmentTrafficOperationsItemTrafficBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cert_fragment_traffic_operations_item_traffic);
  }
}
