/*
 * Holds typed references to every view in the rentcar_fragment_upload_vehicle_two layout, along
 * with the RentCarVehicleTwoViewModel bound to it, so the owning screen can read and write the
 * form without looking views up by id. A caller gets an instance from one of the inflate
 * overloads, which build the view tree from that fixed layout id, or from bind on a view already
 * inflated from it. Both routes end in ViewDataBinding helpers that return a concrete subclass,
 * because this class is abstract. The model is then supplied through setViewModel, which that
 * subclass implements, and read back through getViewModel from the shared mViewModel field.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarVehicleTwoViewModel;

/**
 * 车型日租押金信息
 */
public abstract class RentcarFragmentUploadVehicleTwoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxLimitRange;
  /**
   * The ConstraintLayout references are exposed alongside the edit texts that share their name
   * stem. Code that acts on a whole fee row uses these fields, while code that reads a single
   * value uses the matching edit text.
   */
  @NonNull
  public final ConstraintLayout layoutHolidayFare;
  @NonNull
  public final ConstraintLayout layoutLimitRange;
  @NonNull
  public final ConstraintLayout layoutLongOvertimeFee;
  @NonNull
  public final ConstraintLayout layoutLongOvertimeHalfFee;
  @NonNull
  public final ConstraintLayout layoutOverKilometersFee;
  @NonNull
  public final ConstraintLayout layoutOverKilometersHalfFee;
  @NonNull
  public final ConstraintLayout layoutRidingWithFee;
  @NonNull
  public final ConstraintLayout layoutServiceGuaranteeFeePrice;
  @NonNull
  public final ConstraintLayout layoutWeekendStarter;
  @NonNull
  public final ConstraintLayout layoutWorkingDayStartingPrice;
  /**
   * The binding stores these edit texts and adds no input handling of its own. Parsing their
   * getText() strings into numbers, and handling empty or malformed input, is left to whoever
   * reads them.
   */
  @NonNull
  public final AppCompatEditText etDoorCost;
  /**
   * Most inputs come in pairs: a base field and a Half field, such as etHolidayFare and
   * etHolidayFareHalf. etDoorCost, etVehicleDeposit and etViolationDeposit have no Half partner.
   * Code that walks the pairs must not assume every base field has one.
   */
  @NonNull
  public final AppCompatEditText etHolidayFare;
  @NonNull
  public final AppCompatEditText etHolidayFareHalf;
  @NonNull
  public final AppCompatEditText etLimitRange;
  @NonNull
  public final AppCompatEditText etLimitRangeHalf;
  @NonNull
  public final AppCompatEditText etLongOvertimeFee;
  /**
   * The Half suffix sits mid-name here and in etOverKilometersHalfFee, rather than at the end as
   * in etHolidayFareHalf. A search by name suffix alone misses these two.
   */
  @NonNull
  public final AppCompatEditText etLongOvertimeHalfFee;
  @NonNull
  public final AppCompatEditText etOverKilometersFee;
  @NonNull
  public final AppCompatEditText etOverKilometersHalfFee;
  @NonNull
  public final AppCompatEditText etRidingWithFee;
  @NonNull
  public final AppCompatEditText etRidingWithFeeHalf;
  @NonNull
  public final AppCompatEditText etServiceGuaranteeFee;
  @NonNull
  public final AppCompatEditText etServiceGuaranteeFeeHalf;
  @NonNull
  public final AppCompatEditText etVehicleDeposit;
  @NonNull
  public final AppCompatEditText etViolationDeposit;
  @NonNull
  public final AppCompatEditText etWeekendStarter;
  @NonNull
  public final AppCompatEditText etWeekendStarterHalf;
  @NonNull
  public final AppCompatEditText etWorkingDayStartingPrice;
  @NonNull
  public final AppCompatEditText etWorkingDayStartingPriceHalf;
  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, and it
   * overrides their individual visibility whenever the group's own visibility changes. Toggle
   * these groups rather than their member views, or the group's next update will undo the change.
   */
  @NonNull
  public final Group groupCustomPricing;
  @NonNull
  public final Group groupKil;
  @NonNull
  public final Group groupSystemValuation;
  /**
   * A Guideline is an invisible anchor that other views are constrained to. It draws nothing, so
   * moving its position shifts the views attached to it.
   */
  @NonNull
  public final Guideline guideLineOne;
  /**
   * Most TextViews are labels built from a base name plus a Text, Yuan, Half or Title suffix. This
   * field breaks that pattern: tvOverKilometersText lacks the Fee part that
   * tvOverKilometersFeeText has, so check both spellings when searching.
   */
  @NonNull
  public final TextView tvOverKilometersText;
  @NonNull
  public final TextView tvCity;
  @NonNull
  public final TextView tvCityText;
  @NonNull
  public final TextView tvCustomPricing;
  @NonNull
  public final TextView tvDoorCost;
  @NonNull
  public final TextView tvDoorCostText;
  @NonNull
  public final TextView tvDoorCostYuan;
  @NonNull
  public final TextView tvHolidayFare;
  @NonNull
  public final TextView tvHolidayFareHalf;
  @NonNull
  public final TextView tvHolidayFareHalfYuan;
  @NonNull
  public final TextView tvHolidayFareText;
  @NonNull
  public final TextView tvHolidayFareYuan;
  @NonNull
  public final TextView tvLimitRange;
  @NonNull
  public final TextView tvLimitRangeHalf;
  @NonNull
  public final TextView tvLimitRangeHalfYuan;
  @NonNull
  public final TextView tvLimitRangeText;
  @NonNull
  public final TextView tvLimitRangeTitle;
  @NonNull
  public final TextView tvLimitRangeYuan;
  @NonNull
  public final TextView tvLongOvertimeFee;
  /**
   * tvLongOvertimeFeeHalfYuan and tvLongOvertimeHalfFeeYuan are separate views that differ only in
   * word order. The same holds for tvOverKilometersFeeHalfYuan and tvOverKilometersHalfFeeYuan, so
   * pick the right one by name with care.
   */
  @NonNull
  public final TextView tvLongOvertimeFeeHalfYuan;
  @NonNull
  public final TextView tvLongOvertimeFeeText;
  @NonNull
  public final TextView tvLongOvertimeFeeYuan;
  @NonNull
  public final TextView tvLongOvertimeHalfFee;
  @NonNull
  public final TextView tvLongOvertimeHalfFeeYuan;
  @NonNull
  public final TextView tvOverKilometersFee;
  @NonNull
  public final TextView tvOverKilometersFeeHalfYuan;
  @NonNull
  public final TextView tvOverKilometersFeeText;
  @NonNull
  public final TextView tvOverKilometersFeeYuan;
  @NonNull
  public final TextView tvOverKilometersHalfFee;
  @NonNull
  public final TextView tvOverKilometersHalfFeeYuan;
  @NonNull
  public final TextView tvRentalFees;
  @NonNull
  public final TextView tvRidingWithFee;
  @NonNull
  public final TextView tvRidingWithFeeHalf;
  @NonNull
  public final TextView tvRidingWithFeeHalfYuan;
  @NonNull
  public final TextView tvRidingWithFeeText;
  @NonNull
  public final TextView tvRidingWithFeeYuan;
  @NonNull
  public final TextView tvServiceGuaranteeFee;
  @NonNull
  public final TextView tvServiceGuaranteeFeeHalfYuan;
  @NonNull
  public final TextView tvServiceGuaranteeFeePriceHalf;
  @NonNull
  public final TextView tvServiceGuaranteeFeeText;
  @NonNull
  public final TextView tvServiceGuaranteeFeeYuan;
  @NonNull
  public final TextView tvSystemValuation;
  @NonNull
  public final TextView tvVehicleDeposit;
  @NonNull
  public final TextView tvVehicleDepositText;
  @NonNull
  public final TextView tvVehicleDepositYuan;
  @NonNull
  public final TextView tvVehicleLevel;
  @NonNull
  public final TextView tvVehicleLevelText;
  @NonNull
  public final TextView tvViolationDeposit;
  @NonNull
  public final TextView tvViolationDepositText;
  @NonNull
  public final TextView tvViolationDepositYuan;
  @NonNull
  public final TextView tvWeekendStarter;
  @NonNull
  public final TextView tvWeekendStarterHalf;
  @NonNull
  public final TextView tvWeekendStarterHalfYuan;
  @NonNull
  public final TextView tvWeekendStarterText;
  @NonNull
  public final TextView tvWeekendStarterYuan;
  @NonNull
  public final TextView tvWorkingDayStartingPrice;
  @NonNull
  public final TextView tvWorkingDayStartingPriceHalf;
  @NonNull
  public final TextView tvWorkingDayStartingPriceHalfYuan;
  @NonNull
  public final TextView tvWorkingDayStartingPriceText;
  @NonNull
  public final TextView tvWorkingDayStartingPriceYuan;
  /**
   * This field is typed only as View, so anything beyond generic View operations such as
   * background or visibility needs a cast.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * This field is public, so assigning it directly skips setViewModel and whatever refresh the
   * implementing subclass performs there. Going through setViewModel keeps the field and the bound
   * layout in step.
   */
  @Bindable
  public RentCarVehicleTwoViewModel mViewModel;

  /**
   * Views arrive by position and each is stored in the field at the same place. Many parameters
   * share a type, so swapping two of them still compiles but wires a field to the wrong view.
   * Parameter names also differ from field names, for example checkboxUploadVehicleTwoLimitRange
   * becomes checkboxLimitRange and constraintHolidayFare becomes layoutHolidayFare. Match
   * arguments by position, not by name.
   */
  public RentcarFragmentUploadVehicleTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxUploadVehicleTwoLimitRange,
      ConstraintLayout constraintHolidayFare, ConstraintLayout constraintLimitRange,
      ConstraintLayout constraintLongOvertimeFee, ConstraintLayout constraintLongOvertimeHalfFee,
      ConstraintLayout constraintOverKilometersFee,
      ConstraintLayout constraintOverKilometersHalfFee,
      ConstraintLayout constraintRidingWithFee,
      ConstraintLayout constraintServiceGuaranteeFeePrice,
      ConstraintLayout constraintWeekendStarter,
      ConstraintLayout constraintWorkingDayStartingPrice,
      AppCompatEditText etUploadVehicleTwoDoorCost,
      AppCompatEditText etUploadVehicleTwoHolidayFare,
      AppCompatEditText etUploadVehicleTwoHolidayFareHalf,
      AppCompatEditText etUploadVehicleTwoLimitRange,
      AppCompatEditText etUploadVehicleTwoLimitRangeHalf,
      AppCompatEditText etUploadVehicleTwoLongOvertimeFee,
      AppCompatEditText etUploadVehicleTwoLongOvertimeHalfFee,
      AppCompatEditText etUploadVehicleTwoOverKilometersFee,
      AppCompatEditText etUploadVehicleTwoOverKilometersHalfFee,
      AppCompatEditText etUploadVehicleTwoRidingWithFee,
      AppCompatEditText etUploadVehicleTwoRidingWithFeeHalf,
      AppCompatEditText etUploadVehicleTwoServiceGuaranteeFee,
      AppCompatEditText etUploadVehicleTwoServiceGuaranteeFeeHalf,
      AppCompatEditText etUploadVehicleTwoVehicleDeposit,
      AppCompatEditText etUploadVehicleTwoViolationDeposit,
      AppCompatEditText etUploadVehicleTwoWeekendStarter,
      AppCompatEditText etUploadVehicleTwoWeekendStarterHalf,
      AppCompatEditText etUploadVehicleTwoWorkingDayStartingPrice,
      AppCompatEditText etUploadVehicleTwoWorkingDayStartingPriceHalf, Group groupCustomPricing,
      Group groupKil, Group groupSystemValuation, Guideline guideUploadVehicleTwoLineOne,
      TextView tvOverKilometersText, TextView tvUploadVehicleTwoCity,
      TextView tvUploadVehicleTwoCityText, TextView tvUploadVehicleTwoCustomPricing,
      TextView tvUploadVehicleTwoDoorCost, TextView tvUploadVehicleTwoDoorCostText,
      TextView tvUploadVehicleTwoDoorCostYuan, TextView tvUploadVehicleTwoHolidayFare,
      TextView tvUploadVehicleTwoHolidayFareHalf, TextView tvUploadVehicleTwoHolidayFareHalfYuan,
      TextView tvUploadVehicleTwoHolidayFareText, TextView tvUploadVehicleTwoHolidayFareYuan,
      TextView tvUploadVehicleTwoLimitRange, TextView tvUploadVehicleTwoLimitRangeHalf,
      TextView tvUploadVehicleTwoLimitRangeHalfYuan, TextView tvUploadVehicleTwoLimitRangeText,
      TextView tvUploadVehicleTwoLimitRangeTitle, TextView tvUploadVehicleTwoLimitRangeYuan,
      TextView tvUploadVehicleTwoLongOvertimeFee, TextView tvUploadVehicleTwoLongOvertimeFeeHalfYuan,
      TextView tvUploadVehicleTwoLongOvertimeFeeText, TextView tvUploadVehicleTwoLongOvertimeFeeYuan,
      TextView tvUploadVehicleTwoLongOvertimeHalfFee,
      TextView tvUploadVehicleTwoLongOvertimeHalfFeeYuan,
      TextView tvUploadVehicleTwoOverKilometersFee,
      TextView tvUploadVehicleTwoOverKilometersFeeHalfYuan,
      TextView tvUploadVehicleTwoOverKilometersFeeText,
      TextView tvUploadVehicleTwoOverKilometersFeeYuan,
      TextView tvUploadVehicleTwoOverKilometersHalfFee,
      TextView tvUploadVehicleTwoOverKilometersHalfFeeYuan,
      TextView tvUploadVehicleTwoRentalFees, TextView tvUploadVehicleTwoRidingWithFee,
      TextView tvUploadVehicleTwoRidingWithFeeHalf,
      TextView tvUploadVehicleTwoRidingWithFeeHalfYuan,
      TextView tvUploadVehicleTwoRidingWithFeeText, TextView tvUploadVehicleTwoRidingWithFeeYuan,
      TextView tvUploadVehicleTwoServiceGuaranteeFee,
      TextView tvUploadVehicleTwoServiceGuaranteeFeeHalfYuan,
      TextView tvUploadVehicleTwoServiceGuaranteeFeePriceHalf,
      TextView tvUploadVehicleTwoServiceGuaranteeFeeText,
      TextView tvUploadVehicleTwoServiceGuaranteeFeeYuan, TextView tvUploadVehicleTwoSystemValuation,
      TextView tvUploadVehicleTwoVehicleDeposit, TextView tvUploadVehicleTwoVehicleDepositText,
      TextView tvUploadVehicleTwoVehicleDepositYuan, TextView tvUploadVehicleTwoVehicleLevel,
      TextView tvUploadVehicleTwoVehicleLevelText, TextView tvUploadVehicleTwoViolationDeposit,
      TextView tvUploadVehicleTwoViolationDepositText,
      TextView tvUploadVehicleTwoViolationDepositYuan, TextView tvUploadVehicleTwoWeekendStarter,
      TextView tvUploadVehicleTwoWeekendStarterHalf,
      TextView tvUploadVehicleTwoWeekendStarterHalfYuan,
      TextView tvUploadVehicleTwoWeekendStarterText, TextView tvUploadVehicleTwoWeekendStarterYuan,
      TextView tvUploadVehicleTwoWorkingDayStartingPrice,
      TextView tvUploadVehicleTwoWorkingDayStartingPriceHalf,
      TextView tvUploadVehicleTwoWorkingDayStartingPriceHalfYuan,
      TextView tvUploadVehicleTwoWorkingDayStartingPriceText,
      TextView tvUploadVehicleTwoWorkingDayStartingPriceYuan, View viewUploadVehicleTwoTopBg) {
    // Java requires the superclass call to come first. It hands the binding component, the root
    // view and the local field count to ViewDataBinding, which keeps them for the data binding
    // runtime.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into its final field. Adding a view therefore means
    // adding a field, a parameter and an assignment together; a final field left unassigned fails
    // to compile.
    this.checkboxLimitRange = checkboxUploadVehicleTwoLimitRange;
    this.layoutHolidayFare = constraintHolidayFare;
    this.layoutLimitRange = constraintLimitRange;
    this.layoutLongOvertimeFee = constraintLongOvertimeFee;
    this.layoutLongOvertimeHalfFee = constraintLongOvertimeHalfFee;
    this.layoutOverKilometersFee = constraintOverKilometersFee;
    this.layoutOverKilometersHalfFee = constraintOverKilometersHalfFee;
    this.layoutRidingWithFee = constraintRidingWithFee;
    this.layoutServiceGuaranteeFeePrice = constraintServiceGuaranteeFeePrice;
    this.layoutWeekendStarter = constraintWeekendStarter;
    this.layoutWorkingDayStartingPrice = constraintWorkingDayStartingPrice;
    this.etDoorCost = etUploadVehicleTwoDoorCost;
    this.etHolidayFare = etUploadVehicleTwoHolidayFare;
    this.etHolidayFareHalf = etUploadVehicleTwoHolidayFareHalf;
    this.etLimitRange = etUploadVehicleTwoLimitRange;
    this.etLimitRangeHalf = etUploadVehicleTwoLimitRangeHalf;
    this.etLongOvertimeFee = etUploadVehicleTwoLongOvertimeFee;
    this.etLongOvertimeHalfFee = etUploadVehicleTwoLongOvertimeHalfFee;
    this.etOverKilometersFee = etUploadVehicleTwoOverKilometersFee;
    this.etOverKilometersHalfFee = etUploadVehicleTwoOverKilometersHalfFee;
    this.etRidingWithFee = etUploadVehicleTwoRidingWithFee;
    this.etRidingWithFeeHalf = etUploadVehicleTwoRidingWithFeeHalf;
    this.etServiceGuaranteeFee = etUploadVehicleTwoServiceGuaranteeFee;
    this.etServiceGuaranteeFeeHalf = etUploadVehicleTwoServiceGuaranteeFeeHalf;
    this.etVehicleDeposit = etUploadVehicleTwoVehicleDeposit;
    this.etViolationDeposit = etUploadVehicleTwoViolationDeposit;
    this.etWeekendStarter = etUploadVehicleTwoWeekendStarter;
    this.etWeekendStarterHalf = etUploadVehicleTwoWeekendStarterHalf;
    this.etWorkingDayStartingPrice = etUploadVehicleTwoWorkingDayStartingPrice;
    this.etWorkingDayStartingPriceHalf = etUploadVehicleTwoWorkingDayStartingPriceHalf;
    // These three Group fields and tvOverKilometersText have the same name as their parameter. The
    // this. prefix is what makes the assignment reach the field instead of the parameter assigning
    // itself.
    this.groupCustomPricing = groupCustomPricing;
    this.groupKil = groupKil;
    this.groupSystemValuation = groupSystemValuation;
    this.guideLineOne = guideUploadVehicleTwoLineOne;
    this.tvOverKilometersText = tvOverKilometersText;
    this.tvCity = tvUploadVehicleTwoCity;
    this.tvCityText = tvUploadVehicleTwoCityText;
    this.tvCustomPricing = tvUploadVehicleTwoCustomPricing;
    this.tvDoorCost = tvUploadVehicleTwoDoorCost;
    this.tvDoorCostText = tvUploadVehicleTwoDoorCostText;
    this.tvDoorCostYuan = tvUploadVehicleTwoDoorCostYuan;
    this.tvHolidayFare = tvUploadVehicleTwoHolidayFare;
    this.tvHolidayFareHalf = tvUploadVehicleTwoHolidayFareHalf;
    this.tvHolidayFareHalfYuan = tvUploadVehicleTwoHolidayFareHalfYuan;
    this.tvHolidayFareText = tvUploadVehicleTwoHolidayFareText;
    this.tvHolidayFareYuan = tvUploadVehicleTwoHolidayFareYuan;
    this.tvLimitRange = tvUploadVehicleTwoLimitRange;
    this.tvLimitRangeHalf = tvUploadVehicleTwoLimitRangeHalf;
    this.tvLimitRangeHalfYuan = tvUploadVehicleTwoLimitRangeHalfYuan;
    this.tvLimitRangeText = tvUploadVehicleTwoLimitRangeText;
    this.tvLimitRangeTitle = tvUploadVehicleTwoLimitRangeTitle;
    this.tvLimitRangeYuan = tvUploadVehicleTwoLimitRangeYuan;
    this.tvLongOvertimeFee = tvUploadVehicleTwoLongOvertimeFee;
    this.tvLongOvertimeFeeHalfYuan = tvUploadVehicleTwoLongOvertimeFeeHalfYuan;
    this.tvLongOvertimeFeeText = tvUploadVehicleTwoLongOvertimeFeeText;
    this.tvLongOvertimeFeeYuan = tvUploadVehicleTwoLongOvertimeFeeYuan;
    this.tvLongOvertimeHalfFee = tvUploadVehicleTwoLongOvertimeHalfFee;
    this.tvLongOvertimeHalfFeeYuan = tvUploadVehicleTwoLongOvertimeHalfFeeYuan;
    this.tvOverKilometersFee = tvUploadVehicleTwoOverKilometersFee;
    this.tvOverKilometersFeeHalfYuan = tvUploadVehicleTwoOverKilometersFeeHalfYuan;
    this.tvOverKilometersFeeText = tvUploadVehicleTwoOverKilometersFeeText;
    this.tvOverKilometersFeeYuan = tvUploadVehicleTwoOverKilometersFeeYuan;
    this.tvOverKilometersHalfFee = tvUploadVehicleTwoOverKilometersHalfFee;
    this.tvOverKilometersHalfFeeYuan = tvUploadVehicleTwoOverKilometersHalfFeeYuan;
    this.tvRentalFees = tvUploadVehicleTwoRentalFees;
    this.tvRidingWithFee = tvUploadVehicleTwoRidingWithFee;
    this.tvRidingWithFeeHalf = tvUploadVehicleTwoRidingWithFeeHalf;
    this.tvRidingWithFeeHalfYuan = tvUploadVehicleTwoRidingWithFeeHalfYuan;
    this.tvRidingWithFeeText = tvUploadVehicleTwoRidingWithFeeText;
    this.tvRidingWithFeeYuan = tvUploadVehicleTwoRidingWithFeeYuan;
    this.tvServiceGuaranteeFee = tvUploadVehicleTwoServiceGuaranteeFee;
    this.tvServiceGuaranteeFeeHalfYuan = tvUploadVehicleTwoServiceGuaranteeFeeHalfYuan;
    this.tvServiceGuaranteeFeePriceHalf = tvUploadVehicleTwoServiceGuaranteeFeePriceHalf;
    this.tvServiceGuaranteeFeeText = tvUploadVehicleTwoServiceGuaranteeFeeText;
    this.tvServiceGuaranteeFeeYuan = tvUploadVehicleTwoServiceGuaranteeFeeYuan;
    this.tvSystemValuation = tvUploadVehicleTwoSystemValuation;
    this.tvVehicleDeposit = tvUploadVehicleTwoVehicleDeposit;
    this.tvVehicleDepositText = tvUploadVehicleTwoVehicleDepositText;
    this.tvVehicleDepositYuan = tvUploadVehicleTwoVehicleDepositYuan;
    this.tvVehicleLevel = tvUploadVehicleTwoVehicleLevel;
    this.tvVehicleLevelText = tvUploadVehicleTwoVehicleLevelText;
    this.tvViolationDeposit = tvUploadVehicleTwoViolationDeposit;
    this.tvViolationDepositText = tvUploadVehicleTwoViolationDepositText;
    this.tvViolationDepositYuan = tvUploadVehicleTwoViolationDepositYuan;
    this.tvWeekendStarter = tvUploadVehicleTwoWeekendStarter;
    this.tvWeekendStarterHalf = tvUploadVehicleTwoWeekendStarterHalf;
    this.tvWeekendStarterHalfYuan = tvUploadVehicleTwoWeekendStarterHalfYuan;
    this.tvWeekendStarterText = tvUploadVehicleTwoWeekendStarterText;
    this.tvWeekendStarterYuan = tvUploadVehicleTwoWeekendStarterYuan;
    this.tvWorkingDayStartingPrice = tvUploadVehicleTwoWorkingDayStartingPrice;
    this.tvWorkingDayStartingPriceHalf = tvUploadVehicleTwoWorkingDayStartingPriceHalf;
    this.tvWorkingDayStartingPriceHalfYuan = tvUploadVehicleTwoWorkingDayStartingPriceHalfYuan;
    this.tvWorkingDayStartingPriceText = tvUploadVehicleTwoWorkingDayStartingPriceText;
    this.tvWorkingDayStartingPriceYuan = tvUploadVehicleTwoWorkingDayStartingPriceYuan;
    this.viewTopBg = viewUploadVehicleTwoTopBg;
  }

  public abstract void setViewModel(@Nullable RentCarVehicleTwoViewModel viewModel);

  /**
   * Returns mViewModel with no default. Callers get null until a model has been assigned and must
   * handle that case.
   */
  @Nullable
  public RentCarVehicleTwoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component and delegates to the two-argument overload, so the
   * view is created without a parent.
   */
  @NonNull
  public static RentcarFragmentUploadVehicleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false. The tree is created detached, and because
   * LayoutInflater has no parent to build layout parameters from, the root element's layout size
   * attributes are ignored until the view is added somewhere.
   */
  @Deprecated
  @NonNull
  public static RentcarFragmentUploadVehicleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentcarFragmentUploadVehicleTwoBinding>inflateInternal(inflater, R.layout.rentcar_fragment_upload_vehicle_two, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, root supplies the layout parameters for the
   * inflated root element, but the view is not added to it. Attaching the view is left to the
   * caller.
   */
  @NonNull
  public static RentcarFragmentUploadVehicleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the root-taking overloads. The layout id is fixed, so every binding created here
   * comes from rentcar_fragment_upload_vehicle_two. Passing attachToRoot true adds the new tree to
   * root immediately.
   */
  @Deprecated
  @NonNull
  public static RentcarFragmentUploadVehicleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentcarFragmentUploadVehicleTwoBinding>inflateInternal(inflater, R.layout.rentcar_fragment_upload_vehicle_two, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view must be the root
   * of a rentcar_fragment_upload_vehicle_two layout.
   */
  public static RentcarFragmentUploadVehicleTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarFragmentUploadVehicleTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding resolved for the fixed layout id is cast to this class. That cast is only
    // correct when view really came from that layout.
    return (RentcarFragmentUploadVehicleTwoBinding) bind(component, view, R.layout.rentcar_fragment_upload_vehicle_two);
  }
}
