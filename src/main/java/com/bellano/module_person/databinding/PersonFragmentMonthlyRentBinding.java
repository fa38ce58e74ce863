/*
 * Holds typed references to the views of the person_fragment_monthly_rent layout (avatar, recycler
 * list and several text views) and the PersonalMonthlyRentVModel bound to them. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.person_fragment_monthly_rent, and
 * the bind overloads end in ViewDataBinding.bind, with DataBindingUtil's default component filled
 * in when none is given. setModel is abstract and must be supplied by a concrete subclass, while
 * getModel returns the mModel field.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.monthcard.PersonalMonthlyRentVModel;

public abstract class PersonFragmentMonthlyRentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final TextView addCarText;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView vipRemarkText;

  @NonNull
  public final TextView vipTitleText;

  /**
   * Holds whatever the subclass's setModel last stored, and getModel reads it back; null is
   * allowed.
   */
  @Bindable
  public PersonalMonthlyRentVModel mModel;

  /**
   * Receives views already located by a subclass; _localFieldCount tells the base binding how many
   * observable fields can be watched.
   */
  public PersonFragmentMonthlyRentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvator, BindingRecycleView recyclerList, TextView tvAddCar,
      TextView tvName, TextView tvTime, TextView tvVipRemark, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvator;
    this.recyclerView = recyclerList;
    this.addCarText = tvAddCar;
    this.tvAddCar = tvAddCar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vipRemarkText = tvVipRemark;
    this.vipTitleText = tvVipTitle;
  }

  public abstract void setModel(@Nullable PersonalMonthlyRentVModel model);

  @Nullable
  public PersonalMonthlyRentVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentMonthlyRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentMonthlyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentMonthlyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here, binding this class to the single monthly rent layout resource.
    return ViewDataBinding.<PersonFragmentMonthlyRentBinding>inflateInternal(inflater, R.layout.person_fragment_monthly_rent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentMonthlyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentMonthlyRentBinding>inflateInternal(inflater, R.layout.person_fragment_monthly_rent, null, false, component);
  }

  public static PersonFragmentMonthlyRentBinding bind(@NonNull View view) {
    // For a view already inflated from the monthly rent layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentMonthlyRentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout resolves to this binding type.
    return (PersonFragmentMonthlyRentBinding)bind(component, view, R.layout.person_fragment_monthly_rent);
  }
}
