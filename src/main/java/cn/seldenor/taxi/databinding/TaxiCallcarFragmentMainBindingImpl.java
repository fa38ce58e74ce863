package cn.seldenor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.BR;
import cn.seldenor.taxi.viewmodel.TaxiCallCarMainModel;

/**
 * No view reads taxiCallcarVmMain, so the model is only stored; the views are found by their binding tags
 * (root "layout/taxi_callcar_fragment_main_0", then "binding_1".."binding_1").
 */
public class TaxiCallcarFragmentMainBindingImpl extends TaxiCallcarFragmentMainBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public TaxiCallcarFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TaxiCallcarFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.composeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.taxi_callcar_vm_main == variableId) {
      setTaxiCallcarVmMain((TaxiCallCarMainModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaxiCallcarVmMain(@Nullable TaxiCallCarMainModel TaxiCallcarVmMain) {
    // No dirty bit and no rebind, since no view depends on this value.
    this.mTaxiCallcarVmMain = TaxiCallcarVmMain;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taxiCallcarVmMain
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
