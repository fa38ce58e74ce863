/*
 * Declares the typed view handles and the bindable model slot for the order-detection layout, plus
 * static factories that inflate or bind it. Each factory passes
 * R.layout.person_fragment_order_detection to ViewDataBinding, and the variants without a
 * component argument pass DataBindingUtil's default component. How a model reaches the views is
 * left to the subclass's setModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.detection.PersonalDetectionVModel;

/**
 * Abstract so that setModel and the rebind logic live in a subclass, while callers hold this type.
 */
public abstract class PersonFragmentOrderDetectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentMain;

  @NonNull
  public final Group groupDivider;

  @NonNull
  public final ImageView ivDetection;

  @NonNull
  public final ImageView ivLeftDetection;

  @NonNull
  public final ImageView ivRightDetection;

  @NonNull
  public final TextView tvDrawOut;

  @NonNull
  public final TextView tvDrawOutState;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvLoding;

  @NonNull
  public final TextView tvLodingRemark;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @Bindable
  public PersonalDetectionVModel mModel;

  /**
   * _localFieldCount is the number of observables the subclass will register; the subclass passes
   * the view arguments, cast from its binding array.
   */
  public PersonFragmentOrderDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentMain, Group groupDivider, ImageView ivDetection,
      ImageView ivLeftDetection, ImageView ivRightDetection, TextView tvDrawOut,
      TextView tvDrawOutState, TextView tvLocation, TextView tvLocationState, TextView tvLoding,
      TextView tvLodingRemark, TextView tvNetwork, TextView tvNetworkState, TextView tvTitle,
      View viewLine, View viewLine2, View viewLine3, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMain = fragmentMain;
    this.groupDivider = groupDivider;
    this.ivDetection = ivDetection;
    this.ivLeftDetection = ivLeftDetection;
    this.ivRightDetection = ivRightDetection;
    this.tvDrawOut = tvDrawOut;
    this.tvDrawOutState = tvDrawOutState;
    this.tvLocation = tvLocation;
    this.tvLocationState = tvLocationState;
    this.tvLoding = tvLoding;
    this.tvLodingRemark = tvLodingRemark;
    this.tvNetwork = tvNetwork;
    this.tvNetworkState = tvNetworkState;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setModel(@Nullable PersonalDetectionVModel model);

  @Nullable
  public PersonalDetectionVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentOrderDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentOrderDetectionBinding inflateComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, ready for a caller to
    // add.
    return ViewDataBinding.<PersonFragmentOrderDetectionBinding>inflateInternal(inflater, R.layout.person_fragment_order_detection, null, false, component);
  }

  @NonNull
  public static PersonFragmentOrderDetectionBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentOrderDetectionBinding inflateAttachedComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentOrderDetectionBinding>inflateInternal(inflater, R.layout.person_fragment_order_detection, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static PersonFragmentOrderDetectionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentOrderDetectionBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from person_fragment_order_detection.
    return (PersonFragmentOrderDetectionBinding)bind(component, view, R.layout.person_fragment_order_detection);
  }
}
