/*
 * Binds an optional first-price object to a recycler view in a cost breakdown popup, keeping the
 * list on screen in step with that object's price list. The setter and the list-change callback
 * only set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * takes and clears those bits, reads the price list, moves the change registration onto it and
 * hands it to the recycler. The constructor maps the inflated views into a four-slot array and
 * marks everything dirty, so the first execution always binds.
 */
package cn.seldenor.rentcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

public class RentcarPopWindowCostBreakdownBindingImpl extends RentcarPopWindowCostBreakdownBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 2 and 3. Slot 0 is the
        // root and slot 1 is the recycler, whose binding tag the constructor clears.
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.tv_cost_breakdown_title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentcarPopWindowCostBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot per mapped view, at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RentcarPopWindowCostBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch. executeBindings uses
        // slot 0 for the price list.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerRemainingCost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. It falls inside the 0x7 mask, so the next
                // executeBindings rebinds the list even when nothing else changed.
                mDirtyFlags = 0x4L;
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
        // Any other variable id is left alone and reported as not set by returning false.
        if (BR.vmFirstPrice == variableId) {
            setFirstPrice((cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel.FirstPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstPrice(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel.FirstPrice FirstPrice) {
        this.mFirstPrice = FirstPrice;
        synchronized(this) {
            // The field is written before flag 0x2 is set and the rebind is requested, so the
            // later execution reads the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmFirstPrice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstPriceListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstPriceListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> FirstPriceList, int fieldId) {
        // Only a whole-list change id sets flag 0x1 and returns true. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel.FirstPrice firstPrice = mFirstPrice;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> firstPriceList = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // With no first price the list stays null, which removes the old registration and
            // binds null into the recycler.
            if (firstPrice != null) {
                // read firstPrice.priceList
                firstPriceList = firstPrice.getPriceList();
            }
            // Registering slot 0 to the current list moves list-change listening from any previous
            // list to this one. Passing null only removes it.
            updateRegistration(0, firstPriceList);


            if ((dirtyFlags & 0x7L) != 0) {

                cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerRemainingCost, firstPriceList);
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstPrice.priceList
        flag 1 (0x2L): firstPrice
        flag 2 (0x4L): null
    flag mapping end*/
}
