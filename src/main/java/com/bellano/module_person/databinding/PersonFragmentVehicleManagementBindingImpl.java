/*
 * Binds the vehicle management layout to a PersonalVehicleManagerVModel. The model's list feeds
 * recyclerView, and its type decides which of the three labels auditBg, leaseBg and leisureBg gets
 * a highlighted background. setViewModel, a change to the list or a change to the type each set a
 * bit in mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the
 * lock and refreshes only the parts they cover. Clicks on the three labels return through numbered
 * callbacks to _internalCallbackOnClick, which passes a number to the model's throttleClick.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel;

public class PersonFragmentVehicleManagementBindingImpl extends PersonFragmentVehicleManagementBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only refreshLayout is located by id, in slot 5; slots 1 to 4 are the labels and the
        // list, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_management_refreshLayout, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public PersonFragmentVehicleManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the tagged views at 1 to 4 and refreshLayout at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonFragmentVehicleManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observables watched: the list at local id 0 and the type at local id 1.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.auditBg.setTag(null);
        this.leaseBg.setTag(null);
        this.leisureBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full pass. It lies in both the list mask 0xd and the type mask 0xe,
                // and on its own it triggers setting the click listeners.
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
        // Accepts only BR.vehicleManagerEntity; any other id returns false and the view model is
        // left unchanged.
        if (BR.vehicleManagerEntity == variableId) {
            setViewModel((com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both the list and the type from the new view
            // model without re-attaching the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vehicleManagerEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateRegistration: 0 for the list, 1 for the
        // type; any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelList, int fieldId) {
        // Only a BR._all notification marks the list bit 0x1; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        // Marks bit 0x2 for a BR._all change. Only the type mask 0xe covers that bit, so only the
        // backgrounds are recomputed.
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
        synchronized(this) {
            // Flags are read and reset in one locked step, so a change during this pass sets new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalVehicleManagerVModel viewModel = mViewModel;
        ObservableArrayList<IBean> viewModelList = null;
        ObservableInt viewModelType = null;
        int viewModelTypeGet = 0;
        boolean viewModelTypeIsOne = false;
        boolean viewModelTypeIsTwo = false;
        boolean viewModelTypeIsThree = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Registers for changes on the current list at local id 0; a null list from a null
                // view model drops any previous registration.
                updateRegistration(0, viewModelList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                updateRegistration(1, viewModelType);
                if (viewModelType != null) {
                    // With no view model or no type, viewModelTypeGet stays 0. None of the three
                    // comparisons is then true, and every label keeps the default background.
                    viewModelTypeGet = viewModelType.get();
                }
                viewModelTypeIsTwo = viewModelTypeGet == 2;
                viewModelTypeIsOne = viewModelTypeGet == 1;
                viewModelTypeIsThree = viewModelTypeGet == 3;
            }
        }
        int leisureBgRes = 0;
        int leaseBgRes = 0;
        int auditBgRes = 0;
        // Example: type 3 gives leaseBg person_fef0_4 while auditBg and leisureBg get
        // person_f8f_4. Any value other than 1, 2 or 3 leaves all three on person_f8f_4.
        if ((dirtyFlags & 0xeL) != 0) {
            // the view matching the current type is highlighted, the others get the default background
            leisureBgRes = viewModelTypeIsTwo ? R.drawable.person_eaf4_4 : R.drawable.person_f8f_4;
            leaseBgRes = viewModelTypeIsThree ? R.drawable.person_fef0_4 : R.drawable.person_f8f_4;
            auditBgRes = viewModelTypeIsOne ? R.drawable.person_e3f5_4 : R.drawable.person_f8f_4;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a list change, a new view model or a full pass, but not on a type change
            // alone.
            BindingAdapterKt.bindRecyclerData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.bindBackgroundRes(this.auditBg, auditBgRes);
            BindingAdapterKt.bindBackgroundRes(this.leaseBg, leaseBgRes);
            BindingAdapterKt.bindBackgroundRes(this.leisureBg, leisureBgRes);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full pass, since they are created once in the
            // constructor and never replaced.
            this.auditBg.setOnClickListener(mCallback1);
            this.leaseBg.setOnClickListener(mCallback2);
            this.leisureBg.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check, so the check and the call
        // use the same object. sourceId 1, 2 and 3 send that same number to throttleClick, and a
        // click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(3);
                }
                break;
            }
        }
    }
}
