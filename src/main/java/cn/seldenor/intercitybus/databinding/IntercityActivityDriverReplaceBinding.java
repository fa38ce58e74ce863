/*
 * Ties the driver-replacement screen's layout to an IntercityDriverReplaceViewModel by holding
 * typed, non-null references to the layout's views, including a nested PublicLayoutTopBinding for
 * the title bar and a BindingRecycleView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.intercity_activity_driver_replace, and bind
 * attaches to a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. Setting the view model is left to subclasses
 * through setViewModel, while getViewModel returns the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class IntercityActivityDriverReplaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage1;

  @NonNull
  public final ImageView arrowImage2;

  @NonNull
  public final ImageView arrowImage3;

  @NonNull
  public final View addressBg;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView driverEntryName;

  @NonNull
  public final AppCompatEditText driverEntryPhone;

  @NonNull
  public final TextView driverEntryPrice;

  @NonNull
  public final TextView driverEntrySeat;

  @NonNull
  public final AppCompatEditText driverEntryTicket;

  @NonNull
  public final TextView endDistrict;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView passengerLabel;

  @NonNull
  public final BindingRecycleView passengerLoad;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView purchasedTicket;

  @NonNull
  public final TextView startDistrict;

  @NonNull
  public final PublicLayoutTopBinding topTitle;

  @Bindable
  public IntercityDriverReplaceViewModel mViewModel;

  /**
   * Parameters come in a different order than the fields are declared, so callers must pass each
   * view in this exact order, because several neighbouring parameters share a type and a swap
   * would still compile.
   */
  public IntercityActivityDriverReplaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout orderLayout, TextView driverEntryName,
      AppCompatEditText driverEntryPhone, TextView driverEntryPrice, TextView driverEntrySeat,
      AppCompatEditText driverEntryTicket, TextView passengerName, PublicLayoutTopBinding topTitle,
      ImageView arrowImage1, ImageView arrowImage2, ImageView arrowImage3,
      BindingRecycleView passengerLoad, TextView commitButton, TextView endDistrict,
      TextView passengerLabel, TextView purchasedTicket, TextView startDistrict,
      View addressBg, View line1, View line2, View line3) {
    // Java requires the super call first; it takes the binding component, the root view and the
    // local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage1 = arrowImage1;
    this.arrowImage2 = arrowImage2;
    this.arrowImage3 = arrowImage3;
    this.addressBg = addressBg;
    this.commitButton = commitButton;
    this.driverEntryName = driverEntryName;
    this.driverEntryPhone = driverEntryPhone;
    this.driverEntryPrice = driverEntryPrice;
    this.driverEntrySeat = driverEntrySeat;
    this.driverEntryTicket = driverEntryTicket;
    this.endDistrict = endDistrict;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.orderLayout = orderLayout;
    this.passengerLabel = passengerLabel;
    this.passengerLoad = passengerLoad;
    this.passengerName = passengerName;
    this.purchasedTicket = purchasedTicket;
    this.startDistrict = startDistrict;
    this.topTitle = topTitle;
  }

  /**
   * Abstract, so each concrete subclass decides how a new view model, which may be null, is stored
   * and applied to the views.
   */
  public abstract void setViewModel(@Nullable IntercityDriverReplaceViewModel viewModel);

  @Nullable
  public IntercityDriverReplaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityActivityDriverReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, inflating with no parent and the default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityActivityDriverReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result depends only on root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityActivityDriverReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource; when attachToRoot is true the view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<IntercityActivityDriverReplaceBinding>inflateInternal(inflater, R.layout.intercity_activity_driver_replace, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntercityActivityDriverReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated view detached, so the caller
    // must add it to a parent, for example with setContentView.
    return ViewDataBinding.<IntercityActivityDriverReplaceBinding>inflateInternal(inflater, R.layout.intercity_activity_driver_replace, null, false, component);
  }

  public static IntercityActivityDriverReplaceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityActivityDriverReplaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for this layout id, so the cast narrows
    // it to this type.
    return (IntercityActivityDriverReplaceBinding)bind(component, view, R.layout.intercity_activity_driver_replace);
  }
}
