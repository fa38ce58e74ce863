package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds CarRentalUseTheCarViewModel to the car control screen: the title bar gets the view model, and the four
 * actions (unlock, lock, double flash, horn) go to throttleClick(1) to (4).
 */
public class RentcarActivityControlBindingImpl extends RentcarActivityControlBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_control_car, 2);
        sViewsWithIds.put(R.id.progressbar_electric_quantity, 3);
        sViewsWithIds.put(R.id.progressbar_journey, 4);
        sViewsWithIds.put(R.id.progressbar_oil_mass, 5);
        sViewsWithIds.put(R.id.tv_continuation_of_the_journey, 6);
        sViewsWithIds.put(R.id.tv_electric_quantity, 8);
        sViewsWithIds.put(R.id.tv_electric_quantity_text, 9);
        sViewsWithIds.put(R.id.tv_mileage, 11);
        sViewsWithIds.put(R.id.tv_oil_mass, 12);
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
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public RentcarActivityControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RentcarActivityControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        this.mboundView0.setTag(null);
        this.tvDoubleFlashForCar.setTag(null);
        this.tvHonkingFindingTheCar.setTag(null);
        this.tvShutTheDoor.setTag(null);
        this.tvUnlockTheDoor.setTag(null);
        setContainedBinding(this.includeVehicleControlTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeVehicleControlTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        super.setLifecycleOwner(lifecycleOwner);
        includeVehicleControlTitle.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDoubleFlashForCar.setOnClickListener(mCallback1);
            this.tvHonkingFindingTheCar.setOnClickListener(mCallback2);
            this.tvShutTheDoor.setOnClickListener(mCallback3);
            this.tvUnlockTheDoor.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            includeVehicleControlTitle.setViewModel(viewModel);
        }
        executeBindingsOn(includeVehicleControlTitle);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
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
    // dirty flags: 0x1-0x1 observed view model fields, 0x1 view model, 0x2 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
