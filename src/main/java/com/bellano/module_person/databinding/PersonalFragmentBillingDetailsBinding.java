/*
 * Declares the binding type for the billing details layout: a bottom frame, a
 * RecycleNestedScrollView, a BindingRecycleView, a SwipeRefreshLayout and four text views, plus a
 * PersonalRecordVModel slot filled through setRecordViewModel. Five views are reachable under two
 * field names each, since the constructor copies the same references into a second set of fields.
 * Every inflate overload ends in inflateInternal with R.layout.personal_fragment_billing_details,
 * and bind ends in the library bind call for that layout. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.record.PersonalRecordVModel;

public abstract class PersonalFragmentBillingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final RecycleNestedScrollView loadScroll;

  @NonNull
  public final BindingRecycleView loadRecycler;

  @NonNull
  public final SwipeRefreshLayout loadRefresh;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView expendText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView infoText;

  /**
   * Holds the same object as loadRecycler; the constructor assigns both from one parameter.
   */
  @NonNull
  public final BindingRecycleView rv;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStatementAll;

  @NonNull
  public final TextView tvStatementSpending;

  @NonNull
  public final TextView tvText;

  @Bindable
  public PersonalRecordVModel mRecordViewModel;

  /**
   * Only eight views are passed in; the remaining five fields are filled from these same
   * parameters.
   */
  public PersonalFragmentBillingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomFrame, RecycleNestedScrollView loadScroll,
      BindingRecycleView loadRecycler, SwipeRefreshLayout loadRefresh, TextView dateText,
      TextView expendText, TextView incomeText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.loadScroll = loadScroll;
    this.loadRecycler = loadRecycler;
    this.loadRefresh = loadRefresh;
    this.dateText = dateText;
    this.expendText = expendText;
    this.incomeText = incomeText;
    this.infoText = infoText;
    // From here each second name points at a view already stored above: rv and loadRecycler,
    // tvSelectTime and dateText, tvStatementAll and expendText, tvStatementSpending and
    // incomeText, tvText and infoText. A listener or adapter set through one name is therefore
    // seen through the other, and changing a parameter's type or order here changes both fields.
    this.rv = loadRecycler;
    this.tvSelectTime = dateText;
    this.tvStatementAll = expendText;
    this.tvStatementSpending = incomeText;
    this.tvText = infoText;
  }

  /**
   * getRecordViewModel returns the last value stored in mRecordViewModel, or null before any call.
   */
  public abstract void setRecordViewModel(@Nullable PersonalRecordVModel recordViewModel);

  @Nullable
  public PersonalRecordVModel getRecordViewModel() {
    return mRecordViewModel;
  }

  @NonNull
  public static PersonalFragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBillingDetailsBinding>inflateInternal(inflater, R.layout.personal_fragment_billing_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<PersonalFragmentBillingDetailsBinding>inflateInternal(inflater, R.layout.personal_fragment_billing_details, null, false, component);
  }

  public static PersonalFragmentBillingDetailsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBillingDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from personal_fragment_billing_details.
    return (PersonalFragmentBillingDetailsBinding)bind(component, view, R.layout.personal_fragment_billing_details);
  }
}
