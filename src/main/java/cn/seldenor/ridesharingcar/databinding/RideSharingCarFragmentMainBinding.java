/*
 * Declares view handles for the main ride-sharing screen layout together with a viewModel variable
 * of the main view model type. The handles cover a SmartRefreshLayout, a BindingRecycleView,
 * people-count text with add and minus icons, icons for start and end address, order time and
 * price, a background icon, two text views and five separator views. The constructor receives the
 * views under other names and in another order, and assigns each one to its field. Static inflate
 * and bind overloads all resolve to the same fragment layout through ViewDataBinding, using the
 * default component when none is passed. The concrete subclass implements setViewModel.
 */
package cn.seldenor.ridesharingcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.ridesharingcar.viewmodel.RideSharingCarMainViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RideSharingCarFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endAddressIcon;

  /**
   * Null until the subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  public RideSharingCarMainViewModel mViewModel;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final AppCompatImageView orderTimeIcon;

  @NonNull
  public final View lineView1;

  @NonNull
  public final AppCompatTextView peopleNumText;

  @NonNull
  public final View lineView5;

  @NonNull
  public final AppCompatImageView peopleNumIcon;

  @NonNull
  public final AppCompatImageView peopleNumAddIcon;

  /**
   * List view type from the shared public module; the same type serves the address list on the
   * select-address screen.
   */
  @NonNull
  public final BindingRecycleView recyclerCommList;

  @NonNull
  public final AppCompatImageView startAddressIcon;

  @NonNull
  public final AppCompatImageView publishBgIcon;

  @NonNull
  public final View lineView4;

  @NonNull
  public final View lineView3;

  @NonNull
  public final AppCompatImageView peopleNumMinusIcon;

  /**
   * A plain TextView, unlike peopleNumText, which is an AppCompatTextView.
   */
  @NonNull
  public final TextView orderPeopleNumText;

  @NonNull
  public final AppCompatImageView priceIcon;

  @NonNull
  public final View lineView2;

  @NonNull
  public final TextView hitchPlazaText;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are sorted by their id-style names (constraintBg, ivMain…, ivPeopleNum…, recycler…,
   * refresh…, tv…, viewLine1-5), not by field order. Nine are AppCompatImageView and five are
   * View, so swapping two of them compiles but binds the wrong view.
   */
  public RideSharingCarFragmentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintBg, AppCompatImageView ivMainEndAddress,
      AppCompatImageView ivMainOrderTime, AppCompatImageView ivMainPeopleNum,
      AppCompatImageView ivMainPrice, AppCompatImageView ivMainPublishBg,
      AppCompatImageView ivMainStartAddress, AppCompatImageView ivPeopleNumAdd,
      AppCompatImageView ivPeopleNumMinus, BindingRecycleView recyclerCommListLayout,
      SmartRefreshLayout refreshLayout, TextView tvHitchPlazaText,
      TextView tvOrderPeopleNumText, AppCompatTextView tvPeopleNum, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBg = constraintBg;
    this.endAddressIcon = ivMainEndAddress;
    this.orderTimeIcon = ivMainOrderTime;
    this.peopleNumIcon = ivMainPeopleNum;
    this.priceIcon = ivMainPrice;
    this.publishBgIcon = ivMainPublishBg;
    this.startAddressIcon = ivMainStartAddress;
    this.peopleNumAddIcon = ivPeopleNumAdd;
    this.peopleNumMinusIcon = ivPeopleNumMinus;
    this.recyclerCommList = recyclerCommListLayout;
    this.refreshLayout = refreshLayout;
    this.hitchPlazaText = tvHitchPlazaText;
    this.orderPeopleNumText = tvOrderPeopleNumText;
    this.peopleNumText = tvPeopleNum;
    this.lineView1 = viewLine1;
    this.lineView2 = viewLine2;
    this.lineView3 = viewLine3;
    this.lineView4 = viewLine4;
    this.lineView5 = viewLine5;
  }

  /**
   * The subclass must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable RideSharingCarMainViewModel viewModel);

  @Nullable
  public RideSharingCarMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RideSharingCarFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated screen is not added
   * to it.
   */
  @NonNull
  public static RideSharingCarFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideSharingCarFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RideSharingCarFragmentMainBinding>inflateInternal(inflater, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_fragment_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null root and false, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static RideSharingCarFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RideSharingCarFragmentMainBinding>inflateInternal(inflater, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_fragment_main, null, false, bindingComponent);
  }

  public static RideSharingCarFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast matches because the lookup is keyed on the main fragment layout id.
   */
  @Deprecated
  public static RideSharingCarFragmentMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RideSharingCarFragmentMainBinding)bind(bindingComponent, view, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_fragment_main);
  }
}
