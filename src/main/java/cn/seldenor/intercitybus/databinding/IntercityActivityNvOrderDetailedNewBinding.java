/*
 * Declares the binding type for the intercity_activity_nv_order_detailed_new layout, with thirteen
 * final view references and the InterCityNavOrderDetailViewModel. The views are the address group,
 * call and open images, the more, price, name, address and seekbar texts, the VerificationSeekBar,
 * the bottom background views and a line view. The constructor only stores the views a subclass
 * passes in, and setViewModel is left to that subclass. The static inflate and bind methods all
 * reach the same layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityNavOrderDetailViewModel;
import cn.seldenor.lpublic.view.seekbar.VerificationSeekBar;

public abstract class IntercityActivityNvOrderDetailedNewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final AppCompatImageView callImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final AppCompatImageView openImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final VerificationSeekBar seekbar;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final ConstraintLayout bottomBgLayout;

  @NonNull
  public final View bottomBtnBg;

  @NonNull
  public final View lineView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it with no side effects.
   */
  @Bindable
  public InterCityNavOrderDetailViewModel mViewModel;

  public IntercityActivityNvOrderDetailedNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group addressGroup, AppCompatImageView callImage, TextView moreText,
      AppCompatImageView openImage, TextView priceText, VerificationSeekBar seekbar,
      TextView seekbarText, TextView endAddressText, TextView nameText, TextView startAddressText,
      ConstraintLayout bottomBgLayout, View bottomBtnBg, View lineView) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressGroup = addressGroup;
    this.callImage = callImage;
    this.moreText = moreText;
    this.openImage = openImage;
    this.priceText = priceText;
    this.seekbar = seekbar;
    this.seekbarText = seekbarText;
    this.endAddressText = endAddressText;
    this.nameText = nameText;
    this.startAddressText = startAddressText;
    this.bottomBgLayout = bottomBgLayout;
    this.bottomBtnBg = bottomBtnBg;
    this.lineView = lineView;
  }

  public abstract void setViewModel(@Nullable InterCityNavOrderDetailViewModel viewModel);

  @Nullable
  public InterCityNavOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityActivityNvOrderDetailedNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Both short overloads fill in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityActivityNvOrderDetailedNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityNvOrderDetailedNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout parameters but the view is
    // not added to it.
    return ViewDataBinding.<IntercityActivityNvOrderDetailedNewBinding>inflateInternal(inflater, R.layout.intercity_activity_nv_order_detailed_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntercityActivityNvOrderDetailedNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is inflated detached.
    return ViewDataBinding.<IntercityActivityNvOrderDetailedNewBinding>inflateInternal(inflater, R.layout.intercity_activity_nv_order_detailed_new, null, false, component);
  }

  public static IntercityActivityNvOrderDetailedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityActivityNvOrderDetailedNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root; the generic bind result is cast to this type.
    return (IntercityActivityNvOrderDetailedNewBinding)bind(component, view, R.layout.intercity_activity_nv_order_detailed_new);
  }
}
