/*
 * Gives typed access to the taxi_wx_callcar_fragment_main layout. The inflate methods build the
 * tree and bind wraps an existing one; both return the binding the data binding library creates
 * for that layout id. The subclass implements setWxCallcarVmMain, and the composeView field is the
 * one captured view callers reach directly.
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
import cn.seldenor.taxi.viewmodel.TaxiOrderMainModel;

/**
 * Binding for taxi_wx_callcar_fragment_main with one TaxiOrderMainModel variable; it holds the Compose host of the order list.
 */
public abstract class TaxiWxCallcarFragmentMainBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it always names the same view for this binding.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * Null until setWxCallcarVmMain stores a model; the getter only reads it.
   */
  @Bindable
  protected TaxiOrderMainModel mWxCallcarVmMain;

  /**
   * The Compose host comes in already found in the tree, and the base class receives only the root
   * and local-field count.
   */
  protected TaxiWxCallcarFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * The subclass keeps the value without marking anything dirty or scheduling a rebind.
   */
  public abstract void setWxCallcarVmMain(@Nullable TaxiOrderMainModel wxCallcarVmMain);

  @Nullable
  public TaxiOrderMainModel getWxCallcarVmMain() {
    return mWxCallcarVmMain;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller adds the returned root to a
   * parent.
   */
  @NonNull
  public static TaxiWxCallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component; the three-argument form above avoids the deprecated
   * path.
   */
  @NonNull
  @Deprecated
  public static TaxiWxCallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiWxCallcarFragmentMainBinding>inflateInternal(inflater, R.layout.taxi_wx_callcar_fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static TaxiWxCallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiWxCallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaxiWxCallcarFragmentMainBinding>inflateInternal(inflater, R.layout.taxi_wx_callcar_fragment_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from taxi_wx_callcar_fragment_main, because the
   * lookup uses that layout id.
   */
  public static TaxiWxCallcarFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiWxCallcarFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaxiWxCallcarFragmentMainBinding)bind(component, view, R.layout.taxi_wx_callcar_fragment_main);
  }
}
