/*
 * Gives typed access to the taxi_callcar_fragment_main layout. The static inflate methods build
 * the view tree from the layout resource, and bind wraps a tree that already exists. Both return
 * the binding the data binding library creates for that layout id. Callers then hand in the model
 * with setTaxiCallcarVmMain, which the subclass implements, and read it back with the getter.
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
import cn.seldenor.taxi.viewmodel.TaxiCallCarMainModel;

/**
 * Binding for taxi_callcar_fragment_main with one TaxiCallCarMainModel variable; it holds the Compose host of the order list.
 */
public abstract class TaxiCallcarFragmentMainBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it names the same view for the whole life of
   * the binding.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * Null until the subclass's setter stores a model; the getter below only reads it.
   */
  @Bindable
  protected TaxiCallCarMainModel mTaxiCallcarVmMain;

  protected TaxiCallcarFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * The subclass only stores the value here; its click handler reads the field when a click
   * happens, so a model set after binding still receives clicks.
   */
  public abstract void setTaxiCallcarVmMain(@Nullable TaxiCallCarMainModel taxiCallcarVmMain);

  @Nullable
  public TaxiCallCarMainModel getTaxiCallcarVmMain() {
    return mTaxiCallcarVmMain;
  }

  /**
   * Uses the library's default component. With attachToRoot false, the caller must add the
   * returned root to a parent itself.
   */
  @NonNull
  public static TaxiCallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with an explicit binding component; the three-argument form above is the
   * non-deprecated path.
   */
  @NonNull
  @Deprecated
  public static TaxiCallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiCallcarFragmentMainBinding>inflateInternal(inflater, R.layout.taxi_callcar_fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static TaxiCallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiCallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaxiCallcarFragmentMainBinding>inflateInternal(inflater, R.layout.taxi_callcar_fragment_main, null, false, component);
  }

  /**
   * The view passed must be the root of a tree inflated from taxi_callcar_fragment_main, because
   * the lookup uses that layout id.
   */
  public static TaxiCallcarFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiCallcarFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaxiCallcarFragmentMainBinding)bind(component, view, R.layout.taxi_callcar_fragment_main);
  }
}
