/*
 * Binds one screen's views to a RentcarVehicleReauthDetailViewModel using the AndroidX data
 * binding runtime. It finds the views, watches 22 observable properties of the view model, and
 * copies their current values into text, images, a color and visibilities. All pending work sits
 * in one shared bit mask, mDirtyFlags, which is only touched inside synchronized(this): bits 0 to
 * 21 each stand for one observable, bit 22 for a newly set view model and bit 23 for a full
 * refresh. Setting the view model or a change notification sets bits and schedules a rebind;
 * executeBindings then takes and clears the mask, re-reads only the marked properties, moves its
 * listeners to them and updates only the views that depend on them. Two click callbacks pass taps
 * on ivBack and tvPhotoAction to the view model's onViewClick.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.vehicle.auth.RentcarVehicleReauthDetailViewModel;

/**
 * Implementing the click Listener lets the two OnClickListener objects built in the constructor
 * send taps back to _internalCallbackOnClick, each tagged with the numeric id it was created with.
 */
public class RentcarActivityVehicleReauthDetailBindingImpl extends RentcarActivityVehicleReauthDetailBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and has no include slots to
     * fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array, covering slots 24 to 49 of the 50 that
     * mapBindings returns; the constructors then cast each view out of its slot by index, so a
     * slot number here must match the index read in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_top_bg, 24);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_vehicle_auth_title, 25);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_vehicle_information_bg, 26);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_vehicle_information_title, 27);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line, 28);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line2, 29);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line3, 30);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line4, 31);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line5, 32);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line6, 33);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line7, 34);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line8, 35);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line9, 36);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line10, 37);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_line11, 38);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_rentcar_device_number_text, 39);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_vehicle_information_photos_text, 40);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.guide_line_one, 41);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_pricing_information_bg, 42);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_pricing_information_title, 43);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_pricing_information_content_text, 44);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.guide_line_two, 45);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_pricing_information_content_text2, 46);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_pricing_information_content_text3, 47);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_pricing_information_content_text4, 48);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_pricing_information_content_text5, 49);
    }
    // dirty flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * executeBindings fills this view from viewModel.displacement, bit 18.
     */
    @NonNull
    public final android.widget.TextView tvPlateNumber;
    /**
     * Filled from viewModel.transmissionType, bit 21.
     */
    @NonNull
    public final android.widget.TextView tvPlateNumberValue;
    /**
     * Filled from viewModel.carriage, bit 10.
     */
    @NonNull
    public final android.widget.TextView tvDeviceNumber;
    /**
     * Its visibility follows viewModel.pricingInformationSwitch, bit 17: 0 hides it, any other
     * value shows it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAuditResult;
    /**
     * Gets mCallback2 as its click listener, and its visibility follows viewModel.auditVisible,
     * bit 20.
     */
    @NonNull
    public final android.widget.TextView tvPhotoAction;
    /**
     * Filled from viewModel.vehicleVersionYear, bit 5.
     */
    @NonNull
    public final android.widget.TextView tvBrandModel;
    /**
     * Filled from viewModel.frameNumber, bit 11.
     */
    @NonNull
    public final android.widget.TextView tvSeats;
    /**
     * Filled from viewModel.engineNumber, bit 9.
     */
    @NonNull
    public final android.widget.TextView tvEngineNumber;
    /**
     * Filled from viewModel.currentVehicleMileage, bit 12.
     */
    @NonNull
    public final android.widget.TextView tvFrameNumber;
    /**
     * Filled from viewModel.licensePlateNumberContent, bit 13.
     */
    @NonNull
    public final android.widget.TextView tvTransmissionType;
    /**
     * Filled from viewModel.seats, bit 14.
     */
    @NonNull
    public final android.widget.TextView tvVehicleVersionYear;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to tvPhotoAction in executeBindings. Its id 2 selects the second case in
     * _internalCallbackOnClick, which calls onViewClick(1); mCallback1 carries id 1 and is
     * attached to ivBack.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the root view and returns an
     * array of 50 views, which the other constructor unpacks by index.
     */
    public RentcarActivityVehicleReauthDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public RentcarActivityVehicleReauthDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 given to the superclass is the number of observable slots this binding can
        // register, matching local field ids 0 to 21 in updateRegistration and onFieldChange; the
        // views that follow are stored by the superclass in the order its constructor declares.
        super(bindingComponent, root, 22
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            );
        // Clears the tag on each bound view once it has been taken from the bindings array, so the
        // tag no longer carries the marker the layout used for view lookup.
        this.checkboxUploadVehicleTwoLimitRange.setTag(null);
        this.constraint.setTag(null);
        this.groupDeviceNumber.setTag(null);
        this.groupKil.setTag(null);
        this.ivUploadVehicleCarimg1.setTag(null);
        this.ivUploadVehicleCarimg2.setTag(null);
        // Views declared in this class rather than the superclass are taken from their slots here,
        // between the superclass's own views.
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvPlateNumber = (android.widget.TextView) bindings[10];
        this.tvPlateNumber.setTag(null);
        this.tvPlateNumberValue = (android.widget.TextView) bindings[11];
        this.tvPlateNumberValue.setTag(null);
        this.tvDeviceNumber = (android.widget.TextView) bindings[12];
        this.tvDeviceNumber.setTag(null);
        this.groupAuditResult = (androidx.constraintlayout.widget.Group) bindings[17];
        this.groupAuditResult.setTag(null);
        this.tvPhotoAction = (android.widget.TextView) bindings[2];
        this.tvPhotoAction.setTag(null);
        this.tvBrandModel = (android.widget.TextView) bindings[4];
        this.tvBrandModel.setTag(null);
        this.tvSeats = (android.widget.TextView) bindings[5];
        this.tvSeats.setTag(null);
        this.tvEngineNumber = (android.widget.TextView) bindings[6];
        this.tvEngineNumber.setTag(null);
        this.tvFrameNumber = (android.widget.TextView) bindings[7];
        this.tvFrameNumber.setTag(null);
        this.tvTransmissionType = (android.widget.TextView) bindings[8];
        this.tvTransmissionType.setTag(null);
        this.tvVehicleVersionYear = (android.widget.TextView) bindings[9];
        this.tvVehicleVersionYear.setTag(null);
        this.tvPricingInformationContent.setTag(null);
        this.tvPricingInformationContent3.setTag(null);
        this.tvPricingInformationContent4.setTag(null);
        this.tvPricingInformationContent5.setTag(null);
        this.tvRentcarDeviceNumber.setTag(null);
        this.tvVehicleModel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, since the bind it schedules attaches
        // them to ivBack and tvPhotoAction.
        mCallback2 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind; it comes last so that every view field and callback it
        // uses is already assigned.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 23 only. Every read mask in executeBindings includes 0xc00000, so
     * this re-reads all 22 properties, and it is the only bit that makes executeBindings attach
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Only schedules executeBindings, so several invalidations before it runs lead to one
        // binding pass.
        requestRebind();
    }

    /**
     * Any nonzero mask counts as pending work, whichever bits are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognized; any other id returns false and leaves the binding
     * unchanged. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.vehicle.auth.RentcarVehicleReauthDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 22 so the next pass re-reads every property from the new model and moves each
     * listener off the old model's observables. With null, every text becomes null, every
     * visibility GONE and the mileage checkbox shows rentcar_no in public_black_6.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.vehicle.auth.RentcarVehicleReauthDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that the variable changed, then queues the binding pass
        // that shows the new values.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable sends a change. localFieldId is the slot given to
     * updateRegistration, and each case calls the handler for that slot. Returning true asks the
     * runtime to schedule a rebind. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEquipmentNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLongOvertimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onKilSwitchChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onEquipmentNoVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onCarOnePhotoUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVehicleVersionYearChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onMileageSwitchChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onPricingInformationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onCarTwoPhotoUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onEngineNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onCarriageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onFrameNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onCurrentVehicleMileageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onLicensePlateNumberContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onSeatsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onBrandModelColorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onTheMileage2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onPricingInformationSwitchChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onDisplacementChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onOverKilometersChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onAuditVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onTransmissionTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << slot, here bit 0 for equipmentNo, only when fieldId is
     * BR._all, which ObservableField and ObservableInt send when their value is set; any other
     * field id returns false and causes no rebind.
     */
    public final boolean onEquipmentNoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEquipmentNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1, read into tvPricingInformationContent5.
     */
    public final boolean onLongOvertimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLongOvertime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2, which controls whether groupKil is shown.
     */
    public final boolean onKilSwitchChanged(androidx.databinding.ObservableInt ViewModelKilSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3, which controls whether groupDeviceNumber is shown.
     */
    public final boolean onEquipmentNoVisibleChanged(androidx.databinding.ObservableInt ViewModelEquipmentNoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4, which reloads the first vehicle image.
     */
    public final boolean onCarOnePhotoUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCarOnePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6, which recomputes both the text and the text color of the mileage checkbox.
     */
    public final boolean onMileageSwitchChanged(androidx.databinding.ObservableInt ViewModelMileageSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7, read into tvPricingInformationContent.
     */
    public final boolean onPricingInformationChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPricingInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8, which reloads the second vehicle image.
     */
    public final boolean onCarTwoPhotoUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCarTwoPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9, read into tvEngineNumber.
     */
    public final boolean onEngineNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10, read into tvDeviceNumber.
     */
    public final boolean onCarriageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCarriage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11, read into tvSeats.
     */
    public final boolean onFrameNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFrameNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12, read into tvFrameNumber.
     */
    public final boolean onCurrentVehicleMileageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVehicleMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13, read into tvTransmissionType.
     */
    public final boolean onLicensePlateNumberContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLicensePlateNumberContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15, read into tvVehicleModel; the seats handler below uses bit 14.
     */
    public final boolean onBrandModelColorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14, read into tvVehicleVersionYear.
     */
    public final boolean onSeatsChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSeats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16, read into tvPricingInformationContent3.
     */
    public final boolean onTheMileage2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTheMileage2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17, which controls whether groupAuditResult is shown.
     */
    public final boolean onPricingInformationSwitchChanged(androidx.databinding.ObservableInt ViewModelPricingInformationSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18, read into tvPlateNumber.
     */
    public final boolean onDisplacementChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplacement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19, read into tvPricingInformationContent4.
     */
    public final boolean onOverKilometersChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOverKilometers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20, which controls whether tvPhotoAction is shown.
     */
    public final boolean onAuditVisibleChanged(androidx.databinding.ObservableInt ViewModelAuditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21, read into tvPlateNumberValue.
     */
    public final boolean onTransmissionTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTransmissionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5, matching slot 5 in onFieldChange and read into tvBrandModel.
     */
    public final boolean onVehicleVersionYearChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleVersionYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property has a mask made of its own bit plus 0xc00000, the new-view-model and
     * full-refresh bits. For example, 0xc00200 re-reads engineNumber when bit 9, 22 or 23 is set.
     * Each view write below uses the same mask as its read, so a view is written only with a value
     * read in this same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask under the lock means a change sent while this pass runs
        // sets new bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs in the middle.
        RentcarVehicleReauthDetailViewModel viewModel = mViewModel;
        String vehicleVersionYear;
        String carTwoPhotoUrl;
        String transmissionType;
        String equipmentNo;
        String longOvertime;
        boolean mileageSwitchOn;
        String carOnePhotoUrl;
        String pricingInformation;
        String licensePlateNumberContent;
        String brandModelColor;
        String theMileage2;
        String carriage;
        int pricingInformationVisibility;
        String overKilometers;
        String displacement;
        int kilVisibility;
        int equipmentNoVisibility;
        int auditVisibility;
        String seats;
        String engineNumber;
        String currentVehicleMileage;
        String frameNumber;

        // 0xffffff covers bits 0 to 23, all the bits that can request a read; if none is set, the
        // else branch only fills in placeholders.
        if ((0xffffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc00001L) != 0L) {
                // read viewModel.equipmentNo
                ObservableField<String> equipmentNoField = viewModel != null ? viewModel.getEquipmentNo() : null;
                // updateRegistration points slot 0's listener at this observable and drops the one
                // on any earlier observable; with null it just unregisters. Re-registering on
                // every read is how the binding follows the observables of a newly set view model.
                updateRegistration(0, equipmentNoField);
                // A missing view model or a missing observable both give null text.
                equipmentNo = equipmentNoField != null ? equipmentNoField.get() : null;
            } else {
                equipmentNo = null;
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                // read viewModel.longOvertime
                ObservableField<String> longOvertimeField = viewModel != null ? viewModel.getLongOvertime() : null;
                updateRegistration(1, longOvertimeField);
                longOvertime = longOvertimeField != null ? longOvertimeField.get() : null;
            } else {
                longOvertime = null;
            }
            long kilSwitchDirty = dirtyFlags & 0xc00004L;
            if (kilSwitchDirty != 0L) {
                // read viewModel.kilSwitch.get() == 0 ? View.GONE : View.VISIBLE
                ObservableInt kilSwitch = viewModel != null ? viewModel.getKilSwitch() : null;
                updateRegistration(2, kilSwitch);
                // A null kilSwitch counts as 0 and hides groupKil; any nonzero value, negative
                // ones included, shows it.
                boolean kilSwitchOff = (kilSwitch != null ? kilSwitch.get() : 0) == 0;
                if (kilSwitchDirty != 0L) {
                    dirtyFlags |= kilSwitchOff ? 0x800000000L : 0x400000000L;
                }
                kilVisibility = kilSwitchOff ? View.GONE : View.VISIBLE;
            } else {
                // Placeholder only; the groupKil write below uses the same mask, so it is skipped
                // in this case.
                kilVisibility = 0;
            }
            long equipmentNoVisibleDirty = dirtyFlags & 0xc00008L;
            if (equipmentNoVisibleDirty != 0L) {
                // read viewModel.equipmentNoVisible.get() == 1 ? View.VISIBLE : View.GONE
                ObservableInt equipmentNoVisible = viewModel != null ? viewModel.getEquipmentNoVisible() : null;
                updateRegistration(3, equipmentNoVisible);
                // Here only exactly 1 shows groupDeviceNumber; 0, 2 or a null observable all give
                // GONE.
                boolean equipmentNoShown = (equipmentNoVisible != null ? equipmentNoVisible.get() : 0) == 1;
                if (equipmentNoVisibleDirty != 0L) {
                    dirtyFlags |= equipmentNoShown ? 0x80000000L : 0x40000000L;
                }
                equipmentNoVisibility = equipmentNoShown ? View.VISIBLE : View.GONE;
            } else {
                equipmentNoVisibility = 0;
            }
            if ((dirtyFlags & 0xc00010L) != 0L) {
                // read viewModel.carOnePhotoUrl
                ObservableField<String> carOnePhotoUrlField = viewModel != null ? viewModel.getCarOnePhotoUrl() : null;
                updateRegistration(4, carOnePhotoUrlField);
                carOnePhotoUrl = carOnePhotoUrlField != null ? carOnePhotoUrlField.get() : null;
            } else {
                carOnePhotoUrl = null;
            }
            if ((dirtyFlags & 0xc00020L) != 0L) {
                // read viewModel.vehicleVersionYear
                ObservableField<String> vehicleVersionYearField = viewModel != null ? viewModel.getVehicleVersionYear() : null;
                updateRegistration(5, vehicleVersionYearField);
                vehicleVersionYear = vehicleVersionYearField != null ? vehicleVersionYearField.get() : null;
            } else {
                vehicleVersionYear = null;
            }
            long mileageSwitchDirty = dirtyFlags & 0xc00040L;
            if (mileageSwitchDirty != 0L) {
                // read viewModel.mileageSwitch.get() == 1
                ObservableInt mileageSwitch = viewModel != null ? viewModel.getMileageSwitch() : null;
                updateRegistration(6, mileageSwitch);
                // A null observable counts as 0, so the checkbox takes its off state.
                mileageSwitchOn = (mileageSwitch != null ? mileageSwitch.get() : 0) == 1;
                if (mileageSwitchDirty != 0L) {
                    // Sets two bits for each outcome so the lookups after the batch choose a
                    // matching pair: on sets 0x20000000 for the yes text and 0x8000000 for the app
                    // color, off sets 0x10000000 for the no text and 0x4000000 for black 6.
                    dirtyFlags |= mileageSwitchOn ? 0x28000000L : 0x14000000L;
                }
            } else {
                // With bit 6 and the refresh bits clear, no text or color bit is set, and the
                // checkbox write below is skipped.
                mileageSwitchOn = false;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                // read viewModel.pricingInformation
                ObservableField<String> pricingInformationField = viewModel != null ? viewModel.getPricingInformation() : null;
                updateRegistration(7, pricingInformationField);
                pricingInformation = pricingInformationField != null ? pricingInformationField.get() : null;
            } else {
                pricingInformation = null;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                // read viewModel.carTwoPhotoUrl
                ObservableField<String> carTwoPhotoUrlField = viewModel != null ? viewModel.getCarTwoPhotoUrl() : null;
                updateRegistration(8, carTwoPhotoUrlField);
                carTwoPhotoUrl = carTwoPhotoUrlField != null ? carTwoPhotoUrlField.get() : null;
            } else {
                carTwoPhotoUrl = null;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                // read viewModel.engineNumber
                ObservableField<String> engineNumberField = viewModel != null ? viewModel.getEngineNumber() : null;
                updateRegistration(9, engineNumberField);
                engineNumber = engineNumberField != null ? engineNumberField.get() : null;
            } else {
                engineNumber = null;
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                // read viewModel.carriage
                ObservableField<String> carriageField = viewModel != null ? viewModel.getCarriage() : null;
                updateRegistration(10, carriageField);
                carriage = carriageField != null ? carriageField.get() : null;
            } else {
                carriage = null;
            }
            if ((dirtyFlags & 0xc00800L) != 0L) {
                // read viewModel.frameNumber
                ObservableField<String> frameNumberField = viewModel != null ? viewModel.getFrameNumber() : null;
                updateRegistration(11, frameNumberField);
                frameNumber = frameNumberField != null ? frameNumberField.get() : null;
            } else {
                frameNumber = null;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                // read viewModel.currentVehicleMileage
                ObservableField<String> currentVehicleMileageField = viewModel != null ? viewModel.getCurrentVehicleMileage() : null;
                updateRegistration(12, currentVehicleMileageField);
                currentVehicleMileage = currentVehicleMileageField != null ? currentVehicleMileageField.get() : null;
            } else {
                currentVehicleMileage = null;
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                // read viewModel.licensePlateNumberContent
                ObservableField<String> licensePlateNumberContentField = viewModel != null ? viewModel.getLicensePlateNumberContent() : null;
                updateRegistration(13, licensePlateNumberContentField);
                licensePlateNumberContent = licensePlateNumberContentField != null ? licensePlateNumberContentField.get() : null;
            } else {
                licensePlateNumberContent = null;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                // read viewModel.seats
                ObservableField<String> seatsField = viewModel != null ? viewModel.getSeats() : null;
                updateRegistration(14, seatsField);
                seats = seatsField != null ? seatsField.get() : null;
            } else {
                seats = null;
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                // read viewModel.brandModelColor
                ObservableField<String> brandModelColorField = viewModel != null ? viewModel.getBrandModelColor() : null;
                updateRegistration(15, brandModelColorField);
                brandModelColor = brandModelColorField != null ? brandModelColorField.get() : null;
            } else {
                brandModelColor = null;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                // read viewModel.theMileage2
                ObservableField<String> theMileage2Field = viewModel != null ? viewModel.getTheMileage2() : null;
                updateRegistration(16, theMileage2Field);
                theMileage2 = theMileage2Field != null ? theMileage2Field.get() : null;
            } else {
                theMileage2 = null;
            }
            long pricingInformationSwitchDirty = dirtyFlags & 0xc20000L;
            if (pricingInformationSwitchDirty != 0L) {
                // read viewModel.pricingInformationSwitch.get() == 0 ? View.GONE : View.VISIBLE
                ObservableInt pricingInformationSwitch = viewModel != null ? viewModel.getPricingInformationSwitch() : null;
                updateRegistration(17, pricingInformationSwitch);
                // Same rule as kilSwitch: 0 or null hides groupAuditResult, and any other value
                // shows it.
                boolean pricingInformationOff = (pricingInformationSwitch != null ? pricingInformationSwitch.get() : 0) == 0;
                if (pricingInformationSwitchDirty != 0L) {
                    dirtyFlags |= pricingInformationOff ? 0x2000000L : 0x1000000L;
                }
                pricingInformationVisibility = pricingInformationOff ? View.GONE : View.VISIBLE;
            } else {
                // Placeholder; the groupAuditResult write below checks the same mask and is
                // skipped.
                pricingInformationVisibility = 0;
            }
            if ((dirtyFlags & 0xc40000L) != 0L) {
                // read viewModel.displacement
                ObservableField<String> displacementField = viewModel != null ? viewModel.getDisplacement() : null;
                updateRegistration(18, displacementField);
                displacement = displacementField != null ? displacementField.get() : null;
            } else {
                displacement = null;
            }
            if ((dirtyFlags & 0xc80000L) != 0L) {
                // read viewModel.overKilometers
                ObservableField<String> overKilometersField = viewModel != null ? viewModel.getOverKilometers() : null;
                updateRegistration(19, overKilometersField);
                overKilometers = overKilometersField != null ? overKilometersField.get() : null;
            } else {
                overKilometers = null;
            }
            // 0xd00000 is bit 20 plus the two refresh bits, 0x100000 + 0xc00000.
            long auditVisibleDirty = dirtyFlags & 0xd00000L;
            if (auditVisibleDirty != 0L) {
                // read viewModel.auditVisible.get() == 1 ? View.VISIBLE : View.GONE
                ObservableInt auditVisible = viewModel != null ? viewModel.getAuditVisible() : null;
                updateRegistration(20, auditVisible);
                // Only 1 shows tvPhotoAction; 0, other values or a null observable hide it.
                boolean auditShown = (auditVisible != null ? auditVisible.get() : 0) == 1;
                if (auditVisibleDirty != 0L) {
                    dirtyFlags |= auditShown ? 0x200000000L : 0x100000000L;
                }
                auditVisibility = auditShown ? View.VISIBLE : View.GONE;
            } else {
                auditVisibility = 0;
            }
            // 0xe00000 is bit 21 together with bits 22 and 23.
            if ((0xe00000L & dirtyFlags) != 0L) {
                // read viewModel.transmissionType
                ObservableField<String> transmissionTypeField = viewModel != null ? viewModel.getTransmissionType() : null;
                updateRegistration(21, transmissionTypeField);
                transmissionType = transmissionTypeField != null ? transmissionTypeField.get() : null;
            } else {
                transmissionType = null;
            }
        } else {
            // Placeholders for a pass with none of bits 0 to 23 set; none of them reaches a view,
            // because every write below is guarded by a mask inside 0xffffff.
            displacement = null;
            pricingInformationVisibility = 0;
            transmissionType = null;
            carriage = null;
            frameNumber = null;
            carOnePhotoUrl = null;
            engineNumber = null;
            currentVehicleMileage = null;
            auditVisibility = 0;
            equipmentNoVisibility = 0;
            vehicleVersionYear = null;
            kilVisibility = 0;
            carTwoPhotoUrl = null;
            mileageSwitchOn = false;
            pricingInformation = null;
            seats = null;
            licensePlateNumberContent = null;
            theMileage2 = null;
            overKilometers = null;
            longOvertime = null;
            equipmentNo = null;
            brandModelColor = null;
        }
        // batch finished

        int appColor = (dirtyFlags & 0x8000000L) != 0L ? cn.seldenor.lpublic.R.color.public_app_color : 0;
        // Each resource id is nonzero only if the mileage read in this pass set its bit; otherwise
        // it stays 0, and the checkbox write that would use it is skipped.
        int black6Color = (dirtyFlags & 0x4000000L) != 0L ? cn.seldenor.lpublic.R.color.public_black_6 : 0;
        int yesText = (dirtyFlags & 0x20000000L) != 0L ? R.string.rentcar_yes : 0;
        int noText = (dirtyFlags & 0x10000000L) != 0L ? R.string.rentcar_no : 0;
        // Uses the same mask as the mileageSwitch read, so the checkbox is set exactly when that
        // value was read. Example: get() == 1 sets 0x20000000 and 0x8000000, giving rentcar_yes in
        // public_app_color; get() == 0 gives rentcar_no in public_black_6.
        long mileageDirty = dirtyFlags & 0xc00040L;
        int mileageColor;
        int mileageText;
        if (mileageDirty != 0L) {
            // read viewModel.mileageSwitch.get() == 1 ? public_app_color : public_black_6
            mileageColor = mileageSwitchOn ? appColor : black6Color;
            // read viewModel.mileageSwitch.get() == 1 ? R.string.rentcar_yes : R.string.rentcar_no
            mileageText = mileageSwitchOn ? yesText : noText;
        } else {
            mileageText = 0;
            mileageColor = 0;
        }
        if (mileageDirty != 0L) {
            // Gets a color resource id, not a resolved color value, and setText(int) then looks up
            // the chosen string resource.
            BindingAdapterKt.setTextColorRes(this.checkboxUploadVehicleTwoLimitRange, mileageColor);
            this.checkboxUploadVehicleTwoLimitRange.setText(mileageText);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            this.groupDeviceNumber.setVisibility(equipmentNoVisibility);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            this.groupKil.setVisibility(kilVisibility);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            // Also called with null when the view model or the observable is missing.
            BindingAdapterKt.loadImage(this.ivUploadVehicleCarimg1, carOnePhotoUrl);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            BindingAdapterKt.loadImage(this.ivUploadVehicleCarimg2, carTwoPhotoUrl);
        }
        // Listeners are attached only on a full refresh (bit 23), such as the one the constructor
        // requests. A new view model alone does not reattach them, because the callbacks read
        // mViewModel at the moment of the click.
        if ((0x800000L & dirtyFlags) != 0L) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvPhotoAction.setOnClickListener(mCallback2);
        }
        if ((0xc40000L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText compares the new text with the current one and leaves
            // the view alone when they match.
            TextViewBindingAdapter.setText(this.tvPlateNumber, displacement);
        }
        if ((0xe00000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvPlateNumberValue, transmissionType);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDeviceNumber, carriage);
        }
        if ((0xc20000L & dirtyFlags) != 0L) {
            // groupAuditResult follows pricingInformationSwitch here, while tvPhotoAction's
            // visibility just below follows auditVisible.
            this.groupAuditResult.setVisibility(pricingInformationVisibility);
        }
        if ((0xd00000L & dirtyFlags) != 0L) {
            this.tvPhotoAction.setVisibility(auditVisibility);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBrandModel, vehicleVersionYear);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSeats, frameNumber);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEngineNumber, engineNumber);
        }
        if ((0xc01000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvFrameNumber, currentVehicleMileage);
        }
        if ((0xc02000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTransmissionType, licensePlateNumberContent);
        }
        if ((0xc04000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvVehicleVersionYear, seats);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPricingInformationContent, pricingInformation);
        }
        if ((0xc10000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvPricingInformationContent3, theMileage2);
        }
        if ((0xc80000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvPricingInformationContent4, overKilometers);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPricingInformationContent5, longOvertime);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRentcarDeviceNumber, equipmentNo);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvVehicleModel, brandModelColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RentcarVehicleReauthDetailViewModel viewModel = mViewModel;
                // With no view model set, the click is ignored.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RentcarVehicleReauthDetailViewModel viewModel = mViewModel;
                // Same null guard; the local copy makes the check and the call use the same
                // reference even if mViewModel changes in between.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(1);
                }
                break;
            }
        }
    }
}
