/*
 * Declares the view fields and the view-model slot for the person_fragment_vehicle_management
 * layout, plus the static ways to obtain a binding for it. The concrete subclass fills in
 * setViewModel and the rebind logic. The inflate overloads inflate the layout, while bind wraps a
 * view tree that already exists.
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

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel;

public abstract class PersonFragmentVehicleManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditBg;

  @NonNull
  public final TextView leaseBg;

  @NonNull
  public final TextView leisureBg;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until one is set.
   */
  @Bindable
  public PersonalVehicleManagerVModel mViewModel;

  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are stored by position, not by name. The subclass passes its bindings slots 4, 5,
   * 1, 2 and 3 in that order, so recyclerView, refreshLayout, auditBg, leaseBg and leisureBg each
   * receive the view from their slot.
   */
  public PersonFragmentVehicleManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView vehicleManagementBrvLoad,
      SmartRefreshLayout vehicleManagementRefreshLayout, TextView viewAuditBg, TextView viewLeaseBg,
      TextView viewLeisureBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = vehicleManagementBrvLoad;
    this.refreshLayout = vehicleManagementRefreshLayout;
    this.auditBg = viewAuditBg;
    this.leaseBg = viewLeaseBg;
    this.leisureBg = viewLeisureBg;
  }

  @Nullable
  public PersonalVehicleManagerVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PersonalVehicleManagerVModel viewModel);

  @NonNull
  public static PersonFragmentVehicleManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the same as the overload below called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentVehicleManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentVehicleManagementBinding>inflateInternal(inflater, R.layout.person_fragment_vehicle_management, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentVehicleManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentVehicleManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view is inflated without being attached anywhere.
    return ViewDataBinding.<PersonFragmentVehicleManagementBinding>inflateInternal(inflater, R.layout.person_fragment_vehicle_management, null, false, component);
  }

  public static PersonFragmentVehicleManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentVehicleManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id lets the library pick the
    // matching binding class.
    return (PersonFragmentVehicleManagementBinding)bind(component, view, R.layout.person_fragment_vehicle_management);
  }
}
