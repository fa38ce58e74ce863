/*
 * Binds the push prompt item layout, whose only mapped view is its FrameLayout root. The promptBg
 * variable is stored but no view reads it. The only pending work is the invalidate-all bit from
 * construction, which executeBindings clears, so hasPendingBindings turns false after the first
 * pass and later setPromptBg calls schedule nothing.
 */
package cn.seldenor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.BR;
import cn.seldenor.taxi.viewmodel.TaxiMainViewModel;

public class TaxiItemPushPromptBgBindingImpl extends TaxiItemPushPromptBgBinding  {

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

  public TaxiItemPushPromptBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot holds the FrameLayout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public TaxiItemPushPromptBgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
    // rebind.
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
    if (BR.promptBg == variableId) {
      setPromptBg((cn.seldenor.taxi.viewmodel.TaxiMainViewModel.PushPromptBgBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPromptBg(@Nullable TaxiMainViewModel.PushPromptBgBean PromptBg) {
    // Only stores the bean: no dirty bit and no rebind request follow, so hasPendingBindings is
    // unaffected.
    this.promptBg = PromptBg;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no views bound, this pass only clears the flags, which makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): promptBg
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
