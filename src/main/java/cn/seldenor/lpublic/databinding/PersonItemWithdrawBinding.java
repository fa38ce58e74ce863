/*
 * Provides a typed holder for the person_item_withdraw layout, exposing title, price and time
 * TextViews and a bindable WithdrawItemEntity named item. The static inflate and bind factories
 * pass this layout's resource id to ViewDataBinding, with the default DataBindingUtil component
 * unless one is given. The subclass implements setItem so that a new value schedules a rebind.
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
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity;

public abstract class PersonItemWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the row's data; it stays null until setItem stores a value.
   */
  @Bindable
  public WithdrawItemEntity item;

  /**
   * The parameters fill titleText, priceText and timeText in that order. All three are TextView,
   * so a caller that reordered them would compile but would show the values in the wrong views.
   */
  public PersonItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvName;
    this.priceText = tvPrice;
    this.timeText = tvTime;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable WithdrawItemEntity item);

  @Nullable
  public WithdrawItemEntity getItem() {
    return item;
  }

  @NonNull
  public static PersonItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent, not-attached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id links this class to its XML, and inflateInternal returns the binding typed to
    // this class.
    return ViewDataBinding.<PersonItemWithdrawBinding>inflateInternal(inflater, R.layout.person_item_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonItemWithdrawBinding>inflateInternal(inflater, R.layout.person_item_withdraw, null, false, component);
  }

  public static PersonItemWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the view coming from this same
    // layout.
    return (PersonItemWithdrawBinding)bind(component, view, R.layout.person_item_withdraw);
  }
}
