/*
 * Connects the car control screen's views to a CarRentalUseTheCarViewModel through a bitmask of
 * dirty flags. setViewModel and the six onChange handlers set bits, and requestRebind schedules
 * executeBindings, which takes and clears the mask under the object lock. It then re-reads only
 * the observables whose bits are set and pushes their values into three progress bars and three
 * texts. Each observable has a fixed registration slot, 0 to 5, whose number is both its
 * onFieldChange case and its bit position. The four action views each get their own click
 * callback, and all four are routed by id through _internalCallbackOnClick. The included title bar
 * is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds CarRentalUseTheCarViewModel to the car control screen: the title bar gets the view model; the box's
 * report goes to the range, battery and oil texts (statusText, lockText, timeText) and their bars (signalLevel,
 * batteryLevel, rssi); the four actions (unlock, lock, double flash, horn) go to throttleClick(1) to (4).
 */
public class RentcarActivityControlBindingImpl extends RentcarActivityControlBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    /**
     * One include: slot 0, the root, includes public_layout_top as bound view 1, out of 18 bound
     * views in all.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slot numbers to the views that have an id but no binding expression, so that
     * mapBindings can place them in the bindings array next to the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_control_car, 2);
        sViewsWithIds.put(R.id.tv_electric_quantity_text, 9);
        sViewsWithIds.put(R.id.tv_mileage, 11);
        sViewsWithIds.put(R.id.tv_oil_mass_text, 13);
        sViewsWithIds.put(R.id.tv_yue, 16);
        sViewsWithIds.put(R.id.view_bottom_bg, 17);
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"public_layout_top"}
            , new int[] {1}
            , new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Callbacks 1 to 4 are created once in the constructor but attached to views only when bit
     * 0x80 is set, so a rebind caused by data changes alone leaves the listeners as they are.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks root and fills an 18-slot array that the second constructor consumes: slot
     * 0 is the root LinearLayout, 1 the included title and 2 to 17 the child views.
     */
    public RentcarActivityControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RentcarActivityControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives one registration slot to each observable read in
        // executeBindings, from 0 for signalLevel to 5 for timeText.
        super(bindingComponent, root, 6
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the views that take expressions or listeners, after
        // mapBindings has used those tags to find them.
        this.mboundView0.setTag(null);
        this.progressbarElectricQuantity.setTag(null);
        this.progressbarJourney.setTag(null);
        this.progressbarOilMass.setTag(null);
        this.tvContinuationOfTheJourney.setTag(null);
        this.tvElectricQuantity.setTag(null);
        this.tvOilMass.setTag(null);
        this.tvDoubleFlashForCar.setTag(null);
        this.tvHonkingFindingTheCar.setTag(null);
        this.tvShutTheDoor.setTag(null);
        this.tvUnlockTheDoor.setTag(null);
        // Registers the title binding as a child so that its pending work is run by
        // executeBindingsOn at the end of this binding's pass.
        setContainedBinding(this.includeVehicleControlTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 4);
        // Sets only bit 0x80. Every mask tested in executeBindings contains 0x80, so the first
        // pass reads all six observables, attaches the four click listeners and hands the view
        // model to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, dropping other pending bits, because 0x80 alone already
        // forces every branch.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Passes the invalidation on to the title include so that both rebind together.
        includeVehicleControlTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here, or if the included title binding has its
        // own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVehicleControlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included title layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeVehicleControlTitle.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel ViewModel) {
        // Stores the reference before marking bit 0x40. The fields of the previous view model stay
        // registered until executeBindings calls updateRegistration with the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the bindable viewModel property, then schedules executeBindings
        // instead of running it right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // n must match the observable registered in slot n; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignalLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRssi((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLockText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignalLevel(androidx.databinding.ObservableInt ViewModelSignalLevel, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableInt.set sends) marks bit 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for signalLevel, for bit 0x2.
     */
    private boolean onChangeViewModelBatteryLevel(androidx.databinding.ObservableInt ViewModelBatteryLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4.
     */
    private boolean onChangeViewModelRssi(androidx.databinding.ObservableInt ViewModelRssi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x8.
     */
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x10.
     */
    private boolean onChangeViewModelLockText(androidx.databinding.ObservableField<java.lang.String> ViewModelLockText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x20.
     */
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. A change that arrives
            // while this pass runs then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSignalLevel = null;
        int viewModelSignalLevelGet = 0;
        androidx.databinding.ObservableInt viewModelBatteryLevel = null;
        int viewModelBatteryLevelGet = 0;
        androidx.databinding.ObservableInt viewModelRssi = null;
        int viewModelRssiGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLockText = null;
        java.lang.String viewModelLockTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        java.lang.String viewModelTimeTextGet = null;
        // Read once for the whole pass. With a null view model every value keeps its default of 0
        // or null, so the bars get 0 and the texts get null.
        cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, and each branch below tests its own bit plus 0x40 (view
        // model replaced) and 0x80 (full rebind). Example: a batteryLevel change sets 0x2, so only
        // the 0xc2 branches run and only progressbarElectricQuantity is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signalLevel
                        viewModelSignalLevel = viewModel.getSignalLevel();
                    }
                    // Points slot 0's observer at the current signalLevel object, or drops it when
                    // that is null. This is what routes later changes to onFieldChange case 0.
                    updateRegistration(0, viewModelSignalLevel);


                    if (viewModelSignalLevel != null) {
                        // read viewModel.signalLevel.get()
                        viewModelSignalLevelGet = viewModelSignalLevel.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batteryLevel
                        viewModelBatteryLevel = viewModel.getBatteryLevel();
                    }
                    // Slot 1 follows batteryLevel in the same way; slots 2 to 5 below do the same
                    // for their fields.
                    updateRegistration(1, viewModelBatteryLevel);


                    if (viewModelBatteryLevel != null) {
                        // read viewModel.batteryLevel.get()
                        viewModelBatteryLevelGet = viewModelBatteryLevel.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rssi
                        viewModelRssi = viewModel.getRssi();
                    }
                    updateRegistration(2, viewModelRssi);


                    if (viewModelRssi != null) {
                        // read viewModel.rssi.get()
                        viewModelRssiGet = viewModelRssi.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(3, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockText
                        viewModelLockText = viewModel.getLockText();
                    }
                    updateRegistration(4, viewModelLockText);


                    if (viewModelLockText != null) {
                        // read viewModel.lockText.get()
                        viewModelLockTextGet = viewModelLockText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                    updateRegistration(5, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.progressbarElectricQuantity.setProgress(viewModelBatteryLevelGet);
        }
        // Bit 0x1 drives the journey bar, and it reads signalLevel.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.progressbarJourney.setProgress(viewModelSignalLevelGet);
        }
        // Bit 0x4 drives the oil bar, and it reads rssi.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.progressbarOilMass.setProgress(viewModelRssiGet);
        }
        // Bit 0x8 puts statusText into the journey text.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinuationOfTheJourney, viewModelStatusTextGet);
        }
        // Listeners are attached only on a full rebind. Callback 1 goes to the double-flash view,
        // 2 to the horn view, 3 to the shut-door view and 4 to the unlock view.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.tvDoubleFlashForCar.setOnClickListener(mCallback1);
            this.tvHonkingFindingTheCar.setOnClickListener(mCallback2);
            this.tvShutTheDoor.setOnClickListener(mCallback3);
            this.tvUnlockTheDoor.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectricQuantity, viewModelLockTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOilMass, viewModelTimeTextGet);
        }
        // The title needs only the view model itself, so it reacts to 0x40 and 0x80 but not to the
        // field bits.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            includeVehicleControlTitle.setViewModel(viewModel);
        }
        // Runs the included title's pending bindings after this layout's, in the same pass.
        executeBindingsOn(includeVehicleControlTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor, and clicks made while
        // no view model is set are ignored. Example: tapping tvShutTheDoor fires mCallback3, which
        // reaches case 3 and calls throttleClick(2).
        switch(sourceId) {
            case 1: {
                cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 2: {
                cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(4);
                }
                break;
            }
            case 3: {
                cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 4: {
                cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signalLevel
        flag 1 (0x2L): viewModel.batteryLevel
        flag 2 (0x4L): viewModel.rssi
        flag 3 (0x8L): viewModel.statusText
        flag 4 (0x10L): viewModel.lockText
        flag 5 (0x20L): viewModel.timeText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

}
