/*
 * Binds a layout made of a root LinearLayout, a TextView and a BindingRecycleView to a
 * CertCityViewModel. Pending work is kept as bits in mDirtyFlags: bit 0x1 is set by a change on
 * the view model's city list, bit 0x2 by setViewModel, and bit 0x4 by invalidateAll, and each of
 * these paths then asks for a rebind. executeBindings takes and clears the bits under the lock,
 * points the slot-0 list observer at the current list, sets the click listener only on a full
 * rebind, and hands the list to bindRecyclerData. A click on the TextView comes back through
 * _internalCallbackOnClick and reaches the view model's throttleClick.
 */
package cn.seldenor.speciallycert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.speciallycert.BR;

public class CertActivityCityBindingImpl extends CertActivityCityBinding implements cn.seldenor.speciallycert.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView cityList;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CertActivityCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 3 makes mapBindings collect the three bound views at indices 0 to 2, which the
        // next constructor reads. Because sIncludes and sViewsWithIds are null, no included
        // layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertActivityCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks. Its only slot, 0,
        // holds the city list that executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to find this view during mapping, so
        // the view does not keep it after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.cityList = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[2];
        this.cityList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.speciallycert.generated.callback.OnClickListener(this, 1);
        // This call comes last, so the views and the callback are already assigned when the first
        // bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of OR-ing it, so any earlier bits are dropped.
                // The 0x4 bit alone still passes both the 0x7 mask and the 0x4 mask in
                // executeBindings, so everything is bound again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, whether it comes from the list, the view model
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.certVmCity is accepted here. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (BR.certVmCity == variableId) {
            setViewModel((cn.seldenor.speciallycert.viewmodel.CertCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.speciallycert.viewmodel.CertCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, such as a list change that has not yet
            // been bound.
            mDirtyFlags |= 0x2L;
        }
        // This tells observers of this binding's certVmCity property that the view model was
        // replaced. The rebind request that follows then refreshes the views.
        notifyPropertyChanged(BR.certVmCity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the city list, is the only registered field, so any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelCityList, int fieldId) {
        // Only a BR.all notification marks the list dirty and returns true, which asks for a
        // rebind. Other field ids change nothing here.
        if (fieldId == BR.all) {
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
            // Reading and clearing under one lock means a change that arrives while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelCityList = null;
        cn.seldenor.speciallycert.viewmodel.CertCityViewModel viewModel = mViewModel;

        // The 0x7 mask covers the list, the view model and invalidateAll. For example, a list
        // change alone gives 0x1: the list is fetched again and the recycler is rebound, but the
        // 0x4 block that sets the listener is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelCityList = viewModel.getCityList();
                }
                // This moves the slot-0 observer to the current list. When there is no view model,
                // the list stays null.
                updateRegistration(0, viewModelCityList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes after construction, so it is attached only on a
            // full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelCityList is null when no view model is set, and that null is passed on as
            // it is.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.cityList, viewModelCityList);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local, so the null check and the call both use the same
        // reference.
        BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The argument -1 is passed through unchanged to throttleClick.
            viewModel.throttleClick(-1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
