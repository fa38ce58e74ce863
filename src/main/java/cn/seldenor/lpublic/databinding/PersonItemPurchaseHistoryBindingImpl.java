/*
 * Implements the purchase-history row binding with a bit mask of pending work. The constructor
 * collects five views through mapBindings, clears their tags and calls invalidateAll.
 * setWithdrawItem, reached directly or through setVariable, sets bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the mask under the object's lock, reads four strings
 * from the item and writes them into the TextViews. Bit 0x2 means refresh everything, and either
 * bit leads to the same full update.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity;

public class PersonItemPurchaseHistoryBindingImpl extends PersonItemPurchaseHistoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views known only by id, so mapBindings finds all five
    // views by their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PersonItemPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: index 0 is the root ConstraintLayout and indices 1 to 4 are the text
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PersonItemPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields are declared. The slots are passed in the base constructor's parameter
    // order: modeOfPayment gets slot 4, name slot 1, purchasePrice slot 3 and time slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags that mapBindings used are cleared once the views are found. setRootTag then lets
    // the root view be mapped back to this binding.
    this.mboundView0.setTag(null);
    this.modeOfPayment.setTag(null);
    this.name.setTag(null);
    this.purchasePrice.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so earlier bits are replaced. 0x2 on its own still passes
        // the 0x3 test in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves variableSet false, which tells the caller that this layout did
    // not take the variable.
    if (BR.withdrawItem == variableId) {
      setWithdrawItem((WithdrawItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWithdrawItem(@Nullable WithdrawItemEntity WithdrawItem) {
    this.mWithdrawItem = WithdrawItem;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll. The lock stops this from racing with
      // executeBindings clearing the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.withdrawItem);
    // No view changes here. The new item reaches the texts only when executeBindings runs.
    super.requestRebind();
  }

  /**
   * @return true if the data was invalidated as a result of this update.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen under one lock. A setter call that arrives during the update
      // therefore lands in the fresh mask and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String withdrawItemMTitle = null;
    java.lang.String withdrawItemMPrice = null;
    java.lang.String withdrawItemCreatedAt = null;
    java.lang.String withdrawItemMStatus = null;
    cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity withdrawItem = mWithdrawItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // If the item is null, all four strings stay null and every text view is set from null.
        if (withdrawItem != null) {
            // read withdrawItem.mTitle
            withdrawItemMTitle = withdrawItem.getMTitle();
            // read withdrawItem.createdAt
            withdrawItemCreatedAt = withdrawItem.getCreatedAt();
            // read withdrawItem.mPrice
            withdrawItemMPrice = withdrawItem.getMPrice();
            // read withdrawItem.mStatus
            withdrawItemMStatus = withdrawItem.getMStatus();
        }
    }
    // The mask is tested again with the same 0x3 bits, so the text writes run exactly when the
    // reads above ran.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeOfPayment, withdrawItemMPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, withdrawItemMTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasePrice, withdrawItemMStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, withdrawItemCreatedAt);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
