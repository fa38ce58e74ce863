/*
 * Exposes the views of the activity_main layout as typed fields, together with a nullable
 * MainViewModel, and offers static factories that inflate that layout or bind to an already
 * inflated view. The constructor stores each view argument into its field by position. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_main, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Fields marked @Nullable may hold null and need a check
 * before use. A subclass supplies the model through setViewModel.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MainViewModel;

import com.to.aboomy.pager2banner.Banner;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Declared nullable, so any code that feeds or scrolls the banner must handle its absence.
   */
  @Nullable
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cardviewBg;

  @NonNull
  public final ConstraintLayout cardviewModuleBg;

  @Nullable
  public final ConstraintLayout constraintViewRunning;

  /**
   * A ComposeView, so its content is set through Compose rather than by this binding; like the
   * banner, it may be null.
   */
  @Nullable
  public final ComposeView cvModuleRow;

  @NonNull
  public final AppCompatImageView ivMainHead;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final ConstraintLayout llHascert;

  @NonNull
  public final ConstraintLayout rlDriverInfo;

  /**
   * Typed only as View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View rlInfo;

  @Nullable
  public final TextView speciallyOrderRemind;

  @Nullable
  public final TextView speciallyOrderRemindInfo;

  @Nullable
  public final TextView tvAppointmentEndAddress;

  @Nullable
  public final TextView tvAppointmentGo;

  @Nullable
  public final TextView tvAppointmentStartAddress;

  @NonNull
  public final TextView tvDispatchVehicle;

  @Nullable
  public final TextView tvMainAward;

  @Nullable
  public final TextView tvMainClassroom;

  @Nullable
  public final TextView tvMainCompliance;

  @NonNull
  public final TextView tvMainJoinUs;

  @Nullable
  public final TextView tvMainMap;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOnlineHoursToday;

  @NonNull
  public final TextView tvOnlineOrderNum;

  @NonNull
  public final TextView tvServicePoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayBilling;

  /**
   * The last model handed to setViewModel; it is null until one is set, so getViewModel can return
   * null.
   */
  @Bindable
  public MainViewModel mViewModel;

  /**
   * Arguments are assigned to fields strictly by position. Several neighbours share a type
   * (ConstraintLayout, AppCompatImageView, TextView), so two of them passed in swapped order would
   * still compile but bind the wrong views. The first argument, bannerAd, is stored in the banner
   * field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerAd, ConstraintLayout cardviewBg, ConstraintLayout cardviewModuleBg,
      ConstraintLayout constraintViewRunning, ComposeView cvModuleRow, AppCompatImageView ivMainHead,
      AppCompatImageView ivNews, ConstraintLayout llHascert, ConstraintLayout rlDriverInfo, View rlInfo,
      TextView speciallyOrderRemind, TextView speciallyOrderRemindInfo,
      TextView tvAppointmentEndAddress, TextView tvAppointmentGo, TextView tvAppointmentStartAddress,
      TextView tvDispatchVehicle, TextView tvMainAward, TextView tvMainClassroom, TextView tvMainCompliance,
      TextView tvMainJoinUs, TextView tvMainMap, TextView tvMode, TextView tvOnlineHoursToday,
      TextView tvOnlineOrderNum, TextView tvServicePoint, TextView tvTitle, TextView tvTodayBilling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = bannerAd;
    this.cardviewBg = cardviewBg;
    this.cardviewModuleBg = cardviewModuleBg;
    this.constraintViewRunning = constraintViewRunning;
    this.cvModuleRow = cvModuleRow;
    this.ivMainHead = ivMainHead;
    this.ivNews = ivNews;
    this.llHascert = llHascert;
    this.rlDriverInfo = rlDriverInfo;
    this.rlInfo = rlInfo;
    this.speciallyOrderRemind = speciallyOrderRemind;
    this.speciallyOrderRemindInfo = speciallyOrderRemindInfo;
    this.tvAppointmentEndAddress = tvAppointmentEndAddress;
    this.tvAppointmentGo = tvAppointmentGo;
    this.tvAppointmentStartAddress = tvAppointmentStartAddress;
    this.tvDispatchVehicle = tvDispatchVehicle;
    this.tvMainAward = tvMainAward;
    this.tvMainClassroom = tvMainClassroom;
    this.tvMainCompliance = tvMainCompliance;
    this.tvMainJoinUs = tvMainJoinUs;
    this.tvMainMap = tvMainMap;
    this.tvMode = tvMode;
    this.tvOnlineHoursToday = tvOnlineHoursToday;
    this.tvOnlineOrderNum = tvOnlineOrderNum;
    this.tvServicePoint = tvServicePoint;
    this.tvTitle = tvTitle;
    this.tvTodayBilling = tvTodayBilling;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached from any parent, so no parent layout params are applied and the caller must
   * attach the returned root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Only a view inflated from activity_main fits here; the base result is cast to this binding
   * type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
