/*
 * Fills a withdraw row from a WithdrawItemEntity. setItem or invalidateAll set a dirty bit under a
 * lock and request a rebind. executeBindings then takes the bits, reads the title, price, creation
 * time, status and status text color, and writes them to five TextViews. The status view is held
 * only here, not in the base class.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.BR;

public class PersonItemWithdrawBindingImpl extends PersonItemWithdrawBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by id alone, so mapBindings finds every slot through the views'
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status text view in slot 4; it is bound here but has no public field in the base class.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    public PersonItemWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 5: the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root, 1 title, 2 price, 3 time, 4 status.
     */
    public PersonItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every text view starts from the null-item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the null entry; because executeBindings tests
                // 0x3, this refreshes every view.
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
        // Only the itemWithdrawEntity id is accepted; any other id returns false.
        if (BR.itemWithdrawEntity == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags, so the change is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemWithdrawEntity);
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a set during binding leads to
            // another pass.
            mDirtyFlags = 0;
        }
        cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity item = this.item;
        java.lang.String mTitle = null;
        int mTextColor = 0;
        java.lang.String mCreatedAt = null;
        java.lang.String mPrice = null;
        java.lang.String mStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null and mTextColor at 0. The status view then
                // gets color 0 from bindTextColorResource, and every text is set to null.
                if (item != null) {
                    // read item.mTitle
                    mTitle = item.getMTitle();
                    // read item.mTextColor
                    mTextColor = item.getMTextColor();
                    // read item.createdAt
                    mCreatedAt = item.getCreatedAt();
                    // read item.mPrice
                    mPrice = item.getMPrice();
                    // read item.mStatus
                    mStatus = item.getMStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the color before the status text. Both come from the item, so the color
            // changes whenever the status does.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView4, mTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, mPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, mCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
