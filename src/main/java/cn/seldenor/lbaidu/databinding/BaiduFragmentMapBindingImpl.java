/*
 * Concrete binding for baidu_fragment_map, with no expressions or observed fields. The root view
 * itself is the MapView, so mapBindings needs a single slot and no id table. Setting the view
 * model only stores it, and each rebind pass just clears the one pending flag.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.BR;
import cn.seldenor.lbaidu.viewmodel.BaiduMapViewModel;

import com.baidu.mapapi.map.MapView;

public class BaiduFragmentMapBindingImpl extends BaiduFragmentMapBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // Dirty Flag
  public  long mDirtyFlags = -1L;

  public BaiduFragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public BaiduFragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MapView) bindings[0]
        );
    // The root's binding tag only served to find it, so it is cleared before setRootTag stores
    // this binding on the MapView.
    this.mapView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the sole flag and stays pending until the first executeBindings.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BaiduFragmentMapInterCityBindingImpl answers the same variable id with a different model
    // type. Here the value is cast to BaiduMapViewModel, so another type throws
    // ClassCastException.
    if (BR.baiduVmMap == variableId) {
      setViewModel((BaiduMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaiduMapViewModel ViewModel) {
    // No notification or rebind follows, since nothing in this layout reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
