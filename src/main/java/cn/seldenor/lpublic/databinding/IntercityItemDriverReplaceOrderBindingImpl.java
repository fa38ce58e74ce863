/*
 * Fills the intercity replacement-order item's views from a DriverReplaceOrder. Setting the order,
 * directly or through setVariable, raises flag 0x1 in mDirtyFlags and asks for a rebind, while
 * invalidateAll raises 0x2 instead. executeBindings then takes and clears the flags under the lock
 * and reads each order property once. When either flag is set, it writes all seven texts and the
 * price visibility, so a null order blanks the texts and hides the price.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.data.entry.data.intercity.DriverReplaceOrder;

public class IntercityItemDriverReplaceOrderBindingImpl extends IntercityItemDriverReplaceOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all eight views are located
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 7 that shows the order's offAddress; the base class has no field for it.
     */
    @NonNull
    public final android.widget.TextView mboundView7;

    public IntercityItemDriverReplaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into an eight-slot array, indexed 0 to 7, which the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IntercityItemDriverReplaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is nameText, 2 is price, 3 is status, 4
        // is orderSn, 5 is orderTime and 6 is startAddress.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used during lookup, so the view carries no leftover binding tag.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        this.orderSn.setTag(null);
        this.startAddress.setTag(null);
        this.orderTime.setTag(null);
        this.price.setTag(null);
        this.status.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass, so the views are filled in their empty state even before any order
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse into the single
                // full-refresh bit, which executeBindings treats the same as a new order.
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
        // Only the itemOrderListDriverReplace id is accepted. Any other id returns false, so a
        // generic caller can tell that this layout has no such variable. A value of another type
        // for this id throws ClassCastException.
        if (BR.itemOrderListDriverReplace == variableId) {
            setOrder((DriverReplaceOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable DriverReplaceOrder Order) {
        // The field is written before the flag is raised, so a rebind that picks up the flag reads
        // this order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bound property, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(BR.itemOrderListDriverReplace);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the order is not observed field by field. A change inside the same
        // DriverReplaceOrder object shows only after setOrder or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setOrder arriving during the
            // pass raises a new flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String outAddress = null;
        java.lang.String outTime = null;
        java.lang.String nameText = null;
        java.lang.String orderSn = null;
        int pricePriceVisibleViewGONEViewVISIBLE = 0;
        boolean priceVisible = false;
        java.lang.String priceText = null;
        java.lang.String statusText = null;
        java.lang.String offAddress = null;

        // variable values
        DriverReplaceOrder order = mOrder;

        // Mask 0x3 covers both the order flag and the full-refresh flag. For example, after
        // setOrder the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null order every string stays null and priceVisible stays false.
            if (order != null) {
                // read order.priceVisible
                priceVisible = order.getPriceVisible();
                // read order.statusText
                statusText = order.getStatusText();
                // read order.orderSn
                orderSn = order.getOrderSn();
                // read order.outTime
                outTime = order.getOutTime();
                // read order.outAddress
                outAddress = order.getOutAddress();
                // read order.nameText
                nameText = order.getNameText();
                // read order.priceText
                priceText = order.getPriceText();
                // read order.offAddress
                offAddress = order.getOffAddress();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(priceVisible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                // read (order.priceVisible) ? View.VISIBLE : View.GONE
                pricePriceVisibleViewGONEViewVISIBLE = ((priceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // offAddress goes to the slot-7 view and outAddress goes to startAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, offAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSn, orderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddress, outAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, outTime);
            // Visibility is applied alongside the text, so a hidden price still holds its latest
            // text.
            this.price.setVisibility(pricePriceVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.priceVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): order.priceVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
