/*
 * Fills the four text views of a driver order reward row from one OrderRewardBean. setItem stores
 * the bean and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears the bits and,
 * if either was set, copies four string properties into the views. No observable is registered, so
 * changes inside the bean reach the views only after setItem or invalidateAll.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;

public class PersonItemDriverOrderRewardBindingImpl extends PersonItemDriverOrderRewardBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonItemDriverOrderRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views, indices 0 to 4, from the root; index 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonItemDriverOrderRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Indices map onto the base parameters: 4 is modeOfPaymentView, 1
        // nameView, 3 purchasePriceView and 2 timeView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modeOfPaymentView.setTag(null);
        this.nameView.setTag(null);
        this.purchasePriceView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bit; 0x2 alone passes the 0x3 test, so the next
                // pass rewrites all four views.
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
        // Accepts only the order reward entity id; the value is cast unchecked, so an object of
        // another type throws ClassCastException.
        if (BR.itemOrderRewardEntity == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.person.OrderRewardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.OrderRewardBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOrderRewardEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setItem during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.lpublic.data.entry.data.person.OrderRewardBean item = mItem;
        java.lang.String mPrice = null;
        java.lang.String createdAt = null;
        java.lang.String mPhone = null;
        java.lang.String details = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, which clears the texts.
                if (item != null) {
                    // read item.mPrice
                    mPrice = item.getMPrice();
                    // read item.createdAt
                    createdAt = item.getCreatedAt();
                    // read item.mPhone
                    mPhone = item.getMPhone();
                    // read item.details
                    details = item.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping as written: modeOfPaymentView shows createdAt, nameView mPhone,
            // purchasePriceView mPrice and timeView details.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeOfPaymentView, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasePriceView, mPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, details);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
