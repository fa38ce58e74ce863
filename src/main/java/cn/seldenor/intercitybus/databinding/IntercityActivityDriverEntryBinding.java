/*
 * Holds typed references to every view of the intercity_activity_driver_entry layout, plus the
 * IntercityTaxationFormViewModel bound to it. The constructor only stores the views it is given.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and each
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, while
 * getViewModel simply reads the stored field.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class IntercityActivityDriverEntryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText driverEntryName;

  @NonNull
  public final AppCompatEditText driverEntryPhone;

  @NonNull
  public final AppCompatEditText driverEntryPrice;

  @NonNull
  public final TextView driverEntrySeat;

  @NonNull
  public final TextView driverEntrySeatAlt;

  @NonNull
  public final AppCompatEditText driverEntryTicket;

  @NonNull
  public final PublicLayoutTopBinding includeTopTitle;

  @NonNull
  public final ImageView arrowIcon1;

  @NonNull
  public final ImageView arrowIcon2;

  @NonNull
  public final BindingRecycleView passengerLoad;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endDian;

  @NonNull
  public final TextView endDistrict;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView purchasedTicket;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startDian;

  @NonNull
  public final TextView startDistrict;

  @NonNull
  public final View addressBg;

  @NonNull
  public final View endAddressBg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View passengerInfoBg;

  @NonNull
  public final View startAddressBg;

  /**
   * This class never assigns this field, so getViewModel returns null until code outside this
   * class writes it.
   */
  @Bindable
  public IntercityTaxationFormViewModel mViewModel;

  public IntercityActivityDriverEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etDriverEntryName, AppCompatEditText etDriverEntryPhone,
      AppCompatEditText etDriverEntryPrice, TextView etDriverEntrySeat, TextView etDriverEntrySeat2,
      AppCompatEditText etDriverEntryTicket, PublicLayoutTopBinding includeTopTitle,
      ImageView ivArrow1, ImageView ivArrow2, BindingRecycleView passengerLoad, TextView tvEndAddress,
      TextView tvEndDian, TextView tvEndDistrict, TextView tvId, TextView tvPurchasedTicket,
      TextView tvStartAddress, TextView tvStartDian, TextView tvStartDistrict, View viewAddressBg,
      View viewEndAddressBg, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewPassengerInfoBg, View viewStartAddressBg) {
    // The base class keeps the binding component and root, and uses _localFieldCount to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in constructor order, with the et/tv/iv/view prefixes dropped, so
    // arguments must be passed in exactly this order.
    this.driverEntryName = etDriverEntryName;
    this.driverEntryPhone = etDriverEntryPhone;
    this.driverEntryPrice = etDriverEntryPrice;
    this.driverEntrySeat = etDriverEntrySeat;
    // The parameter etDriverEntrySeat2 ends up in driverEntrySeatAlt, not in a field with a
    // matching name.
    this.driverEntrySeatAlt = etDriverEntrySeat2;
    this.driverEntryTicket = etDriverEntryTicket;
    // includeTopTitle is itself a binding, for a layout included from the lpublic module, not a
    // plain View.
    this.includeTopTitle = includeTopTitle;
    this.arrowIcon1 = ivArrow1;
    this.arrowIcon2 = ivArrow2;
    this.passengerLoad = passengerLoad;
    this.endAddress = tvEndAddress;
    this.endDian = tvEndDian;
    this.endDistrict = tvEndDistrict;
    this.id = tvId;
    this.purchasedTicket = tvPurchasedTicket;
    this.startAddress = tvStartAddress;
    this.startDian = tvStartDian;
    this.startDistrict = tvStartDistrict;
    this.addressBg = viewAddressBg;
    this.endAddressBg = viewEndAddressBg;
    this.line1 = viewLine1;
    this.line2 = viewLine2;
    this.line3 = viewLine3;
    this.line4 = viewLine4;
    this.passengerInfoBg = viewPassengerInfoBg;
    this.startAddressBg = viewStartAddressBg;
  }

  /**
   * Left to a subclass, which stores the model and schedules the layout's expressions to
   * re-evaluate; null is accepted.
   */
  public abstract void setViewModel(@Nullable IntercityTaxationFormViewModel viewModel);

  @Nullable
  public IntercityTaxationFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityActivityDriverEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityActivityDriverEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null, and the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityDriverEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.intercity_activity_driver_entry through DataBindingUtil
    // and returns the binding typed by the explicit generic argument.
    return ViewDataBinding.<IntercityActivityDriverEntryBinding>inflateInternal(inflater, R.layout.intercity_activity_driver_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntercityActivityDriverEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<IntercityActivityDriverEntryBinding>inflateInternal(inflater, R.layout.intercity_activity_driver_entry, null, false, component);
  }

  public static IntercityActivityDriverEntryBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after setContentView, rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityActivityDriverEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast relies on the view having been
    // inflated from this same layout id.
    return (IntercityActivityDriverEntryBinding)bind(component, view, R.layout.intercity_activity_driver_entry);
  }
}
