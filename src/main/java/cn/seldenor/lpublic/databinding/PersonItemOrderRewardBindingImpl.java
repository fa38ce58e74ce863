/*
 * Fills a withdraw record row. setItem stores a WithdrawItemEntity in the inherited item field and
 * sets bit 0 of mDirtyFlags, invalidateAll sets bit 1, and each schedules executeBindings. That
 * method takes and clears the bits under the object's lock and writes four strings from the record
 * into four text views. The views come from a five-slot array filled by mapBindings, with slot 0
 * the root ConstraintLayout.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.BR;

public class PersonItemOrderRewardBindingImpl extends PersonItemOrderRewardBinding {

    /**
     * Both stay null because every view in this layout is found by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonItemOrderRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot to view: 1 is tvName, 2 tvTime, 3 tvPurchasePrice and 4 tvModeOfPayment, passed in the
     * superclass constructor's parameter order.
     */
    public PersonItemOrderRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvModeOfPayment.setTag(null);
        this.tvName.setTag(null);
        this.tvPurchasePrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so all four texts are set to null before any record is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit triggers a full rewrite, so overwriting the flags here loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only the ItemWithdrawEntity id; other ids return false, and a value of another
        // type fails in the cast.
        if (BR.ItemWithdrawEntity == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity item) {
        // Stored before the bit is set, so the next pass reads the new record.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemWithdrawEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a concurrent setItem from being lost: it
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity item = this.item;
        java.lang.String itemMTitle = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String itemMPrice = null;
        java.lang.String itemMStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four strings stay null and the views are cleared.
                if (item != null) {
                    // read item.MTitle
                    itemMTitle = item.getMTitle();
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.MPrice
                    itemMPrice = item.getMPrice();
                    // read item.MStatus
                    itemMStatus = item.getMStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The price string goes to tvModeOfPayment and the status string to tvPurchasePrice.
            TextViewBindingAdapter.setText(this.tvModeOfPayment, itemMPrice);
            TextViewBindingAdapter.setText(this.tvName, itemMTitle);
            TextViewBindingAdapter.setText(this.tvPurchasePrice, itemMStatus);
            TextViewBindingAdapter.setText(this.tvTime, itemCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
