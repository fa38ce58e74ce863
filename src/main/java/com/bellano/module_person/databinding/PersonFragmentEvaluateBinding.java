/*
 * Gives typed access to the views of the person_fragment_evaluate layout and holds the
 * PersonalEvaluateChartVModel shown in it. Each inflate and bind overload settles on a binding
 * component and then hands the layout resource to ViewDataBinding, which builds the concrete
 * binding. PersonFragmentEvaluateBindingImpl is the subclass that implements setModel and copies
 * model values into these views.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel;

/**
 * Abstract so that only the subclass decides how model changes reach the views. The public view
 * fields below are final, so they are set once in the constructor and never replaced.
 */
public abstract class PersonFragmentEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final FrameLayout flNumber;

  @NonNull
  public final FrameLayout flScore;

  @NonNull
  public final LineChart lcLineChart;

  @NonNull
  public final FrameLayout llTime;

  @NonNull
  public final TabLayout tabsSelect;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTextNumber;

  @NonNull
  public final TextView tvTextScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewColorScore;

  @NonNull
  public final View viewOrderNumber;

  @Bindable
  public PersonalEvaluateChartVModel mModel;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass watches, and PersonFragmentEvaluateBindingImpl passes 8.
   */
  public PersonFragmentEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInfo, FrameLayout flNumber, FrameLayout flScore, LineChart lcLineChart,
      FrameLayout llTime, TabLayout tabsSelect, TextView tvOrderNumber, TextView tvScore,
      TextView tvTextNumber, TextView tvTextScore, TextView tvTitle, TextView tvType,
      View viewColorScore, View viewOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.flNumber = flNumber;
    this.flScore = flScore;
    this.lcLineChart = lcLineChart;
    this.llTime = llTime;
    this.tabsSelect = tabsSelect;
    this.tvOrderNumber = tvOrderNumber;
    this.tvScore = tvScore;
    this.tvTextNumber = tvTextNumber;
    this.tvTextScore = tvTextScore;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewColorScore = viewColorScore;
    this.viewOrderNumber = viewOrderNumber;
  }

  /**
   * Accepts null, in which case every bound text receives null on the next binding pass.
   */
  public abstract void setModel(@Nullable PersonalEvaluateChartVModel model);

  @Nullable
  public PersonalEvaluateChartVModel getModel() {
    return mModel;
  }

  /**
   * Creates the views with no parent, using the default component from DataBindingUtil. The caller
   * still has to attach the returned root to a hierarchy.
   */
  @NonNull
  public static PersonFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  @Deprecated
  public static PersonFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentEvaluateBinding>inflateInternal(inflater, R.layout.person_fragment_evaluate, null, false, component);
  }

  /**
   * With a non-null root, layout params are resolved against it; attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static PersonFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentEvaluateBinding>inflateInternal(inflater, R.layout.person_fragment_evaluate, root, attachToRoot, component);
  }

  public static PersonFragmentEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout resource, so the view is expected to
   * be the root of an inflated person_fragment_evaluate layout.
   */
  @Deprecated
  public static PersonFragmentEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonFragmentEvaluateBinding)bind(component, view, R.layout.person_fragment_evaluate);
  }
}
