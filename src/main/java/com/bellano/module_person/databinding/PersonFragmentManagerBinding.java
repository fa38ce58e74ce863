/*
 * Holds typed references to the views of the person_fragment_manager layout and the
 * PersonalManagerEarningsListVModel bound to them, and offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.person_fragment_manager, and every bind overload ends in ViewDataBinding.bind; when no
 * component is given, DataBindingUtil's default component is used. The concrete subclass supplies
 * setModel, which stores the model and schedules a rebind. getModel only reads the stored field,
 * so callers see whatever setModel last stored.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.tablayout.CustomTabLayout;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.manager.earnings.PersonalManagerEarningsListVModel;

public abstract class PersonFragmentManagerBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView loadRecycleView;

  @NonNull
  public final AppCompatTextView promoteQrcodeButton;

  @NonNull
  public final RecycleNestedScrollView loadScrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CustomTabLayout managerTabLayout;

  @NonNull
  public final TextView goWithdrawText;

  @NonNull
  public final TextView orderRewardText;

  @NonNull
  public final TextView orderRewardTitleText;

  @NonNull
  public final View grayBgView;

  @NonNull
  public final View topBgView;

  /**
   * Written only through the subclass's setModel. Null is accepted, and the next binding pass then
   * pushes null list and text values into the views.
   */
  @Bindable
  public PersonalManagerEarningsListVModel model;

  /**
   * Receives views the subclass has already looked up in the inflated hierarchy. _localFieldCount
   * is how many observable fields the binding can watch; the subclass passes 2, one for the items
   * list and one for the income field.
   */
  public PersonFragmentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView brvLoad, AppCompatTextView btShowPromoteQrcode,
      RecycleNestedScrollView nsvLoad, SwipeRefreshLayout srlLoad, CustomTabLayout tabManagerModel,
      TextView tvManagerGoWithdraw, TextView tvManagerOrderReward,
      TextView tvManagerOrderRewardTitle, View viewGrayBg, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecycleView = brvLoad;
    this.promoteQrcodeButton = btShowPromoteQrcode;
    this.loadScrollView = nsvLoad;
    this.refreshLayout = srlLoad;
    this.managerTabLayout = tabManagerModel;
    this.goWithdrawText = tvManagerGoWithdraw;
    this.orderRewardText = tvManagerOrderReward;
    this.orderRewardTitleText = tvManagerOrderRewardTitle;
    this.grayBgView = viewGrayBg;
    this.topBgView = viewTopBg;
  }

  public abstract void setModel(@Nullable PersonalManagerEarningsListVModel model);

  @Nullable
  public PersonalManagerEarningsListVModel getModel() {
    return model;
  }

  @NonNull
  public static PersonFragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the binding unchanged, together with the one layout resource this
    // class is tied to.
    return ViewDataBinding.<PersonFragmentManagerBinding>inflateInternal(inflater, R.layout.person_fragment_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentManagerBinding>inflateInternal(inflater, R.layout.person_fragment_manager, null, false, component);
  }

  /**
   * Meant for a view already inflated from person_fragment_manager; it delegates to the overload
   * below with the default component.
   */
  public static PersonFragmentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout resolves to this binding type.
    return (PersonFragmentManagerBinding)bind(component, view, R.layout.person_fragment_manager);
  }
}
