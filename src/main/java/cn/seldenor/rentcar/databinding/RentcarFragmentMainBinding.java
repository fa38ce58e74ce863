/*
 * Declares the view fields and the bindable MainFragmentViewModel for the rentcar_fragment_main
 * layout; a subclass supplies setViewModel. The inflate and bind overloads all end in
 * ViewDataBinding with this layout id. The shorter overloads fill in the default binding
 * component, and inflate without a parent passes a null root and no attach.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.fragment.main.MainFragmentViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class RentcarFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterLine;

  @NonNull
  public final TabLayout tableLayoutRentcarTop;

  @NonNull
  public final TextView tvRentCarTodayBilling;

  @NonNull
  public final TextView tvRentCarTodayOrders;

  @NonNull
  public final TextView tvRentCarTodayOrdersText;

  @NonNull
  public final View viewCallCarTopBg;

  @NonNull
  public final ViewPager2 viewPagerCallCarContainer;

  /**
   * Holds the view model that the subclass binds; the subclass's setViewModel writes it, and
   * getViewModel only reads it.
   */
  @Bindable
  public MainFragmentViewModel viewModel;

  public RentcarFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenterLine, TabLayout tableLayoutRentcarTop,
      TextView tvRentCarTodayBilling, TextView tvRentCarTodayOrders,
      TextView tvRentCarTodayOrdersText, View viewCallCarTopBg,
      ViewPager2 viewPagerCallCarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterLine = guidelineCenterLine;
    this.tableLayoutRentcarTop = tableLayoutRentcarTop;
    this.tvRentCarTodayBilling = tvRentCarTodayBilling;
    this.tvRentCarTodayOrders = tvRentCarTodayOrders;
    this.tvRentCarTodayOrdersText = tvRentCarTodayOrdersText;
    this.viewCallCarTopBg = viewCallCarTopBg;
    this.viewPagerCallCarContainer = viewPagerCallCarContainer;
  }

  @NonNull
  public static RentcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentcarFragmentMainBinding>inflateInternal(inflater, R.layout.rentcar_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentcarFragmentMainBinding>inflateInternal(inflater, R.layout.rentcar_fragment_main, null, false, component);
  }

  public static RentcarFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view's layout maps to a different binding type.
    return (RentcarFragmentMainBinding)bind(component, view, R.layout.rentcar_fragment_main);
  }

  public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

  @Nullable
  public MainFragmentViewModel getViewModel() {
    return viewModel;
  }
}
