/*
 * Shows two ObservableField<String> values from MainFragmentViewModel, orderNum and todayBilling,
 * in two text views, in one direction only. mDirtyFlags bits mean: 0x1 orderNum, 0x2 todayBilling,
 * 0x4 a new view model and 0x8 a full refresh. setViewModel and the field-change handlers set bits
 * under the lock and request a rebind. executeBindings takes and clears the bits, reads only the
 * fields whose masks match, and writes the matching views.
 */
package cn.seldenor.rentcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

public class RentcarFragmentMainBindingImpl extends RentcarFragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 3-7 of the binding array to views found by id; slots 0-2 hold the root and the
     * two bound text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center_line, 3);
        sViewsWithIds.put(R.id.view_call_car_top_bg, 4);
        sViewsWithIds.put(R.id.tv_rent_car_today_orders_text, 5);
        sViewsWithIds.put(R.id.table_layout_rentcar_top, 6);
        sViewsWithIds.put(R.id.view_pager_call_car_container, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentcarFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total, 0-7, for the root, two bound text views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RentcarFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches. Slot 2 becomes
        // tvRentCarTodayBilling and slot 1 becomes tvRentCarTodayOrders.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRentCarTodayBilling.setTag(null);
        this.tvRentCarTodayOrders.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both field masks (0xd and 0xe), so the next pass reads and shows
                // both values.
                mDirtyFlags = 0x8L;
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
        // Only RentCarVmMain belongs to this layout; any other variable id returns false.
        if (BR.RentCarVmMain == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.fragment.main.MainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.main.MainFragmentViewModel RentCarVmMain) {
        this.viewModel = RentCarVmMain;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model causes both fields to be read
            // again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.RentCarVmMain);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is orderNum and id 1 is todayBilling, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTodayBilling((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderNum(androidx.databinding.ObservableField<java.lang.String> RentCarVmMainOrderNum, int fieldId) {
        // Only BR._all, which a set on the ObservableField reports, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTodayBilling(androidx.databinding.ObservableField<java.lang.String> RentCarVmMainTodayBilling, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a change that arrives during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTodayBillingGet = null;
        java.lang.String viewModelOrderNumGet = null;
        cn.seldenor.rentcar.ui.fragment.main.MainFragmentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8 and 0xe is 0x2 | 0x4 | 0x8. If only todayBilling changes,
                // the flags are 0x2: 0x2 & 0xe is nonzero and 0x2 & 0xd is zero, so only the
                // billing text is read and set.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.orderNum
                    androidx.databinding.ObservableField<java.lang.String> viewModelOrderNum = null;
                    if (viewModel != null) {
                        viewModelOrderNum = viewModel.getOrderNum();
                    }
                    // Always runs, even with a null field, so watcher id 0 follows the current
                    // model and drops the field of a replaced one.
                    updateRegistration(0, viewModelOrderNum);

                    if (viewModelOrderNum != null) {
                        // read viewModel.orderNum.get()
                        viewModelOrderNumGet = viewModelOrderNum.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.todayBilling
                    androidx.databinding.ObservableField<java.lang.String> viewModelTodayBilling = null;
                    if (viewModel != null) {
                        viewModelTodayBilling = viewModel.getTodayBilling();
                    }
                    updateRegistration(1, viewModelTodayBilling);

                    if (viewModelTodayBilling != null) {
                        // read viewModel.todayBilling.get()
                        viewModelTodayBillingGet = viewModelTodayBilling.get();
                    }
                }
        }
        // Uses the same mask as the read above, so the view is never set from a value that was not
        // read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentCarTodayBilling, viewModelTodayBillingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentCarTodayOrders, viewModelOrderNumGet);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.orderNum
    //   flag 1 (0x2L): viewModel.todayBilling
    //   flag 2 (0x4L): viewModel
    //   flag 3 (0x8L): null
    // flag mapping end
}
