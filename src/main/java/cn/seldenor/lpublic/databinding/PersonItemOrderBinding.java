/*
 * Declares the row binding for the person order layout: seven text views supplied by the
 * constructor and a bindable OrderItemEntity that a subclass stores through setItem. The static
 * inflate and bind helpers create the binding for R.layout.person_item_order or attach it to an
 * existing view, and the non-deprecated overloads only add the default binding component.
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
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity;

public abstract class PersonItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView orderBackstageView;

  @NonNull
  public final TextView orderBaiduView;

  @NonNull
  public final TextView orderCharteredBusView;

  @NonNull
  public final TextView orderIsonepriceView;

  @NonNull
  public final TextView orderTypeView;

  @NonNull
  public final TextView priceView;

  @Bindable
  public OrderItemEntity mItem;

  /**
   * Fields are assigned by parameter position, so the subclass must pass the seven views in
   * exactly this sequence.
   */
  public PersonItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvOrderBackstage, TextView tvOrderBaidu,
      TextView tvOrderCharteredBus, TextView tvOrderIsoneprice, TextView tvOrderType,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = tvName;
    this.orderBackstageView = tvOrderBackstage;
    this.orderBaiduView = tvOrderBaidu;
    this.orderCharteredBusView = tvOrderCharteredBus;
    this.orderIsonepriceView = tvOrderIsoneprice;
    this.orderTypeView = tvOrderType;
    this.priceView = tvPrice;
  }

  /**
   * A subclass stores the bean in mItem; null is accepted.
   */
  public abstract void setItem(@Nullable OrderItemEntity item);

  @Nullable
  public OrderItemEntity getItem() {
    // Returns the bean last stored, or null if none was set.
    return mItem;
  }

  @NonNull
  public static PersonItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * 
   */
  @Deprecated
  @NonNull
  public static PersonItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_order, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   * 
   */
  @Deprecated
  @NonNull
  public static PersonItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the row is inflated without layout parameters from any container.
    return (PersonItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_order, null, false, component);
  }

  public static PersonItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   * 
   */
  @Deprecated
  public static PersonItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout rather than inflating a new
    // one.
    return (PersonItemOrderBinding) ViewDataBinding.bind(component, view, R.layout.person_item_order);
  }
}
