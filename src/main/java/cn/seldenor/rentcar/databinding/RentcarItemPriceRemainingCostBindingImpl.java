/*
 * Keeps the remaining-cost row's two text views in step with a FirstItemPrice value.
 * setFirstItemPrice, or setVariable with BR.vmFirstPrice, stores the value, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * object's lock; if 0x1 or 0x2 is set, it copies the price and title into the views. The methods
 * read and write mDirtyFlags inside synchronized(this).
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel;

public class RentcarItemPriceRemainingCostBindingImpl extends RentcarItemPriceRemainingCostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view ids are mapped here, so mapBindings fills the three slots from the views'
        // binding tags; the constructor's casts place the title in slot 1 and the price in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentcarItemPriceRemainingCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RentcarItemPriceRemainingCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalPriceView.setTag(null);
        this.totalPriceTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That is harmless, because the
                // 0x3 mask in executeBindings treats both bits alike.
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
        // Any other id returns false, telling the caller that this layout declares no such
        // variable.
        if (cn.seldenor.rentcar.BR.vmFirstPrice == variableId) {
            setFirstItemPrice((RentCarOrderDetailedViewModel.FirstItemPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstItemPrice(@Nullable RentCarOrderDetailedViewModel.FirstItemPrice FirstItemPrice) {
        this.mFirstItemPrice = FirstItemPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.rentcar.BR.vmFirstPrice);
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
            // The flags are copied and zeroed inside one lock. A setter call made during the rest
            // of this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFirstItemPricePrice = null;
        java.lang.String vmFirstItemPriceTitle = null;
        cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel.FirstItemPrice vmFirstItemPrice = mFirstItemPrice;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null FirstItemPrice both strings stay null and the views are still
                // updated below, so both get null text.
                if (vmFirstItemPrice != null) {
                    // read vmFirstItemPrice.price
                    vmFirstItemPricePrice = vmFirstItemPrice.getPrice();
                    // read vmFirstItemPrice.title
                    vmFirstItemPriceTitle = vmFirstItemPrice.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, vmFirstItemPricePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTitleView, vmFirstItemPriceTitle);
        }
    }
    // dirty flags: 0x1 = firstItemPrice changed, 0x2 = rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
