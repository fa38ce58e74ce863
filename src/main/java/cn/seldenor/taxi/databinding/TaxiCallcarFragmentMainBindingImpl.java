/*
 * Implements the call-car binding. The constructor maps four tagged views (root, Compose host and
 * two text views), clears their tags and builds two click callbacks with source ids 1 and 2. It
 * then calls invalidateAll, which sets the invalidate-all bit and schedules a rebind.
 * executeBindings sees that bit, clears the flags and attaches the callbacks to the two text
 * views. A click returns through _internalCallbackOnClick, which reads whatever model is current
 * at that moment.
 */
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
 * Sends the order-pool entry's and the last grab's prompt's clicks to taxiCallcarVmMain's throttleClick
 * tags 1 and 2; the views are found by their binding tags (root "layout/taxi_callcar_fragment_main_0",
 * then "binding_1".."binding_3").
 */
public class TaxiCallcarFragmentMainBindingImpl extends TaxiCallcarFragmentMainBinding implements cn.seldenor.taxi.generated.callback.OnClickListener.Listener {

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
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;

  // OnClickListener Callback
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public TaxiCallcarFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root for 4 tagged views and returns them by binding index: 0 the root, 1
    // the Compose host, 2 and 3 the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TaxiCallcarFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor needs the Compose host, so it is cast from slot 1 first; 0 local fields
    // are passed because nothing observable is tracked.
    super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Frees each view's tag once it has been found, so the binding tags no longer sit on the
    // views.
    this.mboundView0.setTag(null);
    this.composeView.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root, so a later lookup of that view returns it instead of
    // mapping the tree again.
    setRootTag(root);
    // listeners
    mCallback1 = new cn.seldenor.taxi.generated.callback.OnClickListener(this, 1);
    // These ids are the sourceId that _internalCallbackOnClick receives and passes on to
    // throttleClick.
    mCallback2 = new cn.seldenor.taxi.generated.callback.OnClickListener(this, 2);
    // Ensures the first executeBindings runs with the bit that attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with the invalidate-all bit, which is the one bit executeBindings
      // tests.
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set, including the all-ones start value, means executeBindings has not run
      // since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller learns the variable is not part of this layout.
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
    // Just records the model: the listeners never change and the click handler reads this field at
    // click time, so no dirty bit is needed.
    this.mTaxiCallcarVmMain = TaxiCallcarVmMain;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding observes no fields, so no change notice leads to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so an invalidation that arrives during the
      // view work below sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // api target 1

      this.mboundView2.setOnClickListener(mCallback1);
      // The listeners are attached only on an invalidate-all pass; setting a new model does not
      // reattach them.
      this.mboundView3.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source 1 is the order-pool entry (tag 1), source 2 the last grab's prompt (tag 2).
    TaxiCallCarMainModel TaxiCallcarVmMain = mTaxiCallcarVmMain;
    // A click that arrives before a model is set, or after it is set to null, is dropped.
    if ((TaxiCallcarVmMain) != (null)) {
      TaxiCallcarVmMain.throttleClick(sourceId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taxiCallcarVmMain
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
