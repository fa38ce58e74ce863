/*
 * Declares the binding type for the rentcar_activity_big_image layout. It holds the one image view
 * the layout names, a bindable RentCarVehicleConditionViewModel, and static factories that either
 * inflate the layout or attach to a view that is already inflated. Each factory without a
 * component argument forwards DataBindingUtil's default component to its overload, and that
 * overload hands the layout id to ViewDataBinding. Setting the view model is left abstract for the
 * concrete subclass.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel;

public abstract class RentcarActivityBigImageBinding extends ViewDataBinding {
    @NonNull
  public final AppCompatImageView ivVehiclePhotoBig;

  /**
   * Null until the subclass's setViewModel stores a model. getViewModel returns it exactly as
   * stored.
   */
  @Bindable
  public RentCarVehicleConditionViewModel mViewModel;

  public RentcarActivityBigImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivVehiclePhotoBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehiclePhotoBig = ivVehiclePhotoBig;
  }

  public abstract void setViewModel(@Nullable RentCarVehicleConditionViewModel viewModel);

  @Nullable
  public RentCarVehicleConditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentcarActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root gets no layout params
    // from a parent, and the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_activity_big_image, null, false, _bindingComponent);
  }

  @NonNull
  public static RentcarActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. The value returned is still this
    // binding, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<RentcarActivityBigImageBinding>inflateInternal(inflater, R.layout.rentcar_activity_big_image, root, attachToRoot, _bindingComponent);
  }

  public static RentcarActivityBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarActivityBigImageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from rentcar_activity_big_image, the layout id passed
    // with it.
    return (RentcarActivityBigImageBinding)bind(_bindingComponent, view, R.layout.rentcar_activity_big_image);
  }
}
