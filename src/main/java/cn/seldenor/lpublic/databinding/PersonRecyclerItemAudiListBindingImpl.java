/*
 * Fills an audit list row from an EnterpriseAuditItemBean. setItem and invalidateAll set a dirty
 * bit under a lock and request a rebind. executeBindings then takes the bits, reads five strings
 * from the bean, and writes them to the five TextViews. The view field names do not match the data
 * they show, for example titleText receives the order number, so the mapping below is the
 * authority.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.BR;

public class PersonRecyclerItemAudiListBindingImpl extends PersonRecyclerItemAudiListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by id alone; all six slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonRecyclerItemAudiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 6: the root plus five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root, 1 status, 2 title, 3 time, 4 start address, 5 end address. This
     * matches the base constructor's parameter order, not the slot numbers.
     */
    public PersonRecyclerItemAudiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.endAddressText.setTag(null);
        this.startAddressText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view starts from the null-bean values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the null entry; any bit in 0x3 makes
                // executeBindings refresh all five views.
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
        // Only the itemEnterpriseAuditEntity id is accepted; any other id returns false, and a
        // value of another type throws at the cast.
        if (BR.itemEnterpriseAuditEntity == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.rentcar.EnterpriseAuditItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.rentcar.EnterpriseAuditItemBean Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the next executeBindings sees
            // that the bean changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemEnterpriseAuditEntity);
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
            // Reads and clears the flags atomically, so a setItem during a bind leaves its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        cn.seldenor.lpublic.data.entry.data.rentcar.EnterpriseAuditItemBean item = this.item;
        java.lang.String itemCarInformation = null;
        java.lang.String itemOrderSn = null;
        java.lang.String itemStatusText = null;
        java.lang.String itemInformation = null;
        java.lang.String itemTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five strings null, so every view is set to null text.
                if (item != null) {
                    // read item.carInformation
                    itemCarInformation = item.getCarInformation();
                    // read item.orderSn
                    itemOrderSn = item.getOrderSn();
                    // read item.statusText
                    itemStatusText = item.getStatusText();
                    // read item.information
                    itemInformation = item.getInformation();
                    // read item.time
                    itemTime = item.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Field names and data differ: carInformation goes to endAddressText, information to
            // startAddressText, and orderSn to titleText. Change the mapping here, not by renaming
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddressText, itemCarInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddressText, itemInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemOrderSn);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
