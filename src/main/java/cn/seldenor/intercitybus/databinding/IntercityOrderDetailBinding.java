/*
 * Gives typed access to the views of the intercity_order_detail layout and to the
 * InterCityOrderDetailsViewModel bound to it. Callers get an instance in one of two ways: an
 * inflate overload, which inflates the layout, or bind, which wraps a view that is already
 * inflated. Each overload that takes no component passes DataBindingUtil's default component to
 * its deprecated twin, and that twin does the work. The view fields are filled once through the
 * constructor by the concrete subclass, which also implements setViewModel; getViewModel only
 * reads the stored field.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.seekbar.VerificationSeekBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class IntercityOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is the binding object of an included layout, not a view, so the include's own views and
   * its view model are reached through it.
   */
  @NonNull
  public final PublicLayoutTopBinding publicLayoutTop;

  /**
   * A ViewStubProxy rather than a view: the real view exists only after the stub has been
   * inflated, so code that touches it must allow for the stub not being inflated yet.
   */
  @NonNull
  public final ViewStubProxy intercityNotData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final BindingRecycleView orderListView;

  @NonNull
  public final VerificationSeekBar verificationSeekBar;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel stores a model, so every reader of it must handle null.
   */
  @Bindable
  public InterCityOrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. The views arrive
   * already located and are assigned to final fields, so each field refers to the same view for
   * the life of the binding.
   */
  public IntercityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, FrameLayout fragmentContainer,
      PublicLayoutTopBinding publicLayoutTop, ViewStubProxy intercityNotData,
      NestedScrollView nestedScrollView, RelativeLayout swipeLayout, BindingRecycleView orderListView,
      VerificationSeekBar verificationSeekBar, TextView seekbarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.publicLayoutTop = publicLayoutTop;
    this.intercityNotData = intercityNotData;
    this.nestedScrollView = nestedScrollView;
    this.swipeLayout = swipeLayout;
    this.orderListView = orderListView;
    this.verificationSeekBar = verificationSeekBar;
    this.seekbarText = seekbarText;
    this.toolbar = toolbar;
  }

  /**
   * The implementation must store the model and schedule a rebind, so the views pick up values
   * from the new model.
   */
  public abstract void setViewModel(@Nullable InterCityOrderDetailsViewModel viewModel);

  @Nullable
  public InterCityOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IntercityOrderDetailBinding)ViewDataBinding.<IntercityOrderDetailBinding>inflateInternal(inflater, cn.seldenor.intercitybus.R.layout.intercity_order_detail, null, false, component);
  }

  @NonNull
  public static IntercityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntercityOrderDetailBinding)ViewDataBinding.<IntercityOrderDetailBinding>inflateInternal(inflater, cn.seldenor.intercitybus.R.layout.intercity_order_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated intercity_order_detail layout, because the deprecated
   * overload looks it up under that layout id.
   */
  public static IntercityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntercityOrderDetailBinding)bind(component, view, cn.seldenor.intercitybus.R.layout.intercity_order_detail);
  }
}
