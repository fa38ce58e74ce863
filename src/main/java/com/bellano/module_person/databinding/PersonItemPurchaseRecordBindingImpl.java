/*
 * Shows a purchase record in a row by copying its order-number and order-info observable fields
 * into two text views. Setting the bean marks dirty bit 0x4 and schedules a rebind, and a change
 * inside either observed field comes through onFieldChange as bit 0x1 or 0x2. executeBindings
 * takes the flags under the lock and clears them, then re-reads only the fields whose bits are
 * set, moves its listeners onto them and writes their text. invalidateAll sets bit 0x8, which both
 * view masks contain, so the first pass fills both views.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonItemPurchaseRecordBindingImpl extends PersonItemPurchaseRecordBinding  {

    /**
     * No other layouts are included in this row, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_line1 has an id but no binding expression, so this entry puts it in slot 3 of the
        // bindings array, where the constructor reads it as the plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonItemPurchaseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the two text views found through their binding
        // tags, and 3 is the id-only line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonItemPurchaseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two observable slots, 0 for order number and 1 for order
        // info, that executeBindings registers through updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared, so the views do not keep
        // them.
        this.mboundView0.setTag(null);
        this.tvOrderInfo.setTag(null);
        this.tvOrderNumber.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit before any bean is set, so the first executeBindings writes
        // both views even while the bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, because 0x8 is part of both
                // the 0xd and 0xe masks and so forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a view still has to be brought up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemPurchaseRecord id is accepted. Any other id returns false so the caller can
        // tell that the variable is not part of this layout.
        if (BR.itemPurchaseRecord == variableId) {
            setPurchaseItem((com.bellano.module_person.ui.monthcard.record.PersonPurchaseRecordViewModel.PurchaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseItem(@Nullable com.bellano.module_person.ui.monthcard.record.PersonPurchaseRecordViewModel.PurchaseBean PurchaseItem) {
        // The field is assigned before the bit is set, and executeBindings reads mPurchaseItem
        // only after it takes the flags, so the rebind sees the new bean.
        this.mPurchaseItem = PurchaseItem;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new bean refreshes order number and
            // order info together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPurchaseRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseItemOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePurchaseItemOrderInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseItemOrderNo(androidx.databinding.ObservableField<java.lang.String> PurchaseItemOrderNo, int fieldId) {
        // Only BR._all, meaning the whole field value was replaced, counts. Returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchaseItemOrderInfo(androidx.databinding.ObservableField<java.lang.CharSequence> PurchaseItemOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a bit set after this point is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchaseItemOrderNoGet = null;
        com.bellano.module_person.ui.monthcard.record.PersonPurchaseRecordViewModel.PurchaseBean purchaseItem = mPurchaseItem;
        java.lang.CharSequence purchaseItemOrderInfoGet = null;

        // 0xf covers all four bits: the two fields, the bean and the full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an order-info change sets only 0x2. 0x2 & 0xd is 0, so the order number is
            // neither read nor written, while 0x2 & 0xe is 2, so the order info is.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read PurchaseItem.OrderNo
                    androidx.databinding.ObservableField<java.lang.String> purchaseItemOrderNo = (purchaseItem != null) ? purchaseItem.getOrderNoText() : null;
                    // Moves the slot-0 listener to the current field, or drops it when the bean or
                    // its field is null.
                    updateRegistration(0, purchaseItemOrderNo);
                    // A null bean or a null field leaves the text as null.
                    purchaseItemOrderNoGet = (purchaseItemOrderNo != null) ? purchaseItemOrderNo.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read PurchaseItem.OrderInfo
                    androidx.databinding.ObservableField<java.lang.CharSequence> purchaseItemOrderInfo = (purchaseItem != null) ? purchaseItem.getOrderInfoText() : null;
                    updateRegistration(1, purchaseItemOrderInfo);
                    purchaseItemOrderInfoGet = (purchaseItemOrderInfo != null) ? purchaseItemOrderInfo.get() : null;
            }
        }
        // The mask is tested again because values skipped above are still null, and writing them
        // would blank a view whose data did not change.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderInfo, purchaseItemOrderInfoGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, purchaseItemOrderNoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PurchaseItem.OrderNo
        flag 1 (0x2L): PurchaseItem.OrderInfo
    flag mapping end*/
}
