/*
 * Declares the city picker screen's binding fields and factories. The constructor stores the five
 * mapped views, and the bindable CityViewModel field is set through an abstract setViewModel.
 * Every inflate or bind overload ends in ViewDataBinding with R.layout.activity_select_city. The
 * default-component overloads route through the deprecated ones that take the component
 * explicitly.
 */
package cn.seldenor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.common.R;
import cn.seldenor.common.vm.CityViewModel;

/**
 * Binding for R.layout.activity_select_city, the city picker screen: the search box, the cancel button and the city list; the Impl subclass supplies the binding logic.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchCityInput;

  /**
   * A Guideline draws nothing; it is held here because it carries an id in the layout.
   */
  @NonNull
  public final Guideline guidelineSearchCityBarTop;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewSearchCityBarBackground;

  /**
   * Returned by getViewModel; assigned through setViewModel.
   */
  @Bindable
  public CityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the views arrive
   * already mapped from the layout.
   */
  public ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchCityInput, Guideline guidelineSearchCityBarTop, RecyclerView rvCity, TextView tvCancel, View viewSearchCityBarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchCityInput = etSearchCityInput;
    this.guidelineSearchCityBarTop = guidelineSearchCityBarTop;
    this.rvCity = rvCity;
    this.tvCancel = tvCancel;
    this.viewSearchCityBarBackground = viewSearchCityBarBackground;
  }

  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument supplies the cast; with attachToRoot true the views join root and the
    // binding is still returned.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root null, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    // Maps an existing view tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
