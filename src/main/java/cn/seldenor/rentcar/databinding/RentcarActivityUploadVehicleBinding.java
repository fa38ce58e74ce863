/*
 * Abstract data binding for the vehicle upload layout. Its constructor takes the included top bar
 * binding, six text views and a line view and stores them in public final fields, which give
 * callers direct access to those views. A nullable bindable view model is read through
 * getViewModel, and setViewModel is left to a concrete subclass. The static inflate and bind
 * overloads reach R.layout.rentcar_activity_upload_vehicle through ViewDataBinding.inflateInternal
 * or bind, and the non-deprecated ones use DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.vehicle.RentCarUploadVehicleViewModel;

public abstract class RentcarActivityUploadVehicleBinding extends ViewDataBinding {
  @NonNull
  public final PublicLayoutTopBinding includeTitle;

  @NonNull
  public final TextView circleOneText;

  @NonNull
  public final TextView circleThreeText;

  @NonNull
  public final TextView circleTwoText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Written only by the subclass's setViewModel and null until then.
   */
  @Bindable
  public RentCarUploadVehicleViewModel mViewModel;

  /**
   * lineView comes last among the parameters even though it is declared before textOne, so callers
   * must pass arguments in this parameter order.
   */
  public RentcarActivityUploadVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicLayoutTopBinding includeTitle, TextView circleOneText,
      TextView circleThreeText, TextView circleTwoText, TextView textOne,
      TextView textThree, TextView textTwo, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.circleOneText = circleOneText;
    this.circleThreeText = circleThreeText;
    this.circleTwoText = circleTwoText;
    this.lineView = lineView;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  public abstract void setViewModel(@Nullable RentCarUploadVehicleViewModel viewModel);

  @Nullable
  public RentCarUploadVehicleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentcarActivityUploadVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarActivityUploadVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarActivityUploadVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<RentcarActivityUploadVehicleBinding>inflateInternal(inflater, R.layout.rentcar_activity_upload_vehicle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentcarActivityUploadVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<RentcarActivityUploadVehicleBinding>inflateInternal(inflater, R.layout.rentcar_activity_upload_vehicle, null, false, component);
  }

  public static RentcarActivityUploadVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarActivityUploadVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for this layout id.
    return (RentcarActivityUploadVehicleBinding)bind(component, view, R.layout.rentcar_activity_upload_vehicle);
  }
}
