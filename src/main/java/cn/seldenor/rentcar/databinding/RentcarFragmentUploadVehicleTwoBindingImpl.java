/*
 * Binds the upload-vehicle pricing screen's views to a RentCarVehicleTwoViewModel through Android
 * data binding. In executeBindings, values flow from the view model's ObservableField and
 * ObservableInt members into the views. They flow back through the InverseBindingListener fields,
 * which copy each EditText's text into its matching field as the user types. Field changes reach
 * onFieldChange, which sets a bit in the shared mDirtyFlags mask. requestRebind then runs
 * executeBindings, which takes and clears the mask and updates only the views whose bits were set.
 * setViewModel or invalidateAll marks everything, and three click listeners pass taps to the view
 * model by numeric id.
 */
package cn.seldenor.rentcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.generated.callback.OnClickListener;
import cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarVehicleTwoViewModel;

/**
 * Implements OnClickListener.Listener so that the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with the id each was created with. The
 * click wiring therefore needs no separate anonymous classes.
 */
public class RentcarFragmentUploadVehicleTwoBindingImpl extends RentcarFragmentUploadVehicleTwoBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts; mapBindings receives it and so looks
     * for no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the binding array. It covers views that no binding
     * expression touches but that the superclass still holds as fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 48 to 96 are filled by id lookup through this table. Slots 0 to 47 are filled from
        // the views' binding tags, with the root at 0 and actionTextView at 47. The total of 97
        // must match the size passed to mapBindings, or these indices would fall outside the
        // array.
        sViewsWithIds = new SparseIntArray();
        // Slot 48 holds the top background view, which the second constructor passes as the last
        // superclass argument.
        sViewsWithIds.put(R.id.view_upload_vehicle_two_top_bg, 48);
        sViewsWithIds.put(R.id.guide_upload_vehicle_two_line_one, 49);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_city_text, 50);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_vehicle_level_text, 51);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_vehicle_deposit_text, 52);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_vehicle_deposit_yuan, 53);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_violation_deposit_text, 54);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_violation_deposit_yuan, 55);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_service_guarantee_fee_text, 56);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_service_guarantee_fee_yuan, 57);
        // The constraint containers registered from here on wrap the half-day price inputs; the
        // superclass holds them, but executeBindings never changes them.
        sViewsWithIds.put(R.id.constraint_service_guarantee_fee_price, 58);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_service_guarantee_fee_half_yuan, 59);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_rental_fees, 60);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_working_day_starting_price_text, 61);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_working_day_starting_price_yuan, 62);
        sViewsWithIds.put(R.id.constraint_working_day_starting_price, 63);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_working_day_starting_price_half_yuan, 64);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_weekend_starter_text, 65);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_weekend_starter_yuan, 66);
        sViewsWithIds.put(R.id.constraint_weekend_starter, 67);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_weekend_starter_half_yuan, 68);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_holiday_fare_text, 69);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_holiday_fare_yuan, 70);
        sViewsWithIds.put(R.id.constraint_holiday_fare, 71);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_holiday_fare_half_yuan, 72);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_riding_with_fee_text, 73);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_riding_with_fee_yuan, 74);
        sViewsWithIds.put(R.id.constraint_riding_with_fee, 75);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_riding_with_fee_half_yuan, 76);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_door_cost_text, 77);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_door_cost_yuan, 78);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_limit_range_title, 79);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_limit_range_text, 80);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_limit_range_yuan, 81);
        sViewsWithIds.put(R.id.constraint_limit_range, 82);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_limit_range_half_yuan, 83);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_over_kilometers_fee_text, 84);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_over_kilometers_half_fee_yuan, 85);
        sViewsWithIds.put(R.id.constraint_over_kilometers_half_fee, 86);
        sViewsWithIds.put(R.id.tv_over_kilometers_text, 87);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_over_kilometers_fee_yuan, 88);
        sViewsWithIds.put(R.id.constraint_over_kilometers_fee, 89);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_over_kilometers_fee_half_yuan, 90);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_long_overtime_fee_text, 91);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_long_overtime_half_fee_yuan, 92);
        sViewsWithIds.put(R.id.constraint_long_overtime_half_fee, 93);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_long_overtime_fee_yuan, 94);
        sViewsWithIds.put(R.id.constraint_long_overtime_fee, 95);
        sViewsWithIds.put(R.id.tv_upload_vehicle_two_long_overtime_fee_half_yuan, 96);
    }

    /**
     * Two-way half for the door cost box. It reads etDoorCost's current text and stores it in
     * homeToHomeFare. Storing it fires onChangeHomeToHomeFare, which sets bit 0x40, and the
     * following rebind writes the same text back to etDoorCost and tvDoorCost.
     * TextViewBindingAdapter.setText leaves text that has not changed alone, so the round trip
     * does not loop or move the cursor. The listener is attached only during a full rebind.
     */
    public InverseBindingListener homeToHomeFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homeToHomeFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDoorCost);
            // mViewModel is read when the text changes, not captured once, so after setViewModel
            // swaps the model, edits go to the new one. With no view model set, typed text is
            // simply not stored anywhere.
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // A view model may return null for a field; the edit is then dropped instead of
                // throwing.
                ObservableField<String> viewModelHomeToHomeFare = viewModel.getHomeToHomeFare();
                if (viewModelHomeToHomeFare != null) {
                    viewModelHomeToHomeFare.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etHolidayFare's text into holidayFare. The resulting change sets bit 0x10, and the
     * next rebind mirrors the value into tvHolidayFare, the read-only view shown in system
     * valuation mode.
     */
    public InverseBindingListener holidayFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.holidayFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etHolidayFare);
            // Same null handling as the other inverse listeners: no view model or no field means
            // the typed value is discarded.
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelHolidayFare = viewModel.getHolidayFare();
                if (viewModelHolidayFare != null) {
                    viewModelHolidayFare.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etHolidayFareHalf's text into halfOfHolidayFare. That sets bit 0x200000, so
     * etHolidayFareHalf and tvHolidayFareHalf are refreshed on the next rebind.
     */
    public InverseBindingListener halfOfHolidayFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.halfOfHolidayFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etHolidayFareHalf);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelHalfOfHolidayFare = viewModel.getHalfOfHolidayFare();
                if (viewModelHalfOfHolidayFare != null) {
                    viewModelHalfOfHolidayFare.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etLimitRange's text into mileageLimitDay, which sets bit 0x800000. Whether this box
     * or tvLimitRange is visible depends on the kilometer edit type and text type values, not on
     * this listener.
     */
    public InverseBindingListener mileageLimitDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mileageLimitDay.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLimitRange);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMileageLimitDay = viewModel.getMileageLimitDay();
                if (viewModelMileageLimitDay != null) {
                    viewModelMileageLimitDay.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etLimitRangeHalf's text into mileageLimitHalfDay, which sets bit 0x400. The paired
     * display view is tvLimitRangeHalf.
     */
    public InverseBindingListener mileageLimitHalfDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mileageLimitHalfDay.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLimitRangeHalf);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMileageLimitHalfDay = viewModel.getMileageLimitHalfDay();
                if (viewModelMileageLimitHalfDay != null) {
                    viewModelMileageLimitHalfDay.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * etLongOvertimeFee feeds timeLimitTwo, not timeLimitOne; the half-fee box below feeds
     * timeLimitOne. Keep the pairing matched with the setText calls in executeBindings, which use
     * the same crossing, or the two boxes would swap values after a rebind.
     */
    public InverseBindingListener timeLimitTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeLimitTwo.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLongOvertimeFee);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTimeLimitTwo = viewModel.getTimeLimitTwo();
                if (viewModelTimeLimitTwo != null) {
                    viewModelTimeLimitTwo.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etLongOvertimeHalfFee's text into timeLimitOne, which sets bit 0x8.
     * tvLongOvertimeHalfFee mirrors the result.
     */
    public InverseBindingListener timeLimitOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeLimitOne.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLongOvertimeHalfFee);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTimeLimitOne = viewModel.getTimeLimitOne();
                if (viewModelTimeLimitOne != null) {
                    viewModelTimeLimitOne.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etOverKilometersFee's text into superMileageTwo, which sets bit 0x10000. Like
     * etLimitRange, this box is shown only when the kilometer edit type reads 1.
     */
    public InverseBindingListener superMileageTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.superMileageTwo.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOverKilometersFee);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSuperMileageTwo = viewModel.getSuperMileageTwo();
                if (viewModelSuperMileageTwo != null) {
                    viewModelSuperMileageTwo.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etOverKilometersHalfFee's text into superMileageOne, which sets bit 0x80000, so the
     * half-fee edit and display views both refresh.
     */
    public InverseBindingListener superMileageOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.superMileageOne.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOverKilometersHalfFee);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSuperMileageOne = viewModel.getSuperMileageOne();
                if (viewModelSuperMileageOne != null) {
                    viewModelSuperMileageOne.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etRidingWithFee's text into driverFareOfDay, which sets bit 0x8000. This edit box is
     * visible only in custom pricing mode, when the type reads 1.
     */
    public InverseBindingListener driverFareOfDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.driverFareOfDay.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRidingWithFee);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDriverFareOfDay = viewModel.getDriverFareOfDay();
                if (viewModelDriverFareOfDay != null) {
                    viewModelDriverFareOfDay.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etRidingWithFeeHalf's text into driverFareOfHalfDay, which sets bit 0x400000.
     * tvRidingWithFeeHalf shows the same value.
     */
    public InverseBindingListener driverFareOfHalfDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.driverFareOfHalfDay.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRidingWithFeeHalf);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDriverFareOfHalfDay = viewModel.getDriverFareOfHalfDay();
                if (viewModelDriverFareOfHalfDay != null) {
                    viewModelDriverFareOfHalfDay.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etServiceGuaranteeFee's text into baseServerFareDay, which sets bit 0x1000000. That
     * field's guard mask reads 0xd000000 because bits 26 and 27 are ORed onto bit 24.
     */
    public InverseBindingListener baseServerFareDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.baseServerFareDay.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etServiceGuaranteeFee);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBaseServerFareDay = viewModel.getBaseServerFareDay();
                if (viewModelBaseServerFareDay != null) {
                    viewModelBaseServerFareDay.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etServiceGuaranteeFeeHalf's text into halfBaseServerFareDay, which sets bit 0x40000.
     * The display mirror is tvServiceGuaranteeFeePriceHalf.
     */
    public InverseBindingListener halfBaseServerFareDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.halfBaseServerFareDay.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etServiceGuaranteeFeeHalf);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelHalfBaseServerFareDay = viewModel.getHalfBaseServerFareDay();
                if (viewModelHalfBaseServerFareDay != null) {
                    viewModelHalfBaseServerFareDay.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etVehicleDeposit's text into depositFare, the highest tracked field at bit 0x2000000.
     * Its guard mask is 0xe000000 because bits 26 and 27 are added.
     */
    public InverseBindingListener depositFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.depositFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVehicleDeposit);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDepositFare = viewModel.getDepositFare();
                if (viewModelDepositFare != null) {
                    viewModelDepositFare.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etViolationDeposit's text into illegalFare, which sets bit 0x20000.
     * tvViolationDeposit shows the same string.
     */
    public InverseBindingListener illegalFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.illegalFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etViolationDeposit);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIllegalFare = viewModel.getIllegalFare();
                if (viewModelIllegalFare != null) {
                    viewModelIllegalFare.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * etWeekendStarter writes to weekdayFare, not to a field named for weekends. The forward
     * binding uses the same pairing, so the box and the field stay consistent in both directions.
     */
    public InverseBindingListener weekdayFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weekdayFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWeekendStarter);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWeekdayFare = viewModel.getWeekdayFare();
                if (viewModelWeekdayFare != null) {
                    viewModelWeekdayFare.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etWeekendStarterHalf's text into halfOfWeekdayFare, which sets bit 0x100000.
     * tvWeekendStarterHalf mirrors it.
     */
    public InverseBindingListener halfOfWeekdayFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.halfOfWeekdayFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWeekendStarterHalf);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelHalfOfWeekdayFare = viewModel.getHalfOfWeekdayFare();
                if (viewModelHalfOfWeekdayFare != null) {
                    viewModelHalfOfWeekdayFare.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etWorkingDayStartingPrice's text into workdayFare, which sets bit 0x100. That box
     * shows only in custom pricing mode, and tvWorkingDayStartingPrice shows in system valuation
     * mode.
     */
    public InverseBindingListener workdayFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workdayFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWorkingDayStartingPrice);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWorkdayFare = viewModel.getWorkdayFare();
                if (viewModelWorkdayFare != null) {
                    viewModelWorkdayFare.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etWorkingDayStartingPriceHalf's text into halfOfWorkdayFare, which sets bit 0x20. The
     * display mirror is tvWorkingDayStartingPriceHalf.
     */
    public InverseBindingListener halfOfWorkdayFareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.halfOfWorkdayFare.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWorkingDayStartingPriceHalf);
            RentCarVehicleTwoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelHalfOfWorkdayFare = viewModel.getHalfOfWorkdayFare();
                if (viewModelHalfOfWorkdayFare != null) {
                    viewModelHalfOfWorkdayFare.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 47 is found by binding tag, not by id. It receives actionClickListener, so a tap
     * reports id 3 to the view model.
     */
    @NonNull
    public final android.widget.TextView actionTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;
    /**
     * Attached to tvSystemValuation during a full rebind; it forwards taps as source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener systemValuationClickListener;
    /**
     * Attached to tvCustomPricing during a full rebind; it forwards taps as source id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener customPricingClickListener;

    // Bits 0-25 track the observable fields, bit 26 the view model, bit 27 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the view tree from root and fills a 97-slot array,
     * using binding tags for slots 0 to 47 and sViewsWithIds for 48 to 96. The array is then
     * handed to the constructor below.
     */
    public RentcarFragmentUploadVehicleTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled binding array and casts each slot to the view type the superclass field
     * expects. A layout change that moves a view to a different slot would fail here with a
     * ClassCastException.
     */
    public RentcarFragmentUploadVehicleTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 26 is the number of observable slots the superclass reserves. It matches local field
        // ids 0 to 25 used by updateRegistration and onFieldChange, so adding a tracked field
        // needs this count, a new id and a new dirty bit all kept in step.
        super(bindingComponent, root, 26
                , (android.widget.CheckBox) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[34]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[49]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.view.View) bindings[48]
        );
        // Clears the binding tags that mapBindings used to locate each bound view. After this, the
        // views carry no layout-assigned tag for other code reading View.getTag.
        this.checkboxLimitRange.setTag(null);
        this.etDoorCost.setTag(null);
        this.etHolidayFare.setTag(null);
        this.etHolidayFareHalf.setTag(null);
        this.etLimitRange.setTag(null);
        this.etLimitRangeHalf.setTag(null);
        this.etLongOvertimeFee.setTag(null);
        this.etLongOvertimeHalfFee.setTag(null);
        this.etOverKilometersFee.setTag(null);
        this.etOverKilometersHalfFee.setTag(null);
        this.etRidingWithFee.setTag(null);
        this.etRidingWithFeeHalf.setTag(null);
        this.etServiceGuaranteeFee.setTag(null);
        this.etServiceGuaranteeFeeHalf.setTag(null);
        this.etVehicleDeposit.setTag(null);
        this.etViolationDeposit.setTag(null);
        this.etWeekendStarter.setTag(null);
        this.etWeekendStarterHalf.setTag(null);
        this.etWorkingDayStartingPrice.setTag(null);
        this.etWorkingDayStartingPriceHalf.setTag(null);
        this.groupCustomPricing.setTag(null);
        this.groupKil.setTag(null);
        this.groupSystemValuation.setTag(null);
        // Slot 0 is the root scroll view. It is kept as its own field because the superclass does
        // not declare it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.actionTextView = (android.widget.TextView) bindings[47];
        this.actionTextView.setTag(null);
        this.tvCity.setTag(null);
        this.tvCustomPricing.setTag(null);
        this.tvDoorCost.setTag(null);
        this.tvHolidayFare.setTag(null);
        this.tvHolidayFareHalf.setTag(null);
        this.tvLimitRange.setTag(null);
        this.tvLimitRangeHalf.setTag(null);
        this.tvLongOvertimeFee.setTag(null);
        this.tvLongOvertimeHalfFee.setTag(null);
        this.tvOverKilometersFee.setTag(null);
        this.tvOverKilometersHalfFee.setTag(null);
        this.tvRidingWithFee.setTag(null);
        this.tvRidingWithFeeHalf.setTag(null);
        this.tvServiceGuaranteeFee.setTag(null);
        this.tvServiceGuaranteeFeePriceHalf.setTag(null);
        this.tvSystemValuation.setTag(null);
        this.tvVehicleDeposit.setTag(null);
        this.tvVehicleLevel.setTag(null);
        this.tvViolationDeposit.setTag(null);
        this.tvWeekendStarter.setTag(null);
        this.tvWeekendStarterHalf.setTag(null);
        this.tvWorkingDayStartingPrice.setTag(null);
        this.tvWorkingDayStartingPriceHalf.setTag(null);
        // Stores this binding on the root view so that data binding lookups from the root, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // listeners
        actionClickListener = new OnClickListener(this, 3);
        systemValuationClickListener = new OnClickListener(this, 1);
        customPricingClickListener = new OnClickListener(this, 2);
        // Marks a full rebind so that the first executeBindings reads every field, registers all
        // observables, and installs the text watchers and click listeners that only a full rebind
        // installs.
        invalidateAll();
    }

    /**
     * Forces every binding to be recomputed on the next pass, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 27 appears in every guard mask in
            // executeBindings. Any earlier pending bits are covered by it, so discarding them
            // loses nothing.
            mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set, meaning a rebind is queued or was requested but
     * not yet run. Reading under the lock pairs with the writers that set bits under the same
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by layout inflation helpers. It accepts only the viewModel variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows this layout has no such
        // variable. A matching id with an object of the wrong type fails on the cast with a
        // ClassCastException.
        if (cn.seldenor.rentcar.BR.viewModel == variableId) {
            setViewModel((RentCarVehicleTwoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping or clearing the view model marks bit 26, which is part of every field's guard mask.
     * The next pass therefore rereads every field from the new model and moves each observable
     * registration to the new instances. With null, type-like values read as 0: the system
     * valuation group shows, custom pricing hides, the limit-range checkbox is disabled and
     * unchecked, and the kilometer group is GONE.
     */
    @Override
    public void setViewModel(@Nullable RentCarVehicleTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 26 is set, not the full-rebind bit 27, so the text watchers and click
            // listeners installed earlier are left as they are.
            mDirtyFlags |= 0x4000000L;
        }
        // Lets observers of this binding object, which extends BaseObservable through
        // ViewDataBinding, learn that the viewModel property changed.
        notifyPropertyChanged(cn.seldenor.rentcar.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration in executeBindings, so cases 0 to 25 mirror those calls. Returning true
     * tells the framework a rebind is needed; an unknown id returns false and triggers nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeKilometerTvType((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeTimeLimitOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHolidayFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeHalfOfWorkdayFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeHomeToHomeFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeWeekdayFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeWorkdayFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeKilometerEtType((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeMileageLimitHalfDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeGradeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeTimeLimitTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeLimitRangeButton((androidx.databinding.ObservableInt) object, fieldId);
            case 14:
                return onChangeKilometerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15:
                return onChangeDriverFareOfDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeSuperMileageTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeIllegalFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeHalfBaseServerFareDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeSuperMileageOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onChangeHalfOfWeekdayFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeHalfOfHolidayFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22:
                return onChangeDriverFareOfHalfDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23:
                return onChangeMileageLimitDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onChangeBaseServerFareDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25:
                return onChangeDepositFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts. ObservableField.set and ObservableInt.set notify with that id, so a
     * plain value change always sets the bit. Notifications for any other property id return false
     * and are ignored. Bit 0x1 later refreshes tvCity.
     */
    public final boolean onChangeCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the whole pricing-mode switch: panel visibilities, tab colours and
     * backgrounds, and whether the limit-range checkbox is enabled.
     */
    public final boolean onChangeType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes visibility of the four kilometer display text views.
     */
    public final boolean onChangeKilometerTvType(androidx.databinding.ObservableInt ViewModelKilometerTvType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes etLongOvertimeHalfFee and tvLongOvertimeHalfFee.
     */
    public final boolean onChangeTimeLimitOne(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeLimitOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the holiday fare edit box and its display view.
     */
    public final boolean onChangeHolidayFare(androidx.databinding.ObservableField<java.lang.String> ViewModelHolidayFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the half working-day price pair.
     */
    public final boolean onChangeHalfOfWorkdayFare(androidx.databinding.ObservableField<java.lang.String> ViewModelHalfOfWorkdayFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes etDoorCost and tvDoorCost, and is the bit set when the door cost box is
     * edited.
     */
    public final boolean onChangeHomeToHomeFare(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeToHomeFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes etWeekendStarter and tvWeekendStarter from weekdayFare.
     */
    public final boolean onChangeWeekdayFare(androidx.databinding.ObservableField<java.lang.String> ViewModelWeekdayFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the working-day starting price pair.
     */
    public final boolean onChangeWorkdayFare(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkdayFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes visibility of the four kilometer edit boxes; it does not touch their
     * text.
     */
    public final boolean onChangeKilometerEtType(androidx.databinding.ObservableInt ViewModelKilometerEtType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes the half-day mileage limit pair.
     */
    public final boolean onChangeMileageLimitHalfDay(androidx.databinding.ObservableField<java.lang.String> ViewModelMileageLimitHalfDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes tvVehicleLevel, a display-only view with no inverse listener.
     */
    public final boolean onChangeGradeName(androidx.databinding.ObservableField<java.lang.String> ViewModelGradeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes etLongOvertimeFee and tvLongOvertimeFee from timeLimitTwo.
     */
    public final boolean onChangeTimeLimitTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeLimitTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes the checked state of checkboxLimitRange. Whether the box is enabled
     * comes from the type field instead.
     */
    public final boolean onChangeLimitRangeButton(androidx.databinding.ObservableInt ViewModelLimitRangeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 refreshes visibility of groupKil.
     */
    public final boolean onChangeKilometerVisible(androidx.databinding.ObservableInt ViewModelKilometerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 refreshes the day riding-with fee pair.
     */
    public final boolean onChangeDriverFareOfDay(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverFareOfDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 refreshes the over-kilometers fee pair from superMileageTwo.
     */
    public final boolean onChangeSuperMileageTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelSuperMileageTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 refreshes the violation deposit pair from illegalFare.
     */
    public final boolean onChangeIllegalFare(androidx.databinding.ObservableField<java.lang.String> ViewModelIllegalFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 refreshes the half-day service guarantee fee pair.
     */
    public final boolean onChangeHalfBaseServerFareDay(androidx.databinding.ObservableField<java.lang.String> ViewModelHalfBaseServerFareDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 refreshes the half over-kilometers fee pair from superMileageOne.
     */
    public final boolean onChangeSuperMileageOne(androidx.databinding.ObservableField<java.lang.String> ViewModelSuperMileageOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 refreshes the half weekend starter pair from halfOfWeekdayFare.
     */
    public final boolean onChangeHalfOfWeekdayFare(androidx.databinding.ObservableField<java.lang.String> ViewModelHalfOfWeekdayFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 refreshes the half holiday fare pair.
     */
    public final boolean onChangeHalfOfHolidayFare(androidx.databinding.ObservableField<java.lang.String> ViewModelHalfOfHolidayFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 refreshes the half-day riding-with fee pair.
     */
    public final boolean onChangeDriverFareOfHalfDay(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverFareOfHalfDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 refreshes the day mileage limit pair.
     */
    public final boolean onChangeMileageLimitDay(androidx.databinding.ObservableField<java.lang.String> ViewModelMileageLimitDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 refreshes the service guarantee fee pair.
     */
    public final boolean onChangeBaseServerFareDay(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseServerFareDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 refreshes the vehicle deposit pair. It is the top field bit, directly below
     * the view model bit 0x4000000.
     */
    public final boolean onChangeDepositFare(androidx.databinding.ObservableField<java.lang.String> ViewModelDepositFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads each dirty observable into locals, re-registering it
     * under its local id and working out derived visibilities and colours. The second writes those
     * locals to views, each write guarded by the same mask that computed its value. A guard
     * therefore never applies a default left from the declarations below, so every write uses a
     * value just read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step means a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost or applied twice.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that the whole pass uses one view model even if setViewModel runs on
        // another thread mid-bind.
        RentCarVehicleTwoViewModel viewModel = mViewModel;
        // Defaults for the derived values. Each is overwritten inside the block whose mask also
        // guards its write, so these defaults never reach a view.
        boolean limitRangeEnabled = false;
        boolean typeZero = false;
        boolean typeOne = false;
        boolean limitRangeChecked = false;
        int customPricingVisibility = 0;
        int systemValuationVisibility = 0;
        int customPricingTextColor = 0;
        int systemValuationTextColor = 0;
        int kilometerTvVisibility = 0;
        int kilometerEtVisibility = 0;
        int kilometerGroupVisibility = 0;
        String cityName = null;
        String gradeName = null;
        String timeLimitOne = null;
        String timeLimitTwo = null;
        String holidayFare = null;
        String halfOfHolidayFare = null;
        String homeToHomeFare = null;
        String weekdayFare = null;
        String halfOfWeekdayFare = null;
        String workdayFare = null;
        String halfOfWorkdayFare = null;
        String mileageLimitDay = null;
        String mileageLimitHalfDay = null;
        String superMileageOne = null;
        String superMileageTwo = null;
        String driverFareOfDay = null;
        String driverFareOfHalfDay = null;
        String baseServerFareDay = null;
        String halfBaseServerFareDay = null;
        String depositFare = null;
        String illegalFare = null;

        // Bits 0 to 27 cover all 26 fields plus the view model and full-rebind bits; if none is
        // set, the read phase is skipped.
        if ((dirtyFlags & 0xfffffffL) != 0L) {
            // Each field's mask is its own bit ORed with 0xc000000, which is bits 26 and 27. A
            // view model swap or invalidateAll therefore rereads every field, not only those that
            // reported a change.
            if ((dirtyFlags & 0xc000001L) != 0L) {
                ObservableField<String> viewModelCityName = viewModel != null ? viewModel.getCityName() : null;
                // Subscribes to the current city field under local id 0 and replaces any earlier
                // registration under that id. A null field unsubscribes, so changes to an old
                // model's field stop causing rebinds.
                updateRegistration(0, viewModelCityName);
                if (viewModelCityName != null) {
                    cityName = viewModelCityName.get();
                }
            }
            // Type drives the mode switch. For example, with type 1: typeZero is false and typeOne
            // is true. customPricingVisibility becomes VISIBLE and systemValuationVisibility
            // becomes GONE. The checkbox is enabled. tvCustomPricing gets the white colour and the
            // right rounded background, and tvSystemValuation gets black_6 and background 0. With
            // type 2, both panels are GONE and both tabs are black_6.
            long typeDirty = dirtyFlags & 0xc000002L;
            if (typeDirty != 0L) {
                ObservableInt viewModelType = viewModel != null ? viewModel.getMType() : null;
                updateRegistration(1, viewModelType);
                // A missing type observable counts as 0, which selects system valuation mode.
                int type = viewModelType != null ? viewModelType.get() : 0;
                typeZero = type == 0;
                typeOne = type == 1;
                // record which branch of each type-dependent expression is in use
                if (typeDirty != 0L) {
                    // ORs in one of two sets of flag bits above bit 27, recording which branch was
                    // taken. The typeZero set contains 0x200000000000L, which later selects
                    // leftRoundedBackground. The other set leaves that bit clear.
                    dirtyFlags |= typeZero ? 46180025237504L : 23090012618752L;
                }
                if ((dirtyFlags & 0xc000002L) != 0L) {
                    // Same scheme for typeOne. Its set contains 0x8000000000L, which later selects
                    // rightRoundedBackground, so only type 1 gives tvCustomPricing a background.
                    dirtyFlags |= typeOne ? 704237197590528L : 352118598795264L;
                }
                // Resolves the colour resource through the view's context, giving white for the
                // selected tab and black_6 otherwise.
                systemValuationTextColor = ViewDataBinding.getColorFromResource(tvSystemValuation,
                        typeZero ? cn.seldenor.lpublic.R.color.public_white : cn.seldenor.lpublic.R.color.public_black_6);
                systemValuationVisibility = typeZero ? View.VISIBLE : View.GONE;
                // The limit-range checkbox can be toggled only when type is not 0. In system
                // valuation mode it shows its state but cannot be changed.
                limitRangeEnabled = !typeZero;
                customPricingTextColor = ViewDataBinding.getColorFromResource(tvCustomPricing,
                        typeOne ? cn.seldenor.lpublic.R.color.public_white : cn.seldenor.lpublic.R.color.public_black_6);
                customPricingVisibility = typeOne ? View.VISIBLE : View.GONE;
            }
            // Controls the four kilometer display text views: VISIBLE only when the value is
            // exactly 1. So 0, 2 or a missing observable all hide them.
            long kilometerTvTypeDirty = dirtyFlags & 0xc000004L;
            if (kilometerTvTypeDirty != 0L) {
                ObservableInt viewModelKilometerTvType = viewModel != null ? viewModel.getMKilTvType() : null;
                updateRegistration(2, viewModelKilometerTvType);
                boolean kilometerTvTypeOne = (viewModelKilometerTvType != null ? viewModelKilometerTvType.get() : 0) == 1;
                if (kilometerTvTypeDirty != 0L) {
                    dirtyFlags |= kilometerTvTypeOne ? 2147483648L : 1073741824L;
                }
                kilometerTvVisibility = kilometerTvTypeOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000008L) != 0L) {
                ObservableField<String> viewModelTimeLimitOne = viewModel != null ? viewModel.getTimeLimitOne() : null;
                updateRegistration(3, viewModelTimeLimitOne);
                if (viewModelTimeLimitOne != null) {
                    timeLimitOne = viewModelTimeLimitOne.get();
                }
            }
            if ((dirtyFlags & 0xc000010L) != 0L) {
                ObservableField<String> viewModelHolidayFare = viewModel != null ? viewModel.getHolidayFare() : null;
                updateRegistration(4, viewModelHolidayFare);
                if (viewModelHolidayFare != null) {
                    holidayFare = viewModelHolidayFare.get();
                }
            }
            if ((dirtyFlags & 0xc000020L) != 0L) {
                ObservableField<String> viewModelHalfOfWorkdayFare = viewModel != null ? viewModel.getHalfOfWorkdayFare() : null;
                updateRegistration(5, viewModelHalfOfWorkdayFare);
                if (viewModelHalfOfWorkdayFare != null) {
                    halfOfWorkdayFare = viewModelHalfOfWorkdayFare.get();
                }
            }
            if ((dirtyFlags & 0xc000040L) != 0L) {
                ObservableField<String> viewModelHomeToHomeFare = viewModel != null ? viewModel.getHomeToHomeFare() : null;
                updateRegistration(6, viewModelHomeToHomeFare);
                if (viewModelHomeToHomeFare != null) {
                    homeToHomeFare = viewModelHomeToHomeFare.get();
                }
            }
            if ((dirtyFlags & 0xc000080L) != 0L) {
                ObservableField<String> viewModelWeekdayFare = viewModel != null ? viewModel.getWeekdayFare() : null;
                updateRegistration(7, viewModelWeekdayFare);
                if (viewModelWeekdayFare != null) {
                    weekdayFare = viewModelWeekdayFare.get();
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0L) {
                ObservableField<String> viewModelWorkdayFare = viewModel != null ? viewModel.getWorkdayFare() : null;
                updateRegistration(8, viewModelWorkdayFare);
                if (viewModelWorkdayFare != null) {
                    workdayFare = viewModelWorkdayFare.get();
                }
            }
            // Controls the four kilometer edit boxes on the same exactly-1 rule. These boxes and
            // the display views are toggled by separate fields, so both, either or neither may
            // show.
            long kilometerEtTypeDirty = dirtyFlags & 0xc000200L;
            if (kilometerEtTypeDirty != 0L) {
                ObservableInt viewModelKilometerEtType = viewModel != null ? viewModel.getMKilEtType() : null;
                updateRegistration(9, viewModelKilometerEtType);
                boolean kilometerEtTypeOne = (viewModelKilometerEtType != null ? viewModelKilometerEtType.get() : 0) == 1;
                if (kilometerEtTypeDirty != 0L) {
                    dirtyFlags |= kilometerEtTypeOne ? 34359738368L : 17179869184L;
                }
                kilometerEtVisibility = kilometerEtTypeOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000400L) != 0L) {
                ObservableField<String> viewModelMileageLimitHalfDay = viewModel != null ? viewModel.getMileageLimitHalfDay() : null;
                updateRegistration(10, viewModelMileageLimitHalfDay);
                if (viewModelMileageLimitHalfDay != null) {
                    mileageLimitHalfDay = viewModelMileageLimitHalfDay.get();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0L) {
                ObservableField<String> viewModelGradeName = viewModel != null ? viewModel.getGradeName() : null;
                updateRegistration(11, viewModelGradeName);
                if (viewModelGradeName != null) {
                    gradeName = viewModelGradeName.get();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0L) {
                ObservableField<String> viewModelTimeLimitTwo = viewModel != null ? viewModel.getTimeLimitTwo() : null;
                updateRegistration(12, viewModelTimeLimitTwo);
                if (viewModelTimeLimitTwo != null) {
                    timeLimitTwo = viewModelTimeLimitTwo.get();
                }
            }
            // A button value of 0, or a missing observable, leaves the checkbox unchecked; any
            // nonzero value, for example 1 or 5, checks it.
            long limitRangeButtonDirty = dirtyFlags & 0xc002000L;
            if (limitRangeButtonDirty != 0L) {
                ObservableInt viewModelLimitRangeButton = viewModel != null ? viewModel.getLimitRangeButton() : null;
                updateRegistration(13, viewModelLimitRangeButton);
                boolean limitRangeButtonZero = (viewModelLimitRangeButton != null ? viewModelLimitRangeButton.get() : 0) == 0;
                if (limitRangeButtonDirty != 0L) {
                    dirtyFlags |= limitRangeButtonZero ? 8589934592L : 4294967296L;
                }
                limitRangeChecked = !limitRangeButtonZero;
            }
            // The inverse rule of the kilometer type fields: only 0 or a missing observable hides
            // groupKil, and any other value shows it.
            long kilometerVisibleDirty = dirtyFlags & 0xc004000L;
            if (kilometerVisibleDirty != 0L) {
                ObservableInt viewModelKilometerVisible = viewModel != null ? viewModel.getMKilVisible() : null;
                updateRegistration(14, viewModelKilometerVisible);
                boolean kilometerVisibleZero = (viewModelKilometerVisible != null ? viewModelKilometerVisible.get() : 0) == 0;
                if (kilometerVisibleDirty != 0L) {
                    dirtyFlags |= kilometerVisibleZero ? 137438953472L : 68719476736L;
                }
                kilometerGroupVisibility = kilometerVisibleZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc008000L) != 0L) {
                ObservableField<String> viewModelDriverFareOfDay = viewModel != null ? viewModel.getDriverFareOfDay() : null;
                updateRegistration(15, viewModelDriverFareOfDay);
                if (viewModelDriverFareOfDay != null) {
                    driverFareOfDay = viewModelDriverFareOfDay.get();
                }
            }
            if ((dirtyFlags & 0xc010000L) != 0L) {
                ObservableField<String> viewModelSuperMileageTwo = viewModel != null ? viewModel.getSuperMileageTwo() : null;
                updateRegistration(16, viewModelSuperMileageTwo);
                if (viewModelSuperMileageTwo != null) {
                    superMileageTwo = viewModelSuperMileageTwo.get();
                }
            }
            if ((dirtyFlags & 0xc020000L) != 0L) {
                ObservableField<String> viewModelIllegalFare = viewModel != null ? viewModel.getIllegalFare() : null;
                updateRegistration(17, viewModelIllegalFare);
                if (viewModelIllegalFare != null) {
                    illegalFare = viewModelIllegalFare.get();
                }
            }
            if ((dirtyFlags & 0xc040000L) != 0L) {
                ObservableField<String> viewModelHalfBaseServerFareDay = viewModel != null ? viewModel.getHalfBaseServerFareDay() : null;
                updateRegistration(18, viewModelHalfBaseServerFareDay);
                if (viewModelHalfBaseServerFareDay != null) {
                    halfBaseServerFareDay = viewModelHalfBaseServerFareDay.get();
                }
            }
            if ((dirtyFlags & 0xc080000L) != 0L) {
                ObservableField<String> viewModelSuperMileageOne = viewModel != null ? viewModel.getSuperMileageOne() : null;
                updateRegistration(19, viewModelSuperMileageOne);
                if (viewModelSuperMileageOne != null) {
                    superMileageOne = viewModelSuperMileageOne.get();
                }
            }
            if ((dirtyFlags & 0xc100000L) != 0L) {
                ObservableField<String> viewModelHalfOfWeekdayFare = viewModel != null ? viewModel.getHalfOfWeekdayFare() : null;
                updateRegistration(20, viewModelHalfOfWeekdayFare);
                if (viewModelHalfOfWeekdayFare != null) {
                    halfOfWeekdayFare = viewModelHalfOfWeekdayFare.get();
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0L) {
                ObservableField<String> viewModelHalfOfHolidayFare = viewModel != null ? viewModel.getHalfOfHolidayFare() : null;
                updateRegistration(21, viewModelHalfOfHolidayFare);
                if (viewModelHalfOfHolidayFare != null) {
                    halfOfHolidayFare = viewModelHalfOfHolidayFare.get();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0L) {
                ObservableField<String> viewModelDriverFareOfHalfDay = viewModel != null ? viewModel.getDriverFareOfHalfDay() : null;
                updateRegistration(22, viewModelDriverFareOfHalfDay);
                if (viewModelDriverFareOfHalfDay != null) {
                    driverFareOfHalfDay = viewModelDriverFareOfHalfDay.get();
                }
            }
            if ((dirtyFlags & 0xc800000L) != 0L) {
                ObservableField<String> viewModelMileageLimitDay = viewModel != null ? viewModel.getMileageLimitDay() : null;
                updateRegistration(23, viewModelMileageLimitDay);
                if (viewModelMileageLimitDay != null) {
                    mileageLimitDay = viewModelMileageLimitDay.get();
                }
            }
            // 0xd000000 is bit 24 plus bits 26 and 27, following the same pattern as the smaller
            // masks.
            if ((dirtyFlags & 0xd000000L) != 0L) {
                ObservableField<String> viewModelBaseServerFareDay = viewModel != null ? viewModel.getBaseServerFareDay() : null;
                updateRegistration(24, viewModelBaseServerFareDay);
                if (viewModelBaseServerFareDay != null) {
                    baseServerFareDay = viewModelBaseServerFareDay.get();
                }
            }
            // 0xe000000 is bit 25 plus bits 26 and 27.
            if ((dirtyFlags & 0xe000000L) != 0L) {
                ObservableField<String> viewModelDepositFare = viewModel != null ? viewModel.getDepositFare() : null;
                updateRegistration(25, viewModelDepositFare);
                if (viewModelDepositFare != null) {
                    depositFare = viewModelDepositFare.get();
                }
            }
        }
        // Nonzero only when the type block ran with type 0 in this pass; otherwise it is resource
        // id 0.
        int leftRoundedBackground = (dirtyFlags & 0x200000000000L) != 0L ? cn.seldenor.lpublic.R.drawable.public_app_color_radius_left_5 : 0;
        // Nonzero only when the type block ran with type 1 in this pass.
        int rightRoundedBackground = (dirtyFlags & 0x8000000000L) != 0L ? cn.seldenor.lpublic.R.drawable.public_app_color_radius_right_5 : 0;
        long typeChanged = dirtyFlags & 0xc000002L;
        int systemValuationBackground;
        int customPricingBackground;
        // When type was not dirty, the backgrounds are set to 0 only to satisfy definite
        // assignment. Their writes below sit under the same guard and are skipped.
        if (typeChanged != 0L) {
            systemValuationBackground = !typeZero ? 0 : leftRoundedBackground;
            customPricingBackground = !typeOne ? 0 : rightRoundedBackground;
        } else {
            systemValuationBackground = 0;
            customPricingBackground = 0;
        }

        // Uses the binding adapter rather than setChecked directly, so the state is applied only
        // when it differs from the box's current state.
        if ((dirtyFlags & 0xc002000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxLimitRange, limitRangeChecked);
        }
        // Shows one panel and hides the other. In custom pricing mode, the fare edit boxes and
        // groupCustomPricing show. In system valuation mode, the matching read-only text views and
        // groupSystemValuation show. The half-day inputs are not toggled here.
        if (typeChanged != 0L) {
            this.checkboxLimitRange.setEnabled(limitRangeEnabled);
            this.etHolidayFare.setVisibility(customPricingVisibility);
            this.etLongOvertimeFee.setVisibility(customPricingVisibility);
            this.etLongOvertimeHalfFee.setVisibility(customPricingVisibility);
            this.etRidingWithFee.setVisibility(customPricingVisibility);
            this.etServiceGuaranteeFee.setVisibility(customPricingVisibility);
            this.etWeekendStarter.setVisibility(customPricingVisibility);
            this.etWorkingDayStartingPrice.setVisibility(customPricingVisibility);
            this.groupCustomPricing.setVisibility(customPricingVisibility);
            this.groupSystemValuation.setVisibility(systemValuationVisibility);
            // The tabs' background and text colour are reapplied on every type change, so the
            // selected tab switches whenever the mode switches.
            BindingAdapterKt.bindTextViewBackground(this.tvCustomPricing, customPricingBackground);
            BindingAdapterKt.bindTextColor(this.tvCustomPricing, customPricingTextColor);
            this.tvHolidayFare.setVisibility(systemValuationVisibility);
            this.tvLongOvertimeFee.setVisibility(systemValuationVisibility);
            this.tvLongOvertimeHalfFee.setVisibility(systemValuationVisibility);
            this.tvRidingWithFee.setVisibility(systemValuationVisibility);
            this.tvServiceGuaranteeFee.setVisibility(systemValuationVisibility);
            BindingAdapterKt.bindTextViewBackground(this.tvSystemValuation, systemValuationBackground);
            BindingAdapterKt.bindTextColor(this.tvSystemValuation, systemValuationTextColor);
            this.tvWeekendStarter.setVisibility(systemValuationVisibility);
            this.tvWorkingDayStartingPrice.setVisibility(systemValuationVisibility);
        }
        // Edit box and display view receive the same string, so switching pricing mode always
        // shows the current value whichever view becomes visible.
        if ((dirtyFlags & 0xc000040L) != 0L) {
            TextViewBindingAdapter.setText(this.etDoorCost, homeToHomeFare);
            TextViewBindingAdapter.setText(this.tvDoorCost, homeToHomeFare);
        }
        // Runs only on a full rebind, which the constructor's invalidateAll guarantees at least
        // once. setTextWatcher replaces the watcher it installed earlier on the same view, so
        // repeated invalidateAll calls do not stack listeners. Only the after-change
        // InverseBindingListener is supplied; the before and on-change callbacks are null.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etDoorCost, null, null, null, homeToHomeFareListener);
            TextViewBindingAdapter.setTextWatcher(this.etHolidayFare, null, null, null, holidayFareListener);
            TextViewBindingAdapter.setTextWatcher(this.etHolidayFareHalf, null, null, null, halfOfHolidayFareListener);
            TextViewBindingAdapter.setTextWatcher(this.etLimitRange, null, null, null, mileageLimitDayListener);
            TextViewBindingAdapter.setTextWatcher(this.etLimitRangeHalf, null, null, null, mileageLimitHalfDayListener);
            // Crossed pairing again: the full-fee box reports to timeLimitTwo and the half-fee box
            // to timeLimitOne, matching the forward setText calls.
            TextViewBindingAdapter.setTextWatcher(this.etLongOvertimeFee, null, null, null, timeLimitTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.etLongOvertimeHalfFee, null, null, null, timeLimitOneListener);
            TextViewBindingAdapter.setTextWatcher(this.etOverKilometersFee, null, null, null, superMileageTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.etOverKilometersHalfFee, null, null, null, superMileageOneListener);
            TextViewBindingAdapter.setTextWatcher(this.etRidingWithFee, null, null, null, driverFareOfDayListener);
            TextViewBindingAdapter.setTextWatcher(this.etRidingWithFeeHalf, null, null, null, driverFareOfHalfDayListener);
            TextViewBindingAdapter.setTextWatcher(this.etServiceGuaranteeFee, null, null, null, baseServerFareDayListener);
            TextViewBindingAdapter.setTextWatcher(this.etServiceGuaranteeFeeHalf, null, null, null, halfBaseServerFareDayListener);
            TextViewBindingAdapter.setTextWatcher(this.etVehicleDeposit, null, null, null, depositFareListener);
            TextViewBindingAdapter.setTextWatcher(this.etViolationDeposit, null, null, null, illegalFareListener);
            TextViewBindingAdapter.setTextWatcher(this.etWeekendStarter, null, null, null, weekdayFareListener);
            TextViewBindingAdapter.setTextWatcher(this.etWeekendStarterHalf, null, null, null, halfOfWeekdayFareListener);
            TextViewBindingAdapter.setTextWatcher(this.etWorkingDayStartingPrice, null, null, null, workdayFareListener);
            TextViewBindingAdapter.setTextWatcher(this.etWorkingDayStartingPriceHalf, null, null, null, halfOfWorkdayFareListener);
            // Click listeners are attached here, not in the constructor, so they too are set once
            // per full rebind.
            this.actionTextView.setOnClickListener(actionClickListener);
            this.tvCustomPricing.setOnClickListener(customPricingClickListener);
            this.tvSystemValuation.setOnClickListener(systemValuationClickListener);
        }
        // Pushes holidayFare into both holiday views. If the user just typed this value, setText
        // finds the text unchanged and leaves the edit box alone.
        if ((dirtyFlags & 0xc000010L) != 0L) {
            TextViewBindingAdapter.setText(this.etHolidayFare, holidayFare);
            TextViewBindingAdapter.setText(this.tvHolidayFare, holidayFare);
        }
        // Half holiday fare, guarded by bit 0x200000 plus the view model and full-rebind bits.
        if ((dirtyFlags & 0xc200000L) != 0L) {
            TextViewBindingAdapter.setText(this.etHolidayFareHalf, halfOfHolidayFare);
            TextViewBindingAdapter.setText(this.tvHolidayFareHalf, halfOfHolidayFare);
        }
        // Visibility only; the text of these four edit boxes is set by their own field blocks.
        if ((dirtyFlags & 0xc000200L) != 0L) {
            this.etLimitRange.setVisibility(kilometerEtVisibility);
            this.etLimitRangeHalf.setVisibility(kilometerEtVisibility);
            this.etOverKilometersFee.setVisibility(kilometerEtVisibility);
            this.etOverKilometersHalfFee.setVisibility(kilometerEtVisibility);
        }
        // Day mileage limit into etLimitRange and tvLimitRange.
        if ((dirtyFlags & 0xc800000L) != 0L) {
            TextViewBindingAdapter.setText(this.etLimitRange, mileageLimitDay);
            TextViewBindingAdapter.setText(this.tvLimitRange, mileageLimitDay);
        }
        // Half-day mileage limit into its edit and display views.
        if ((dirtyFlags & 0xc000400L) != 0L) {
            TextViewBindingAdapter.setText(this.etLimitRangeHalf, mileageLimitHalfDay);
            TextViewBindingAdapter.setText(this.tvLimitRangeHalf, mileageLimitHalfDay);
        }
        // timeLimitTwo goes into the full long-overtime views, consistent with
        // timeLimitTwoListener.
        if ((dirtyFlags & 0xc001000L) != 0L) {
            TextViewBindingAdapter.setText(this.etLongOvertimeFee, timeLimitTwo);
            TextViewBindingAdapter.setText(this.tvLongOvertimeFee, timeLimitTwo);
        }
        // timeLimitOne goes into the half long-overtime views, consistent with
        // timeLimitOneListener.
        if ((dirtyFlags & 0xc000008L) != 0L) {
            TextViewBindingAdapter.setText(this.etLongOvertimeHalfFee, timeLimitOne);
            TextViewBindingAdapter.setText(this.tvLongOvertimeHalfFee, timeLimitOne);
        }
        // superMileageTwo into the over-kilometers fee pair.
        if ((dirtyFlags & 0xc010000L) != 0L) {
            TextViewBindingAdapter.setText(this.etOverKilometersFee, superMileageTwo);
            TextViewBindingAdapter.setText(this.tvOverKilometersFee, superMileageTwo);
        }
        // superMileageOne into the half over-kilometers fee pair.
        if ((dirtyFlags & 0xc080000L) != 0L) {
            TextViewBindingAdapter.setText(this.etOverKilometersHalfFee, superMileageOne);
            TextViewBindingAdapter.setText(this.tvOverKilometersHalfFee, superMileageOne);
        }
        // Day riding-with fee into its edit and display views.
        if ((dirtyFlags & 0xc008000L) != 0L) {
            TextViewBindingAdapter.setText(this.etRidingWithFee, driverFareOfDay);
            TextViewBindingAdapter.setText(this.tvRidingWithFee, driverFareOfDay);
        }
        // Half-day riding-with fee pair.
        if ((dirtyFlags & 0xc400000L) != 0L) {
            TextViewBindingAdapter.setText(this.etRidingWithFeeHalf, driverFareOfHalfDay);
            TextViewBindingAdapter.setText(this.tvRidingWithFeeHalf, driverFareOfHalfDay);
        }
        // Service guarantee fee pair, guarded by 0xd000000.
        if ((dirtyFlags & 0xd000000L) != 0L) {
            TextViewBindingAdapter.setText(this.etServiceGuaranteeFee, baseServerFareDay);
            TextViewBindingAdapter.setText(this.tvServiceGuaranteeFee, baseServerFareDay);
        }
        // Half service guarantee fee; the display view's name differs from the edit box's, and
        // both get the same string.
        if ((dirtyFlags & 0xc040000L) != 0L) {
            TextViewBindingAdapter.setText(this.etServiceGuaranteeFeeHalf, halfBaseServerFareDay);
            TextViewBindingAdapter.setText(this.tvServiceGuaranteeFeePriceHalf, halfBaseServerFareDay);
        }
        // Vehicle deposit pair, guarded by 0xe000000.
        if ((dirtyFlags & 0xe000000L) != 0L) {
            TextViewBindingAdapter.setText(this.etVehicleDeposit, depositFare);
            TextViewBindingAdapter.setText(this.tvVehicleDeposit, depositFare);
        }
        // Violation deposit pair from illegalFare.
        if ((dirtyFlags & 0xc020000L) != 0L) {
            TextViewBindingAdapter.setText(this.etViolationDeposit, illegalFare);
            TextViewBindingAdapter.setText(this.tvViolationDeposit, illegalFare);
        }
        // weekdayFare into the weekend starter views, matching weekdayFareListener.
        if ((dirtyFlags & 0xc000080L) != 0L) {
            TextViewBindingAdapter.setText(this.etWeekendStarter, weekdayFare);
            TextViewBindingAdapter.setText(this.tvWeekendStarter, weekdayFare);
        }
        // halfOfWeekdayFare into the half weekend starter views.
        if ((dirtyFlags & 0xc100000L) != 0L) {
            TextViewBindingAdapter.setText(this.etWeekendStarterHalf, halfOfWeekdayFare);
            TextViewBindingAdapter.setText(this.tvWeekendStarterHalf, halfOfWeekdayFare);
        }
        // Working-day starting price pair.
        if ((dirtyFlags & 0xc000100L) != 0L) {
            TextViewBindingAdapter.setText(this.etWorkingDayStartingPrice, workdayFare);
            TextViewBindingAdapter.setText(this.tvWorkingDayStartingPrice, workdayFare);
        }
        // Half working-day starting price pair.
        if ((dirtyFlags & 0xc000020L) != 0L) {
            TextViewBindingAdapter.setText(this.etWorkingDayStartingPriceHalf, halfOfWorkdayFare);
            TextViewBindingAdapter.setText(this.tvWorkingDayStartingPriceHalf, halfOfWorkdayFare);
        }
        // groupKil follows the kilometer visibility field: GONE for 0, VISIBLE otherwise.
        if ((dirtyFlags & 0xc004000L) != 0L) {
            this.groupKil.setVisibility(kilometerGroupVisibility);
        }
        // City name is display-only; a null field or value clears tvCity's text.
        if ((dirtyFlags & 0xc000001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCity, cityName);
        }
        // The four kilometer display views follow the exactly-1 rule of the kilometer text type.
        if ((dirtyFlags & 0xc000004L) != 0L) {
            this.tvLimitRange.setVisibility(kilometerTvVisibility);
            this.tvLimitRangeHalf.setVisibility(kilometerTvVisibility);
            this.tvOverKilometersFee.setVisibility(kilometerTvVisibility);
            this.tvOverKilometersHalfFee.setVisibility(kilometerTvVisibility);
        }
        // Vehicle grade name is display-only, set only on bit 0x800 or a view model or full
        // rebind.
        if ((dirtyFlags & 0xc000800L) != 0L) {
            TextViewBindingAdapter.setText(this.tvVehicleLevel, gradeName);
        }
    }

    // click callbacks: 1 = system valuation, 2 = custom pricing, 3 = action text
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so taps go to whichever view model is current. A tap with no view
        // model set does nothing.
        RentCarVehicleTwoViewModel viewModel = mViewModel;
        // Each case passes its own source id unchanged to onViewClick; an id outside 1 to 3 falls
        // through the switch with no effect.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Tap on tvSystemValuation.
                    viewModel.onViewClick(1);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Tap on tvCustomPricing.
                    viewModel.onViewClick(2);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // Tap on actionTextView.
                    viewModel.onViewClick(3);
                }
                break;
            }
        }
    }
}
