/*
 * Holds typed references to the views of the rentcar_include_condition layout, along with the
 * RentCarVehicleConditionViewModel bound to it. Instances come from the inflate overloads, which
 * build the tree from that fixed layout id, or from bind on a view already inflated from it. Both
 * routes go through ViewDataBinding helpers. The model is supplied through the abstract
 * setViewModel and read back from the shared mViewModel field.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel;

public abstract class RentcarIncludeConditionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutCondition;
  @NonNull
  public final AppCompatEditText etDepartureMileage;
  @NonNull
  public final AppCompatEditText etDepartureRemarkInput;
  @NonNull
  public final Group groupDepartureRemarkInput;
  /**
   * Only the RecyclerView itself is exposed, and this class sets no adapter or layout manager on
   * it. The caller must attach both before any photos can appear.
   */
  @NonNull
  public final RecyclerView recyclerVehiclePhoto;
  @NonNull
  public final TextView tvDepartureContent;
  @NonNull
  public final TextView tvDepartureMileage;
  @NonNull
  public final TextView tvDepartureMileageText;
  @NonNull
  public final TextView tvDepartureRemarkShow;
  @NonNull
  public final TextView tvDepartureRemarkText;
  @NonNull
  public final TextView tvDepartureSubmit;
  @NonNull
  public final TextView tvDepartureTitle;

  /**
   * This field is public, so assigning it directly bypasses setViewModel in the implementing
   * subclass.
   */
  @Bindable
  public RentCarVehicleConditionViewModel mViewModel;

  /**
   * Parameters carry a DepartureDetails part that the field names drop, for example
   * etDepartureDetailsMileage becomes etDepartureMileage. constraintCondition becomes
   * layoutCondition. Assignments follow parameter order, so match arguments by position.
   */
  public RentcarIncludeConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintCondition,
      AppCompatEditText etDepartureDetailsMileage, AppCompatEditText etDepartureDetailsRemarkInput,
      Group groupDepartureDetailsRemarkInput,
      RecyclerView recyclerDepartureDetailsVehiclePhoto,
      TextView tvDepartureDetailsContent, TextView tvDepartureDetailsMileage,
      TextView tvDepartureDetailsMileageText, TextView tvDepartureDetailsRemarkShow,
      TextView tvDepartureDetailsRemarkText, TextView tvDepartureDetailsSubmit,
      TextView tvDepartureDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCondition = constraintCondition;
    this.etDepartureMileage = etDepartureDetailsMileage;
    this.etDepartureRemarkInput = etDepartureDetailsRemarkInput;
    this.groupDepartureRemarkInput = groupDepartureDetailsRemarkInput;
    this.recyclerVehiclePhoto = recyclerDepartureDetailsVehiclePhoto;
    this.tvDepartureContent = tvDepartureDetailsContent;
    this.tvDepartureMileage = tvDepartureDetailsMileage;
    this.tvDepartureMileageText = tvDepartureDetailsMileageText;
    this.tvDepartureRemarkShow = tvDepartureDetailsRemarkShow;
    this.tvDepartureRemarkText = tvDepartureDetailsRemarkText;
    this.tvDepartureSubmit = tvDepartureDetailsSubmit;
    this.tvDepartureTitle = tvDepartureDetailsTitle;
  }

  public abstract void setViewModel(@Nullable RentCarVehicleConditionViewModel viewModel);

  @Nullable
  public RentCarVehicleConditionViewModel getViewModel() {
    // Returns the field as is, which is null until a model is assigned.
    return mViewModel;
  }

  @NonNull
  public static RentcarIncludeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentcarIncludeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the tree is created detached and the root
    // element's layout size attributes are not applied.
    return ViewDataBinding.<RentcarIncludeConditionBinding>inflateInternal(inflater, R.layout.rentcar_include_condition, null, false, component);
  }

  @NonNull
  public static RentcarIncludeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentcarIncludeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<RentcarIncludeConditionBinding>inflateInternal(inflater, R.layout.rentcar_include_condition, root, attachToRoot, component);
  }

  public static RentcarIncludeConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarIncludeConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for rentcar_include_condition is cast to this class, which is only
    // correct when view is the root of that layout.
    return (RentcarIncludeConditionBinding) bind(component, view, R.layout.rentcar_include_condition);
  }
}
