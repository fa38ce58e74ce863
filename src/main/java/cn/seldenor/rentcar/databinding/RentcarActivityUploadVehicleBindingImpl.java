/*
 * Binds the upload-vehicle screen's root layout, an included top bar and six text views to a
 * RentCarUploadVehicleViewModel whose values are held in ObservableInt fields. Each observable is
 * subscribed under its own local field id. When one reports a change, onFieldChange sets that
 * field's bit in mDirtyFlags and a rebind follows. executeBindings then takes and clears those
 * bits under the instance lock, re-reads only the observables whose bits are set, and pushes each
 * value into a background, text colour or text style adapter. The view-model bit and the
 * invalidateAll bit are part of every mask, so a new view model or invalidateAll refreshes every
 * view; the top bar gets the same view model and lifecycle owner.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.rentcar.BR;

/**
 * Concrete binding for the upload-vehicle layout. The typed view fields and mViewModel are
 * inherited, and this class adds the dirty-flag bookkeeping and the view updates.
 */
public class RentcarActivityUploadVehicleBindingImpl extends RentcarActivityUploadVehicleBinding {

    /**
     * Describes the include for the 9-slot view array: the binding of public_layout_top goes into
     * slot 7, and it sits under the root view at slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to array slots so mapBindings can still
     * collect them; the divider goes to slot 8, which the constructor passes on as its last view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the count passed to mapBindings: slots 0 to 6 are tagged views, 7 is
        // the include and 8 is the id-only divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {7},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_upload_vehicle_line, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for inflation and binding: mapBindings walks the view tree under root once and
     * fills a 9-element array, which the three-argument constructor then unpacks.
     */
    public RentcarActivityUploadVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RentcarActivityUploadVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, ids 0 to 10 as dispatched in
        // onFieldChange. Each slot is cast to the type the parent constructor expects, so slot 7
        // must hold the include's binding and slot 8 the divider view.
        super(bindingComponent, root, 11
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Makes this binding the container of the top-bar binding, so a rebind the top bar
        // requests is run through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that marked these views for mapBindings; the views are now held
        // in fields, so the tags are no longer needed for lookup.
        this.mboundView0.setTag(null);
        this.circleOneText.setTag(null);
        this.circleThreeText.setTag(null);
        this.circleTwoText.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);
        this.textTwo.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes current view-model values, or
        // zeros if no view model is set yet, into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 12 (0x1000) is in every mask tested by
                // executeBindings. This single bit forces every block to run, so any finer bits
                // pending before are already covered.
                mDirtyFlags = 0x1000L;
        }
        // The included top bar keeps its own dirty flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the top bar has pending bindings;
     * the lock is released before the top bar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic variable setter. Only the id BR.rentcarVmUploadVehicle is accepted, and its value
     * must be a RentCarUploadVehicleViewModel or null, otherwise the cast throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rentcarVmUploadVehicle == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.vehicle.RentCarUploadVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and sets bit 11 (0x800), which is in every per-field mask. Each
     * observable is then re-read from the new model and re-registered. Passing null drops the old
     * registrations and makes every bound value fall back to 0.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.vehicle.RentCarUploadVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the view-model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.rentcarVmUploadVehicle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the top bar observes with the same lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id executeBindings
     * gave to updateRegistration for that observable, and returning true asks for a rebind;
     * unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCertAuthOneCircleStatusRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmCertAuthThreeCircleStatusRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmCertAuthStatus((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmCertAuthTwoColor1((ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmCertAuthTwoColor0((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmCertAuthThreeColor1((ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmCertAuthThreeColor0((ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmCertAuthOneColor0((ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmCertAuthOneColor1((ObservableInt) object, fieldId);
            case 9 :
                return onChangeIncludeTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 10 :
                return onChangeVmCertAuthTwoCircleStatusRes((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit, and only for a change reported with BR._all, the
     * id a whole ObservableInt change carries; any other field id leaves the flags untouched and
     * returns false. Example: local field 3 (certAuthTwoColor1) changing sets 0x8, and the next
     * pass updates only textTwo's text colour.
     */
    public final boolean onChangeVmCertAuthOneCircleStatusRes(ObservableInt VmCertAuthOneCircleStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthThreeCircleStatusRes(ObservableInt VmCertAuthThreeCircleStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthStatus(ObservableInt VmCertAuthStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthTwoColor1(ObservableInt VmCertAuthTwoColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthTwoColor0(ObservableInt VmCertAuthTwoColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthThreeColor1(ObservableInt VmCertAuthThreeColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthThreeColor0(ObservableInt VmCertAuthThreeColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthOneColor0(ObservableInt VmCertAuthOneColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthOneColor1(ObservableInt VmCertAuthOneColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 when the included top-bar binding reports a whole-binding change.
     */
    public final boolean onChangeIncludeTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertAuthTwoCircleStatusRes(ObservableInt VmCertAuthTwoCircleStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, computes only the values whose bits are set, then
     * applies each value to its view under the same mask. A local left at its default 0 or false
     * is therefore never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change reported while the views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCertAuthOneCircleStatusResValue = 0;
        int vmCertAuthThreeCircleStatusResValue = 0;
        int vmCertAuthTwoCircleStatusResValue = 0;
        int vmCertAuthOneColor0Value = 0;
        int vmCertAuthOneColor1Value = 0;
        int vmCertAuthTwoColor0Value = 0;
        int vmCertAuthTwoColor1Value = 0;
        int vmCertAuthThreeColor0Value = 0;
        int vmCertAuthThreeColor1Value = 0;
        boolean vmCertAuthStatusInt1 = false;
        boolean vmCertAuthStatusInt2 = false;
        boolean vmCertAuthStatusInt3 = false;
        // Read once into a local so every block in this pass uses the same view model, even if
        // setViewModel runs meanwhile.
        cn.seldenor.rentcar.ui.activity.vehicle.RentCarUploadVehicleViewModel viewModel = mViewModel;

        // 0x1dff covers bits 0 to 8 and 10 to 12; if only bit 9 (a top-bar change) is set, no
        // view-model value is read.
        if ((dirtyFlags & 0x1dffL) != 0) {
            // Each mask is the field's own bit plus 0x800 (view model replaced) and 0x1000
            // (invalidateAll); here 0x1801 = 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt vmCertAuthOneCircleStatusRes = null;
                if (viewModel != null) {
                    vmCertAuthOneCircleStatusRes = viewModel.getCertAuthOneCircleStatusRes();
                }
                // Re-subscribes local field 0 to the observable the view model currently holds,
                // dropping any previous one. With a null view model the registration is removed
                // and the value stays 0.
                updateRegistration(0, vmCertAuthOneCircleStatusRes);
                if (vmCertAuthOneCircleStatusRes != null) {
                    vmCertAuthOneCircleStatusResValue = vmCertAuthOneCircleStatusRes.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableInt vmCertAuthThreeCircleStatusRes = null;
                if (viewModel != null) {
                    vmCertAuthThreeCircleStatusRes = viewModel.getCertAuthThreeCircleStatusRes();
                }
                updateRegistration(1, vmCertAuthThreeCircleStatusRes);
                if (vmCertAuthThreeCircleStatusRes != null) {
                    vmCertAuthThreeCircleStatusResValue = vmCertAuthThreeCircleStatusRes.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableInt vmCertAuthStatus = null;
                if (viewModel != null) {
                    vmCertAuthStatus = viewModel.getCertAuthStatus();
                }
                updateRegistration(2, vmCertAuthStatus);
                // certAuthStatus drives the text style of the three step labels. At most one of
                // the three booleans can be true, and a status outside 1 to 3 leaves all three
                // false.
                int vmCertAuthStatusValue = 0;
                if (vmCertAuthStatus != null) {
                    vmCertAuthStatusValue = vmCertAuthStatus.get();
                }
                // Example: a status of 2 gives Int1 false, Int2 true and Int3 false, so only
                // textTwo receives true from bindTextStyle.
                vmCertAuthStatusInt3 = vmCertAuthStatusValue == 3;
                vmCertAuthStatusInt1 = vmCertAuthStatusValue == 1;
                vmCertAuthStatusInt2 = vmCertAuthStatusValue == 2;
                // Records which way each comparison went as bits 13 to 18 from the flag mapping;
                // these bits are set only in the local copy, not in mDirtyFlags.
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (vmCertAuthStatusInt3) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (vmCertAuthStatusInt1) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (vmCertAuthStatusInt2) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableInt vmCertAuthTwoColor1 = null;
                if (viewModel != null) {
                    vmCertAuthTwoColor1 = viewModel.getCertAuthTwoColor1();
                }
                updateRegistration(3, vmCertAuthTwoColor1);
                if (vmCertAuthTwoColor1 != null) {
                    vmCertAuthTwoColor1Value = vmCertAuthTwoColor1.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableInt vmCertAuthTwoColor0 = null;
                if (viewModel != null) {
                    vmCertAuthTwoColor0 = viewModel.getCertAuthTwoColor0();
                }
                updateRegistration(4, vmCertAuthTwoColor0);
                if (vmCertAuthTwoColor0 != null) {
                    vmCertAuthTwoColor0Value = vmCertAuthTwoColor0.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableInt vmCertAuthThreeColor1 = null;
                if (viewModel != null) {
                    vmCertAuthThreeColor1 = viewModel.getCertAuthThreeColor1();
                }
                updateRegistration(5, vmCertAuthThreeColor1);
                if (vmCertAuthThreeColor1 != null) {
                    vmCertAuthThreeColor1Value = vmCertAuthThreeColor1.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt vmCertAuthThreeColor0 = null;
                if (viewModel != null) {
                    vmCertAuthThreeColor0 = viewModel.getCertAuthThreeColor0();
                }
                updateRegistration(6, vmCertAuthThreeColor0);
                if (vmCertAuthThreeColor0 != null) {
                    vmCertAuthThreeColor0Value = vmCertAuthThreeColor0.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableInt vmCertAuthOneColor0 = null;
                if (viewModel != null) {
                    vmCertAuthOneColor0 = viewModel.getCertAuthOneColor0();
                }
                updateRegistration(7, vmCertAuthOneColor0);
                if (vmCertAuthOneColor0 != null) {
                    vmCertAuthOneColor0Value = vmCertAuthOneColor0.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableInt vmCertAuthOneColor1 = null;
                if (viewModel != null) {
                    vmCertAuthOneColor1 = viewModel.getCertAuthOneColor1();
                }
                updateRegistration(8, vmCertAuthOneColor1);
                if (vmCertAuthOneColor1 != null) {
                    vmCertAuthOneColor1Value = vmCertAuthOneColor1.get();
                }
            }
            // The two-step circle uses local field 10 and bit 0x400, so its mask 0x1c00 is 0x1000
            // | 0x800 | 0x400.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableInt vmCertAuthTwoCircleStatusRes = null;
                if (viewModel != null) {
                    vmCertAuthTwoCircleStatusRes = viewModel.getCertAuthTwoCircleStatusRes();
                }
                updateRegistration(10, vmCertAuthTwoCircleStatusRes);
                if (vmCertAuthTwoCircleStatusRes != null) {
                    vmCertAuthTwoCircleStatusResValue = vmCertAuthTwoCircleStatusRes.get();
                }
            }
        }
        // The top bar receives the same view-model object only when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.includeTitle.setViewModel(viewModel);
        }
        // Each circle text gets its background from its circle-status value and its text colour
        // from its Color0 value. Each label gets its text colour from its Color1 value, and every
        // adapter call runs only under the mask its value was computed under.
        if ((dirtyFlags & 0x1801L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.circleOneText, vmCertAuthOneCircleStatusResValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.circleOneText, vmCertAuthOneColor0Value);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.circleThreeText, vmCertAuthThreeCircleStatusResValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.circleThreeText, vmCertAuthThreeColor0Value);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.circleTwoText, vmCertAuthTwoCircleStatusResValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.circleTwoText, vmCertAuthTwoColor0Value);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textOne, vmCertAuthOneColor1Value);
        }
        // All three labels are restyled together because they depend on the single certAuthStatus
        // field.
        if ((dirtyFlags & 0x1804L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textOne, vmCertAuthStatusInt1);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textThree, vmCertAuthStatusInt3);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textTwo, vmCertAuthStatusInt2);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textThree, vmCertAuthThreeColor1Value);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textTwo, vmCertAuthTwoColor1Value);
        }
        // Runs the top bar's own pending bindings after this binding's views are updated, in the
        // same pass.
        executeBindingsOn(includeTitle);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1000
     * before any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.certAuthOneCircleStatusRes
        flag 1 (0x2L): viewModel.certAuthThreeCircleStatusRes
        flag 2 (0x4L): viewModel.certAuthStatus
        flag 3 (0x8L): viewModel.certAuthTwoColor1
        flag 4 (0x10L): viewModel.certAuthTwoColor0
        flag 5 (0x20L): viewModel.certAuthThreeColor1
        flag 6 (0x40L): viewModel.certAuthThreeColor0
        flag 7 (0x80L): viewModel.certAuthOneColor0
        flag 8 (0x100L): viewModel.certAuthOneColor1
        flag 9 (0x200L): includeTitle
        flag 10 (0x400L): viewModel.certAuthTwoCircleStatusRes
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): viewModel.certAuthStatus == 1 is false
        flag 14 (0x4000L): viewModel.certAuthStatus == 1 is true
        flag 15 (0x8000L): viewModel.certAuthStatus == 2 is false
        flag 16 (0x10000L): viewModel.certAuthStatus == 2 is true
        flag 17 (0x20000L): viewModel.certAuthStatus == 3 is false
        flag 18 (0x40000L): viewModel.certAuthStatus == 3 is true
    flag mapping end*/
}
