/*
 * Copies nine observable text values from a RentCarOrderDetailedVehicleInfoViewModel into nine
 * text views of the rental information layout and keeps them current. The constructor takes the
 * views that mapBindings found, then invalidateAll marks everything dirty and asks for a rebind.
 * setViewModel and the onChange handlers only set bits in mDirtyFlags under a lock.
 * executeBindings later takes and clears those bits, then for each field whose bit is set it
 * re-reads the field, re-registers a listener on it through updateRegistration and writes its
 * value to the matching view. Those listeners report back through onFieldChange, which sets bits
 * again for the next pass.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds RentCarOrderDetailedVehicleInfoViewModel to the rental information part; the photo is loaded by the
 * fragment.
 */
public class RentcarIncludeOrderDetailedRentalInformationBindingImpl extends RentcarIncludeOrderDetailedRentalInformationBinding {

    /**
     * There are no included sub-layouts, so mapBindings has no include entries to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the photo, which is passed to the base type; this is why the text view
        // slots skip from 1 to 3.
        sViewsWithIds.put(R.id.iv_vehicle_photo, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the order number; slots 3 to 10 show vehicle name, license number, spec, start
     * time, total time, end time, take-car address and return-car address, in that order.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;

    /**
     * mapBindings walks the view tree under root into an array of 11 slots, 0 to 10, one per bound
     * view.
     */
    public RentcarIncludeOrderDetailedRentalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the number of observable fields, matching the registration ids 0 to 8 used in
     * executeBindings.
     */
    public RentcarIncludeOrderDetailedRentalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is captured; setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 is the full-rebind bit and is part of every mask in executeBindings, so the next
        // pass updates all nine texts; assigning instead of OR-ing drops earlier bits, which it
        // already covers.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means at least one view is out
            // of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns false for any variable id other than viewModel so the caller learns this layout does
     * not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo.RentCarOrderDetailedVehicleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo.RentCarOrderDetailedVehicleInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x200 is in every mask, so a new or null model makes all nine fields be re-read,
        // re-registered and rewritten.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding hear about the new viewModel before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration, 0 to 8; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderNumber((androidx.databinding.ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeVehicleName((androidx.databinding.ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeLicenseNo((androidx.databinding.ObservableField<?>) object, fieldId);
            case 3 :
                return onChangeVehicleSpec((androidx.databinding.ObservableField<?>) object, fieldId);
            case 4 :
                return onChangeStartTime((androidx.databinding.ObservableField<?>) object, fieldId);
            case 5 :
                return onChangeTotalTime((androidx.databinding.ObservableField<?>) object, fieldId);
            case 6 :
                return onChangeEndTime((androidx.databinding.ObservableField<?>) object, fieldId);
            case 7 :
                return onChangeTakeCarAddress((androidx.databinding.ObservableField<?>) object, fieldId);
            case 8 :
                return onChangeReturnCarAddress((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderNumber(androidx.databinding.ObservableField<?> OrderNumber, int fieldId) {
        // ObservableField.set reports a change with BR._all, which marks the order number dirty
        // with bit 0x1; returning true lets the base type request a rebind, while any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern holds for the vehicle name with bit 0x2, and each later handler takes the
     * next bit, up to 0x100 for the return-car address.
     */
    public final boolean onChangeVehicleName(androidx.databinding.ObservableField<?> VehicleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLicenseNo(androidx.databinding.ObservableField<?> LicenseNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVehicleSpec(androidx.databinding.ObservableField<?> VehicleSpec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartTime(androidx.databinding.ObservableField<?> StartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalTime(androidx.databinding.ObservableField<?> TotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEndTime(androidx.databinding.ObservableField<?> EndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTakeCarAddress(androidx.databinding.ObservableField<?> TakeCarAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReturnCarAddress(androidx.databinding.ObservableField<?> ReturnCarAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo.RentCarOrderDetailedVehicleInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<?> viewModelOrderNumber = null;
        java.lang.Object viewModelOrderNumberGet = null;
        androidx.databinding.ObservableField<?> viewModelVehicleName = null;
        java.lang.Object viewModelVehicleNameGet = null;
        androidx.databinding.ObservableField<?> viewModelLicenseNo = null;
        java.lang.Object viewModelLicenseNoGet = null;
        androidx.databinding.ObservableField<?> viewModelVehicleSpec = null;
        java.lang.Object viewModelVehicleSpecGet = null;
        androidx.databinding.ObservableField<?> viewModelStartTime = null;
        java.lang.Object viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<?> viewModelTotalTime = null;
        java.lang.Object viewModelTotalTimeGet = null;
        androidx.databinding.ObservableField<?> viewModelEndTime = null;
        java.lang.Object viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<?> viewModelTakeCarAddress = null;
        java.lang.Object viewModelTakeCarAddressGet = null;
        androidx.databinding.ObservableField<?> viewModelReturnCarAddress = null;
        java.lang.Object viewModelReturnCarAddressGet = null;

        // 0x601 is 0x400 (full rebind), 0x200 (model changed) and 0x1 (order number). Example: if
        // only the order number changed, dirtyFlags is 0x1, so this block runs, and the other
        // eight are skipped because 0x1 & 0x602 through 0x1 & 0x700 are all zero.
        if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.getOrderNumber();
                }
                // This runs even with a null model: registering null drops the listener on the
                // previous order number field, and a non-null field gets a listener that reports
                // to onFieldChange with id 0.
                updateRegistration(0, viewModelOrderNumber);

                // With no model or no field the value stays null, so the text view ends up showing
                // no text.
                if (viewModelOrderNumber != null) {
                    viewModelOrderNumberGet = viewModelOrderNumber.get();
                }
        }

        // The vehicle name uses bit 0x2 and registration id 1; the blocks that follow use bits 0x4
        // to 0x100 and ids 2 to 8 in the same way.
        if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleName
                    viewModelVehicleName = viewModel.getVehicleName();
                }
                updateRegistration(1, viewModelVehicleName);

                if (viewModelVehicleName != null) {
                    viewModelVehicleNameGet = viewModelVehicleName.get();
                }
        }

        if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.licenseNo
                    viewModelLicenseNo = viewModel.getLicenseNo();
                }
                updateRegistration(2, viewModelLicenseNo);

                if (viewModelLicenseNo != null) {
                    viewModelLicenseNoGet = viewModelLicenseNo.get();
                }
        }

        if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleSpec
                    viewModelVehicleSpec = viewModel.getVehicleSpec();
                }
                updateRegistration(3, viewModelVehicleSpec);

                if (viewModelVehicleSpec != null) {
                    viewModelVehicleSpecGet = viewModelVehicleSpec.get();
                }
        }

        if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateRegistration(4, viewModelStartTime);

                if (viewModelStartTime != null) {
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
        }

        if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalTime
                    viewModelTotalTime = viewModel.getTotalTime();
                }
                updateRegistration(5, viewModelTotalTime);

                if (viewModelTotalTime != null) {
                    viewModelTotalTimeGet = viewModelTotalTime.get();
                }
        }

        if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                }
                updateRegistration(6, viewModelEndTime);

