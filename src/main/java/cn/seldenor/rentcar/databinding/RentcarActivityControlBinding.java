/*
 * Declares the binding type for the rentcar_activity_control layout. It exposes the layout's named
 * views as public final fields, along with a bindable CarRentalUseTheCarViewModel. The constructor
 * takes the component, the root, the count of observable fields and each view in a fixed order,
 * and stores each view in the field of the same name. A subclass supplies those values and
 * implements setViewModel. The static factories either inflate the layout or attach to an existing
 * root, and the overloads without a component forward DataBindingUtil's default component to
 * ViewDataBinding.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel;

public abstract class RentcarActivityControlBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a View. It belongs to the included top layout, and that
     * layout's own views are reached through its fields.
     */
    @NonNull
  public final PublicLayoutTopBinding includeVehicleControlTitle;

  @NonNull
  public final AppCompatImageView ivControlCar;

  @NonNull
  public final ProgressBar progressbarElectricQuantity;

  @NonNull
  public final ProgressBar progressbarJourney;

  @NonNull
  public final ProgressBar progressbarOilMass;

  @NonNull
  public final TextView tvContinuationOfTheJourney;

  @NonNull
  public final TextView tvDoubleFlashForCar;

  @NonNull
  public final TextView tvElectricQuantity;

  @NonNull
  public final TextView tvElectricQuantityText;

  @NonNull
  public final TextView tvHonkingFindingTheCar;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvOilMass;

  @NonNull
  public final TextView tvOilMassText;

  @NonNull
  public final TextView tvShutTheDoor;

  @NonNull
  public final TextView tvUnlockTheDoor;

  @NonNull
  public final TextView tvYue;

  /**
   * Typed as a plain View, so callers can only use View methods on it unless they cast.
   */
  @NonNull
  public final View viewBottomBg;

  /**
   * Null until the subclass setter stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  public CarRentalUseTheCarViewModel mViewModel;

  /**
   * The view parameters are positional, and many share the TextView or ProgressBar type. Swapping
   * two of them would still compile but would put each view into the wrong field.
   */
  public RentcarActivityControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicLayoutTopBinding includeVehicleControlTitle,
      AppCompatImageView ivControlCar, ProgressBar progressbarElectricQuantity,
      ProgressBar progressbarJourney, ProgressBar progressbarOilMass,
      TextView tvContinuationOfTheJourney, TextView tvDoubleFlashForCar,
      TextView tvElectricQuantity, TextView tvElectricQuantityText,
      TextView tvHonkingFindingTheCar, TextView tvMileage, TextView tvOilMass,
      TextView tvOilMassText, TextView tvShutTheDoor, TextView tvUnlockTheDoor, TextView tvYue,
      View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVehicleControlTitle = includeVehicleControlTitle;
    this.ivControlCar = ivControlCar;
    this.progressbarElectricQuantity = progressbarElectricQuantity;
    this.progressbarJourney = progressbarJourney;
    this.progressbarOilMass = progressbarOilMass;
    this.tvContinuationOfTheJourney = tvContinuationOfTheJourney;
    this.tvDoubleFlashForCar = tvDoubleFlashForCar;
    this.tvElectricQuantity = tvElectricQuantity;
    this.tvElectricQuantityText = tvElectricQuantityText;
    this.tvHonkingFindingTheCar = tvHonkingFindingTheCar;
    this.tvMileage = tvMileage;
    this.tvOilMass = tvOilMass;
    this.tvOilMassText = tvOilMassText;
    this.tvShutTheDoor = tvShutTheDoor;
    this.tvUnlockTheDoor = tvUnlockTheDoor;
    this.tvYue = tvYue;
    this.viewBottomBg = viewBottomBg;
  }

  /**
   * Implemented by the concrete subclass, which decides what storing the model does.
   */
  public abstract void setViewModel(@Nullable CarRentalUseTheCarViewModel viewModel);

  @Nullable
  public CarRentalUseTheCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentcarActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and no attach, the root gets no layout params from a parent and must be
    // added to a container by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_activity_control, null, false, _bindingComponent);
  }

  @NonNull
  public static RentcarActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root goes into root. The return value is still this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<RentcarActivityControlBinding>inflateInternal(inflater, R.layout.rentcar_activity_control, root, attachToRoot, _bindingComponent);
  }

  public static RentcarActivityControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarActivityControlBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from rentcar_activity_control, the layout
    // id passed with it.
    return (RentcarActivityControlBinding)bind(_bindingComponent, view, R.layout.rentcar_activity_control);
  }
}
