/*
 * Binds the hot-city layout, whose RecyclerView at slot 1 shows the view model's hot city list. A
 * new view model sets bit 0x2, and a change to the observed list sets 0x1 through onFieldChange.
 * executeBindings then re-reads the list, re-registers it as local field 0 and hands it to
 * bindRecyclerData. Because updateRegistration keys on slot 0, replacing the view model or its
 * list moves the observation from the old list to the new one.
 */
package cn.seldenor.haloucert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.haloucert.BR;

public class CertActivityCityItemHotBindingImpl extends CertActivityCityItemHotBinding  {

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
    public final cn.seldenor.lpublic.view.BindingRecycleView mboundView1;

    public CertActivityCityItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityCityItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observable hot city list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit; it lies inside the 0x7 mask, so a full rebind looks
                // up the list and refreshes the adapter.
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
        // Other ids return false and keep the current view model.
        if (BR.certVmAuthThree == variableId) {
            setViewModel((cn.seldenor.haloucert.viewmodel.CertCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.haloucert.viewmodel.CertCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // notifyPropertyChanged tells observers of this binding that the view model changed;
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.certVmAuthThree);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is registered in executeBindings by updateRegistration; returning
                // true lets the base class schedule a rebind.
                return onChangeViewModelHotList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHotList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelHotList, int fieldId) {
        // Only BR._all marks the list dirty. Other field ids are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelHotList = null;
        cn.seldenor.haloucert.viewmodel.CertCityViewModel viewModel = mViewModel;

        // Any of the three bits triggers a lookup. With no view model the list stays null, and
        // passing null clears the slot-0 observation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelHotList = viewModel.getHotCityList();
                }
                updateRegistration(0, viewModelHotList);
        }
        // Same mask, so the adapter receives the list, or null, on every rebind; e.g. after an add
        // to the list, bit 0x1 leads here with the updated list.
        if ((dirtyFlags & 0x7L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.mboundView1, viewModelHotList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel hot city list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
