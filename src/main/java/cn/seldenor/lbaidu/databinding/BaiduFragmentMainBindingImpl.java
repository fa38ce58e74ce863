/*
 * Concrete binding for baidu_fragment_main with no expressions to evaluate. It locates the root
 * FrameLayout and the two containers, stores the view model when asked, and its rebind pass only
 * clears the pending flag. Nothing is observed, so a view model change never updates any view.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.lbaidu.BR;
import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.viewmodel.BaiduMainViewModel;

public class BaiduFragmentMainBindingImpl extends BaiduFragmentMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fcv_baidu_nav, 1);
    // Both containers are found by id: nav at slot 1 and map at slot 2. Slot 0 is the root, which
    // is why mapBindings is asked for three slots.
    sViewsWithIds.put(R.id.fcv_baidu_map, 2);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  // Dirty Flag
  public  long mDirtyFlags = -1L;

  public BaiduFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BaiduFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable is tracked. Slot 2 goes to mapContainer and
    // slot 1 to navContainer, matching the ids above.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[2]
        , (FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's binding tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag; it keeps hasPendingBindings true until the first
        // executeBindings.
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
    if (BR.baiduVmMain == variableId) {
      setViewModel((BaiduMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaiduMainViewModel ViewModel) {
    // Only stores the reference; there is no dirty bit, notification or rebind, since no view here
    // reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass just clears the flag.
      mDirtyFlags = 0;
    }
  }
}
