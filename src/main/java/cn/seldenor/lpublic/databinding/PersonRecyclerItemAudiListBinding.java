/*
 * Provides a typed holder for the person_recycler_item_audi_list layout, exposing five TextViews
 * and a bindable EnterpriseAuditItemBean named item. The static inflate and bind factories give
 * ViewDataBinding this layout's resource id, with the default DataBindingUtil component unless a
 * caller supplies one. The concrete subclass implements setItem so that a new bean triggers a
 * rebind.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.rentcar.EnterpriseAuditItemBean;

public abstract class PersonRecyclerItemAudiListBinding extends ViewDataBinding {
  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the row's data, null until setItem stores a bean; getItem returns it as is.
   */
  @Bindable
  public EnterpriseAuditItemBean item;

  /**
   * The parameters fill the fields in declaration order: end address, start address, status, time,
   * title. All five are TextView, so a swapped argument still compiles and only shows up as text
   * in the wrong view.
   */
  public PersonRecyclerItemAudiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemAudiEndAddress, TextView tvItemAudiStartAddress,
      TextView tvItemAudiStatus, TextView tvItemAudiTime, TextView tvItemAudiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endAddressText = tvItemAudiEndAddress;
    this.startAddressText = tvItemAudiStartAddress;
    this.statusText = tvItemAudiStatus;
    this.timeText = tvItemAudiTime;
    this.titleText = tvItemAudiTitle;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable EnterpriseAuditItemBean item);

  @Nullable
  public EnterpriseAuditItemBean getItem() {
    return item;
  }

  @NonNull
  public static PersonRecyclerItemAudiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonRecyclerItemAudiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent with attachToRoot false in a RecyclerView adapter, so layout params come from
    // the parent and the adapter stays in charge of adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonRecyclerItemAudiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link between this class and its XML.
    return ViewDataBinding.<PersonRecyclerItemAudiListBinding>inflateInternal(inflater, R.layout.person_recycler_item_audi_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonRecyclerItemAudiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonRecyclerItemAudiListBinding>inflateInternal(inflater, R.layout.person_recycler_item_audi_list, null, false, component);
  }

  public static PersonRecyclerItemAudiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonRecyclerItemAudiListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the view coming from this same
    // layout id.
    return (PersonRecyclerItemAudiListBinding)bind(component, view, R.layout.person_recycler_item_audi_list);
  }
}
