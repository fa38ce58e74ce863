/*
 * Binds the push image item to a TaxiMainViewModel.ImageBgBean, showing the bean's icon resource
 * in the ImageView and its text resource in the TextView. setImageBg stores the bean, sets a dirty
 * bit and requests a rebind, and executeBindings then reads both resource ids and writes the two
 * views. Because nothing observable is registered, the views change only when a new bean is set or
 * the binding is invalidated, not when the bean's own values change.
 */
package cn.seldenor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.BR;
import cn.seldenor.taxi.viewmodel.TaxiMainViewModel;

public class TaxiItemPushImageBgBindingImpl extends TaxiItemPushImageBgBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null: no views are mapped by id alone and no layouts are included, so every slot
    // comes from tagged views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final ImageView rIvTwoBottomBtnIcon;

  @NonNull
  public final TextView rTvBottomBtn2;

  public TaxiItemPushImageBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots cover the root LinearLayout, the icon and the text view, at indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TaxiItemPushImageBgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots means onFieldChange is never given a field to handle, which is why it
    // simply returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rIvTwoBottomBtnIcon = (ImageView) bindings[1];
    this.rIvTwoBottomBtnIcon.setTag(null);
    this.rTvBottomBtn2 = (TextView) bindings[2];
    this.rTvBottomBtn2.setTag(null);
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
    if (BR.imageBg == variableId) {
      setImageBg((cn.seldenor.taxi.viewmodel.TaxiMainViewModel.ImageBgBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageBg(@Nullable TaxiMainViewModel.ImageBgBean ImageBg) {
    this.imageBg = ImageBg;
    synchronized(this) {
      // Bit 0x1 together with invalidate-all bit 0x2 forms the 0x3 mask that executeBindings
      // tests.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageBg);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together lets a setImageBg call made during the pass
      // schedule a new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.seldenor.taxi.viewmodel.TaxiMainViewModel.ImageBgBean imageBg = this.imageBg;
    int imageBgIconRes = 0;
    int imageBgTextRes = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean both ids stay 0 and are still passed to the views below.
        if (imageBg != null) {
          // read imageBg.iconRes
          imageBgIconRes = imageBg.getIconRes();
          // read imageBg.textRes
          imageBgTextRes = imageBg.getTextRes();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.rIvTwoBottomBtnIcon, imageBgIconRes);
      // setText with an int treats the value as a string resource id, not as text to display.
      this.rTvBottomBtn2.setText(imageBgTextRes);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageBg
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
