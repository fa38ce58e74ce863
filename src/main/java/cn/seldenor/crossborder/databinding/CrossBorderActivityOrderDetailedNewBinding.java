/*
 * Holds typed references to the views of the order-detail layout,
 * cross_border_activity_order_detailed_new, along with its view-model variable, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument forwards to its twin with DataBindingUtil's default component, and
 * the twin hands the layout id to ViewDataBinding. The view fields are final and set once in the
 * constructor. Only mViewModel changes, through the abstract setViewModel.
 */
package cn.seldenor.crossborder.databinding;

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

import cn.seldenor.crossborder.R;
import cn.seldenor.crossborder.viewmodel.CrossBorderOrderDetailViewModel;
import cn.seldenor.lpublic.view.seekbar.VerificationSeekBar;

/**
 * Abstract because setViewModel and the copying of view-model values into these views are done by
 * CrossBorderActivityOrderDetailedNewBindingImpl.
 */
public abstract class CrossBorderActivityOrderDetailedNewBinding extends ViewDataBinding {
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final AppCompatImageView ivOrderDetailedCall;

  @NonNull
  public final TextView ivOrderDetailedMore;

  @NonNull
  public final AppCompatImageView ivOrderDetailedOpen;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final VerificationSeekBar seekbarBtn;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final TextView tvOrderDetailedEndAddress;

  @NonNull
  public final TextView tvOrderDetailedName;

  @NonNull
  public final TextView tvOrderDetailedPoolTip;

  @NonNull
  public final TextView tvOrderDetailedStartAddress;

  @NonNull
  public final ConstraintLayout viewBottomBg;

  @NonNull
  public final View viewBottomBtnBg;

  @NonNull
  public final View viewLine;

  /**
   * A direct write to this public field raises no dirty flag, so the views do not rebind because
   * of it. setViewModel is the path that flags the change and schedules the rebind.
   */
  @Bindable
  public CrossBorderOrderDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve: 13 for the Impl,
   * one per watched view-model field.
   */
  public CrossBorderActivityOrderDetailedNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupAddress, AppCompatImageView ivOrderDetailedCall,
      TextView ivOrderDetailedMore, AppCompatImageView ivOrderDetailedOpen, TextView priceText,
      VerificationSeekBar seekbarBtn, TextView seekbarText, TextView tvOrderDetailedEndAddress,
      TextView tvOrderDetailedName, TextView tvOrderDetailedPoolTip,
      TextView tvOrderDetailedStartAddress, ConstraintLayout viewBottomBg, View viewBottomBtnBg,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAddress = groupAddress;
    this.ivOrderDetailedCall = ivOrderDetailedCall;
    this.ivOrderDetailedMore = ivOrderDetailedMore;
    this.ivOrderDetailedOpen = ivOrderDetailedOpen;
    this.priceText = priceText;
    this.seekbarBtn = seekbarBtn;
    this.seekbarText = seekbarText;
    this.tvOrderDetailedEndAddress = tvOrderDetailedEndAddress;
    this.tvOrderDetailedName = tvOrderDetailedName;
    this.tvOrderDetailedPoolTip = tvOrderDetailedPoolTip;
    this.tvOrderDetailedStartAddress = tvOrderDetailedStartAddress;
    this.viewBottomBg = viewBottomBg;
    this.viewBottomBtnBg = viewBottomBtnBg;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. Null is accepted, and the
   * Impl then shows default values.
   */
  public abstract void setViewModel(@Nullable CrossBorderOrderDetailViewModel viewModel);

  @Nullable
  public CrossBorderOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Under the usual LayoutInflater rule, root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static CrossBorderActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through to ViewDataBinding unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static CrossBorderActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrossBorderActivityOrderDetailedNewBinding>inflateInternal(inflater, R.layout.cross_border_activity_order_detailed_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no container layout
   * parameters until it is added to one.
   */
  @NonNull
  public static CrossBorderActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrossBorderActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrossBorderActivityOrderDetailedNewBinding>inflateInternal(inflater, R.layout.cross_border_activity_order_detailed_new, null, false, component);
  }

  /**
   * Passes this layout's id so the binding for this layout is created around the given view.
   */
  public static CrossBorderActivityOrderDetailedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrossBorderActivityOrderDetailedNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CrossBorderActivityOrderDetailedNewBinding)bind(component, view, R.layout.cross_border_activity_order_detailed_new);
  }
}
