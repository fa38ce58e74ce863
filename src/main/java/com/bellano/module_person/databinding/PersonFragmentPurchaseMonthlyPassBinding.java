/*
 * Gives typed access to eight views of the person_fragment_purchase_monthly_pass layout and to its
 * PersonalPurchaseVModel variable. Every static bind and inflate helper ends in ViewDataBinding's
 * bind or inflateInternal with this layout id, and each casts the result to this type. They use
 * DataBindingUtil's default component unless a component is passed. The concrete subclass
 * implements setViewModel and binds only rvWithdrawType to the view model's items. The other views
 * are exposed as fields for direct use by the screen's code.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.monthcardnew.purchase.PersonalPurchaseVModel;

public abstract class PersonFragmentPurchaseMonthlyPassBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMonthlyPass;

  /**
   * The subclass feeds this view the view model's item list on each binding pass.
   */
  @NonNull
  public final BindingRecycleView rvWithdrawType;

  @NonNull
  public final TextView tvModeOfPayment;

  @NonNull
  public final TextView tvMonthlyPassPrice;

  /**
   * The background and line views are typed only as View, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public PersonalPurchaseVModel mViewModel;

  /**
   * Stores the views in parameter order, which differs from the slot order the subclass reads them
   * from.
   */
  public PersonFragmentPurchaseMonthlyPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMonthlyPass, BindingRecycleView rvWithdrawType,
      TextView tvModeOfPayment, TextView tvMonthlyPassPrice, View viewBottomBg, View viewLine1,
      View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMonthlyPass = btnMonthlyPass;
    this.rvWithdrawType = rvWithdrawType;
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvMonthlyPassPrice = tvMonthlyPassPrice;
    this.viewBottomBg = viewBottomBg;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  public abstract void setViewModel(@Nullable PersonalPurchaseVModel viewModel);

  @Nullable
  public PersonalPurchaseVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static PersonFragmentPurchaseMonthlyPassBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentPurchaseMonthlyPassBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PersonFragmentPurchaseMonthlyPassBinding)bind(component, view, R.layout.person_fragment_purchase_monthly_pass);
  }

  @NonNull
  public static PersonFragmentPurchaseMonthlyPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PersonFragmentPurchaseMonthlyPassBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentPurchaseMonthlyPassBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PersonFragmentPurchaseMonthlyPassBinding)inflateInternal(inflater, R.layout.person_fragment_purchase_monthly_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentPurchaseMonthlyPassBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false leaves the new view detached, with no layout parameters taken
    // from a container.
    return (PersonFragmentPurchaseMonthlyPassBinding)inflateInternal(inflater, R.layout.person_fragment_purchase_monthly_pass, null, false, component);
  }
}