                if (viewModelEndTime != null) {
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
        }

        if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.takeCarAddress
                    viewModelTakeCarAddress = viewModel.getTakeCarAddress();
                }
                updateRegistration(7, viewModelTakeCarAddress);

                if (viewModelTakeCarAddress != null) {
                    viewModelTakeCarAddressGet = viewModelTakeCarAddress.get();
                }
        }

        // 0x700 is 0x400, 0x200 and 0x100, the return-car address bit and the highest field bit.
        if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.returnCarAddress
                    viewModelReturnCarAddress = viewModel.getReturnCarAddress();
                }
                updateRegistration(8, viewModelReturnCarAddress);

                if (viewModelReturnCarAddress != null) {
                    viewModelReturnCarAddressGet = viewModelReturnCarAddress.get();
                }
        }
        // Views are written only after all values are read, each under the same mask as its read,
        // so a skipped read never overwrites a view with its unread null.
        if ((dirtyFlags & 0x601L) != 0) {
            // Each field's value must be a CharSequence or null, because it is cast before it
            // reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) viewModelOrderNumberGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) viewModelVehicleNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) viewModelLicenseNoGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) viewModelVehicleSpecGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) viewModelTotalTimeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (java.lang.CharSequence) viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, (java.lang.CharSequence) viewModelTakeCarAddressGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, (java.lang.CharSequence) viewModelReturnCarAddressGet);
        }
    }
    // dirty flags: 0x1-0x100 observed view model fields, 0x200 view model, 0x400 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
