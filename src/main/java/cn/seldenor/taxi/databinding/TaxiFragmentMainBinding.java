/*
 * Gives typed access to the taxi_fragment_main layout. The static inflate and bind methods build
 * or wrap the view tree and return the binding the data binding library creates for that layout
 * id. Callers then hand in the model through setTaxiVmMain, which the subclass implements.
 */
package cn.seldenor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.R;
import cn.seldenor.taxi.viewmodel.TaxiMainViewModel;

/**
 * Binding for taxi_fragment_main with one TaxiMainViewModel variable; it holds no captured view.
 */
public abstract class TaxiFragmentMainBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setter stores a model; getTaxiVmMain returns it as is.
   */
  @Bindable
  protected TaxiMainViewModel mTaxiVmMain;

  /**
   * There is no captured view beyond the root, so only the root and the local-field count go to
   * the base class.
   */
  protected TaxiFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's version stores the model and schedules nothing.
   */
  public abstract void setTaxiVmMain(@Nullable TaxiMainViewModel taxiVmMain);

  @Nullable
  public TaxiMainViewModel getTaxiVmMain() {
    return mTaxiVmMain;
  }

  @NonNull
  public static TaxiFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the returned root is not yet in any
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiFragmentMainBinding>inflateInternal(inflater, R.layout.taxi_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaxiFragmentMainBinding>inflateInternal(inflater, R.layout.taxi_fragment_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from taxi_fragment_main, because the lookup uses
   * that layout id.
   */
  public static TaxiFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaxiFragmentMainBinding)bind(component, view, R.layout.taxi_fragment_main);
  }
}
