/*
 * Holds typed references to the views of the person_fragment_servicepoints layout, plus the
 * bindable view model for that screen. It also offers static entry points that either inflate the
 * layout or wrap a view that is already inflated. Each inflateLayout and bindLayout overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart. That counterpart hands the layout id to the data binding library,
 * which builds the concrete subclass whose constructor fills the final fields. The view model is
 * read through getViewModel and changed only through the abstract setViewModel, so the subclass
 * can record the change and schedule a rebind.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.DashboardView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.servicepoints.PersonalServicePointVModel;

public abstract class PersonFragmentServicepointsBinding extends ViewDataBinding {
  @NonNull
  public final CardView barCardView;

  @NonNull
  public final CardView processCardView;

  @NonNull
  public final DashboardView dashboardView;

  @NonNull
  public final TextView gradeTextView;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final ProgressBar creditProgressBar;

  @NonNull
  public final ProgressBar credit2ProgressBar;

  @NonNull
  public final ProgressBar credit3ProgressBar;

  @NonNull
  public final XLHRatingBar ratingBar;

  @NonNull
  public final TextView credit2ValuesText;

  @NonNull
  public final TextView credit3ValuesText;

  @NonNull
  public final TextView creditValuesText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until setViewModel runs. Assign it only through setViewModel, because writing the
   * field directly skips the dirty flag, the change notification and the rebind that the subclass
   * performs.
   */
  @Bindable
  public PersonalServicePointVModel viewModel;

  /**
   * The views arrive positionally from the subclass, which casts entries of its bindings array in
   * exactly this order. Several parameters share a type (five TextViews, three ProgressBars, two
   * CardViews), so a reordering still compiles but puts the wrong view into a field. The parameter
   * names follow the layout ids rather than the field names, for example riverXin is stored as
   * ratingBar.
   */
  public PersonFragmentServicepointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdvBar, CardView cdvProcess, DashboardView dashboardView,
      TextView llGrade, LinearLayout llService, ProgressBar pbCredit, ProgressBar pbCredit2,
      ProgressBar pbCredit3, XLHRatingBar riverXin, TextView tvCredit2Values, TextView tvCredit3Values,
      TextView tvCreditValues, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCardView = cdvBar;
    this.processCardView = cdvProcess;
    this.dashboardView = dashboardView;
    this.gradeTextView = llGrade;
    this.serviceLayout = llService;
    this.creditProgressBar = pbCredit;
    this.credit2ProgressBar = pbCredit2;
    this.credit3ProgressBar = pbCredit3;
    this.ratingBar = riverXin;
    this.credit2ValuesText = tvCredit2Values;
    this.credit3ValuesText = tvCredit3Values;
    this.creditValuesText = tvCreditValues;
    this.remarkText = tvRemark;
    this.titleText = tvTitle;
  }

  public abstract void setViewModel(@Nullable PersonalServicePointVModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public PersonalServicePointVModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a container are
   * not applied. Use the root-taking overload when the parent is known.
   */
  @NonNull
  public static PersonFragmentServicepointsBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight through, so layout parameters come from root when it is
   * given.
   */
  @NonNull
  public static PersonFragmentServicepointsBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentServicepointsBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentServicepointsBinding>inflateInternal(inflater, R.layout.person_fragment_servicepoints, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentServicepointsBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentServicepointsBinding>inflateInternal(inflater, R.layout.person_fragment_servicepoints, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from person_fragment_servicepoints instead of inflating
   * a new one. The layout id selects the matching binding class.
   */
  public static PersonFragmentServicepointsBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentServicepointsBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    return (PersonFragmentServicepointsBinding)bind(component, view, R.layout.person_fragment_servicepoints);
  }
}
