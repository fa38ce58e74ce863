/*
 * Declares the order-detail layout's Compose view, slider and view-model slot, plus static helpers
 * that either inflate that layout or attach to a view already inflated from it. A subclass fills
 * these fields and does the binding work.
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
import cn.seldenor.taxi.viewmodel.TaxiOrderDetailViewModel;

/**
 * Binding for taxi_activity_order_detailed_new with one TaxiOrderDetailViewModel variable; it holds the bottom order details (Compose) and the map-setting slider.
 */
public abstract class TaxiActivityOrderDetailedNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView bottomDetails;

  @NonNull
  public final android.widget.SeekBar sbMapsetting;

  /**
   * The subclass reads this slot at bind and click time. Write it through setTaxiVmOrderDetail so
   * that a rebind follows.
   */
  @Bindable
  protected TaxiOrderDetailViewModel mTaxiVmOrderDetail;

  protected TaxiActivityOrderDetailedNewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView bottomDetails, android.widget.SeekBar sbMapsetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDetails = bottomDetails;
    this.sbMapsetting = sbMapsetting;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setTaxiVmOrderDetail(@Nullable TaxiOrderDetailViewModel taxiVmOrderDetail);

  @Nullable
  public TaxiOrderDetailViewModel getTaxiVmOrderDetail() {
    return mTaxiVmOrderDetail;
  }

  @NonNull
  public static TaxiActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<TaxiActivityOrderDetailedNewBinding>inflateInternal(inflater, R.layout.taxi_activity_order_detailed_new, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return ViewDataBinding.<TaxiActivityOrderDetailedNewBinding>inflateInternal(inflater, R.layout.taxi_activity_order_detailed_new, null, false, component);
  }

  public static TaxiActivityOrderDetailedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiActivityOrderDetailedNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from taxi_activity_order_detailed_new, because the cast relies on bind
    // returning the binding for that layout.
    return (TaxiActivityOrderDetailedNewBinding)bind(component, view, R.layout.taxi_activity_order_detailed_new);
  }
}
