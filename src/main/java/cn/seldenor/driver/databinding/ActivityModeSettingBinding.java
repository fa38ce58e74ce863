/*
 * Declares the binding type for the mode-setting screen layout. It holds final references to that
 * layout's views: three ConstraintLayout Groups, the binding of an included top bar, five image
 * views, two check boxes, nine text views and two plain Views. It also holds a bindable
 * ModelSettingViewModel. The constructor takes the views positionally and stores each one in a
 * field whose name differs from its parameter (ivClose becomes closeImage), so callers must pass
 * the views in exactly the declared order. The static inflate and bind factories work the same way
 * as other bindings but target activity_mode_setting.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.ModelSettingViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

public abstract class ActivityModeSettingBinding extends ViewDataBinding {
  /**
   * A Group changes the visibility of all the views it references at once, so these three fields
   * show or hide whole sections together.
   */
  @NonNull
  public final Group groupCarpoolType;

  @NonNull
  public final Group groupLevel;

  @NonNull
  public final Group groupSendOrders;

  /**
   * The views of the included top bar are reached through this nested binding, not as fields of
   * this class.
   */
  @NonNull
  public final PublicLayoutTopBinding includeTopTitle;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView carpoolTypeImage;

  @NonNull
  public final AppCompatImageView carpoolTypeCheckImage;

  @NonNull
  public final AppCompatImageView globOrdersCheckImage;

  @NonNull
  public final AppCompatImageView sendOrdersCheckImage;

  @NonNull
  public final CheckBox airportOrderCheckBox;

  @NonNull
  public final CheckBox railwayStationOrderCheckBox;

  @NonNull
  public final TextView carLevelSettingText;

  @NonNull
  public final TextView carpoolTypeText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView globOrdersText;

  @NonNull
  public final TextView levelSettingText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView residueDegreeText;

  @NonNull
  public final TextView sendOrdersText;

  @NonNull
  public final TextView settingAddressText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View modeSettingAddressView;

  /**
   * Only getModelSettingViewModel reads this field; the subclass setter is what assigns it.
   */
  @Bindable
  public ModelSettingViewModel mModelSettingViewModel;

  /**
   * The argument order must match this parameter list exactly, because any two views of the same
   * type can be swapped without a compile error.
   */
  public ActivityModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCarpoolType, Group groupLevel, Group groupSendOrders,
      PublicLayoutTopBinding includeTopTitle, AppCompatImageView ivClose,
      AppCompatImageView ivModeSettingCarpoolType, AppCompatImageView ivModeSettingCarpoolTypeCheck,
      AppCompatImageView ivModeSettingGlobOrdersCheck, AppCompatImageView ivModeSettingSendOrdersCheck,
      CheckBox radioAirportOrder, CheckBox radioRailwayStationOrder,
      TextView tvModeSettingCarLevelSettingText, TextView tvModeSettingCarpoolType, TextView tvModeSettingCommit,
      TextView tvModeSettingGlobOrders, TextView tvModeSettingLevelSetting, TextView tvModeSettingRemark,
      TextView tvModeSettingResidueDegree, TextView tvModeSettingSendOrders, TextView tvModeSettingSettingAddress,
      View viewLine, View viewModeSettingAddress) {
    // super runs first, as Java requires, and sets up the root and the given count of observable
    // slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCarpoolType = groupCarpoolType;
    this.groupLevel = groupLevel;
    this.groupSendOrders = groupSendOrders;
    this.includeTopTitle = includeTopTitle;
    // From here on, field names drop the iv/tv/radio prefixes of the parameters; for example,
    // radioAirportOrder is stored as airportOrderCheckBox.
    this.closeImage = ivClose;
    this.carpoolTypeImage = ivModeSettingCarpoolType;
    this.carpoolTypeCheckImage = ivModeSettingCarpoolTypeCheck;
    this.globOrdersCheckImage = ivModeSettingGlobOrdersCheck;
    this.sendOrdersCheckImage = ivModeSettingSendOrdersCheck;
    this.airportOrderCheckBox = radioAirportOrder;
    this.railwayStationOrderCheckBox = radioRailwayStationOrder;
    this.carLevelSettingText = tvModeSettingCarLevelSettingText;
    this.carpoolTypeText = tvModeSettingCarpoolType;
    this.commitText = tvModeSettingCommit;
    this.globOrdersText = tvModeSettingGlobOrders;
    this.levelSettingText = tvModeSettingLevelSetting;
    this.remarkText = tvModeSettingRemark;
    this.residueDegreeText = tvModeSettingResidueDegree;
    this.sendOrdersText = tvModeSettingSendOrders;
    this.settingAddressText = tvModeSettingSettingAddress;
    this.lineView = viewLine;
    this.modeSettingAddressView = viewModeSettingAddress;
  }

  /**
   * Null is allowed; the getter then returns null as well.
   */
  public abstract void setModelSettingViewModel(
      @Nullable ModelSettingViewModel modelSettingViewModel);

  @Nullable
  public ModelSettingViewModel getModelSettingViewModel() {
    return mModelSettingViewModel;
  }

  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload below, which inflates with a null parent and leaves the
    // view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mode_setting and returns its binding, and adds the view to root when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityModeSettingBinding>inflateInternal(inflater, R.layout.activity_mode_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModeSettingBinding>inflateInternal(inflater, R.layout.activity_mode_setting, null, false, component);
  }

  public static ActivityModeSettingBinding bind(@NonNull View view) {
    // The view has to be the root of an activity_mode_setting layout for the cast in the overload
    // below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModeSettingBinding)bind(component, view, R.layout.activity_mode_setting);
  }
}
