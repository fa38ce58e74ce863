/*
 * Abstract base for the shift order claim row. It exposes the commit button, the root constraint
 * layout, a guideline and five text views from intercity_order_claim_item, plus the bindable shift
 * bean. The factories inflate or bind with the default component and cast the result to this type.
 * The subclass implements setShiftBean and the logic that keeps the views in step with the bean.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel;

public abstract class IntercityOrderClaimItemBinding extends ViewDataBinding {
  @NonNull
  public final Button commitButton;

  /**
   * The row's root as well: the implementation fills this from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineVerticalOne;

  @NonNull
  public final TextView intercityDestinationText;

  @NonNull
  public final TextView intercityOrderTimeText;

  @NonNull
  public final TextView intercityOriginText;

  @NonNull
  public final TextView intercitySeatRemainingText;

  @NonNull
  public final TextView intercitySellSeatText;

  /**
   * Set by the subclass's setShiftBean, which also marks the binding dirty; writing the field
   * directly triggers no update.
   */
  @Bindable
  public InterCityShiftListViewModel.ShiftBean mShiftBean;

  public IntercityOrderClaimItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button commitButton, ConstraintLayout constraintLayout,
      Guideline guideLineVerticalOne, TextView intercityDestinationText,
      TextView intercityOrderTimeText, TextView intercityOriginText,
      TextView intercitySeatRemainingText, TextView intercitySellSeatText) {
    // _localFieldCount is the number of observables the subclass can watch; here that is one slot
    // per observable string the row shows.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.constraintLayout = constraintLayout;
    this.guideLineVerticalOne = guideLineVerticalOne;
    this.intercityDestinationText = intercityDestinationText;
    this.intercityOrderTimeText = intercityOrderTimeText;
    this.intercityOriginText = intercityOriginText;
    this.intercitySeatRemainingText = intercitySeatRemainingText;
    this.intercitySellSeatText = intercitySellSeatText;
  }

  /**
   * Implementations must store the bean in mShiftBean and schedule a rebind, so the row redraws.
   */
  public abstract void setShiftBean(@Nullable InterCityShiftListViewModel.ShiftBean shiftbean);

  @Nullable
  public InterCityShiftListViewModel.ShiftBean getShiftBean() {
    return mShiftBean;
  }

  @NonNull
  public static IntercityOrderClaimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityOrderClaimItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityOrderClaimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and creates its binding; root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return (IntercityOrderClaimItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intercity_order_claim_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntercityOrderClaimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and its root layout params are not
    // resolved against a parent.
    return (IntercityOrderClaimItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intercity_order_claim_item, null, false, component);
  }

  public static IntercityOrderClaimItemBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityOrderClaimItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new one.
    return (IntercityOrderClaimItemBinding)bind(component, view, R.layout.intercity_order_claim_item);
  }
}
