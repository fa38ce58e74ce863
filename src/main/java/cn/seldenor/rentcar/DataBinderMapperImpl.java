/*
 * Resolves rent-car layout resources to their binding classes for the data binding library.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a local index from 1 to 36, the root view's tag
 * is checked against the string expected for that layout, and the matching BindingImpl is built.
 * An unknown id yields null, and a missing or wrong tag throws. getLayoutId reverses the tag check
 * through InnerLayoutIdLookup, convertBrIdToString maps variable ids to names through
 * InnerBrLookup, and collectDependencies lists three further mappers for layouts of other modules.
 */
package cn.seldenor.rentcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.databinding.RentcarActivityBigImageBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityControlBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityOrderDetailedBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityOrderDetailedVehicleConditionBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityReturnPremiumBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityShopCertificationBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityShopReauthDetailBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityUploadVehicleBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityVehicleReauthDetailBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarActivityVehicleSelfInspectionBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarDialogAccountingRulesTipBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarDialogCarSearchTimerBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarDialogRejectBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarDialogUniversalBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarDialogValuationConfigurationTipBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarFragmentCertificationBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarFragmentCertificationAuditBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarFragmentMainBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarFragmentMainOrderListBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarFragmentOrderDetailedOutrangeBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarFragmentUploadVehicleOneBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarFragmentUploadVehicleTwoBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarIncludeConditionBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedEndorsementBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedPassengerInformationBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedPreAuthorizationBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedRemainingCostBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedRentalInformationBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarItemOrderListBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarItemOtherPhotoBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarItemOtherPhotoRightBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarItemPriceRejectBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarItemPriceRemainingCostBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarItemRemainingCostBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarItemRemainingCostAddBindingImpl;
import cn.seldenor.rentcar.databinding.RentcarPopWindowCostBreakdownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the rent-car layouts to their generated binding classes. Layouts of other modules go to the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout outside this module.
   */
  public static final int LAYOUT_RENTCARACTIVITYBIGIMAGE = 1;

  /**
   * The values must stay distinct: they are case labels in getDataBinder, and two equal constants
   * would not compile.
   */
  public static final int LAYOUT_RENTCARACTIVITYCONTROL = 2;

  public static final int LAYOUT_RENTCARACTIVITYORDERDETAILED = 3;

  public static final int LAYOUT_RENTCARACTIVITYORDERDETAILEDVEHICLECONDITION = 4;

  public static final int LAYOUT_RENTCARACTIVITYRETURNPREMIUM = 5;

  public static final int LAYOUT_RENTCARACTIVITYSHOPCERTIFICATION = 6;

  public static final int LAYOUT_RENTCARACTIVITYSHOPREAUTHDETAIL = 7;

  public static final int LAYOUT_RENTCARACTIVITYUPLOADVEHICLE = 8;

  public static final int LAYOUT_RENTCARACTIVITYVEHICLEREAUTHDETAIL = 9;

  /**
   * 1 to 10 are the rentcar_activity layouts, numbered in the order their names appear here.
   */
  public static final int LAYOUT_RENTCARACTIVITYVEHICLESELFINSPECTION = 10;

  /**
   * 11 to 15 are the rentcar_dialog layouts.
   */
  public static final int LAYOUT_RENTCARDIALOGACCOUNTINGRULESTIP = 11;

  public static final int LAYOUT_RENTCARDIALOGCARSEARCHTIMER = 12;

  public static final int LAYOUT_RENTCARDIALOGREJECT = 13;

  public static final int LAYOUT_RENTCARDIALOGUNIVERSAL = 14;

  public static final int LAYOUT_RENTCARDIALOGVALUATIONCONFIGURATIONTIP = 15;

  /**
   * 16 to 22 are the rentcar_fragment layouts.
   */
  public static final int LAYOUT_RENTCARFRAGMENTCERTIFICATION = 16;

  public static final int LAYOUT_RENTCARFRAGMENTCERTIFICATIONAUDIT = 17;

  public static final int LAYOUT_RENTCARFRAGMENTMAIN = 18;

  public static final int LAYOUT_RENTCARFRAGMENTMAINORDERLIST = 19;

  public static final int LAYOUT_RENTCARFRAGMENTORDERDETAILEDOUTRANGE = 20;

  public static final int LAYOUT_RENTCARFRAGMENTUPLOADVEHICLEONE = 21;

  public static final int LAYOUT_RENTCARFRAGMENTUPLOADVEHICLETWO = 22;

  /**
   * 23 to 28 are the rentcar_include layouts.
   */
  public static final int LAYOUT_RENTCARINCLUDECONDITION = 23;

  public static final int LAYOUT_RENTCARINCLUDEORDERDETAILEDENDORSEMENT = 24;

  public static final int LAYOUT_RENTCARINCLUDEORDERDETAILEDPASSENGERINFORMATION = 25;

  public static final int LAYOUT_RENTCARINCLUDEORDERDETAILEDPREAUTHORIZATION = 26;

  public static final int LAYOUT_RENTCARINCLUDEORDERDETAILEDREMAININGCOST = 27;

  public static final int LAYOUT_RENTCARINCLUDEORDERDETAILEDRENTALINFORMATION = 28;

  /**
   * 29 to 35 are the rentcar_item layouts.
   */
  public static final int LAYOUT_RENTCARITEMORDERLIST = 29;

  public static final int LAYOUT_RENTCARITEMOTHERPHOTO = 30;

  public static final int LAYOUT_RENTCARITEMOTHERPHOTORIGHT = 31;

  public static final int LAYOUT_RENTCARITEMPRICEREJECT = 32;

  public static final int LAYOUT_RENTCARITEMPRICEREMAININGCOST = 33;

  public static final int LAYOUT_RENTCARITEMREMAININGCOST = 34;

  public static final int LAYOUT_RENTCARITEMREMAININGCOSTADD = 35;

  /**
   * 36 is the last index and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final int LAYOUT_RENTCARPOPWINDOWCOSTBREAKDOWN = 36;

  /**
   * Capacity 36 matches the 36 entries below; the static block fills the table once, when the
   * class loads, keyed by the resource id R.layout gives each layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Example: the resource id of rentcar_activity_big_image maps to 1, so getDataBinder jumps to
    // the big-image case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_big_image, LAYOUT_RENTCARACTIVITYBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_control, LAYOUT_RENTCARACTIVITYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_order_detailed, LAYOUT_RENTCARACTIVITYORDERDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_order_detailed_vehicle_condition, LAYOUT_RENTCARACTIVITYORDERDETAILEDVEHICLECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_return_premium, LAYOUT_RENTCARACTIVITYRETURNPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_shop_certification, LAYOUT_RENTCARACTIVITYSHOPCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_shop_reauth_detail, LAYOUT_RENTCARACTIVITYSHOPREAUTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_upload_vehicle, LAYOUT_RENTCARACTIVITYUPLOADVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_vehicle_reauth_detail, LAYOUT_RENTCARACTIVITYVEHICLEREAUTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_activity_vehicle_self_inspection, LAYOUT_RENTCARACTIVITYVEHICLESELFINSPECTION);
    // Example: R.layout.rentcar_dialog_accounting_rules_tip maps to 11, the first dialog case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_dialog_accounting_rules_tip, LAYOUT_RENTCARDIALOGACCOUNTINGRULESTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_dialog_car_search_timer, LAYOUT_RENTCARDIALOGCARSEARCHTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_dialog_reject, LAYOUT_RENTCARDIALOGREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_dialog_universal, LAYOUT_RENTCARDIALOGUNIVERSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_dialog_valuation_configuration_tip, LAYOUT_RENTCARDIALOGVALUATIONCONFIGURATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_fragment_certification, LAYOUT_RENTCARFRAGMENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_fragment_certification_audit, LAYOUT_RENTCARFRAGMENTCERTIFICATIONAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_fragment_main, LAYOUT_RENTCARFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_fragment_main_order_list, LAYOUT_RENTCARFRAGMENTMAINORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_fragment_order_detailed_outrange, LAYOUT_RENTCARFRAGMENTORDERDETAILEDOUTRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_fragment_upload_vehicle_one, LAYOUT_RENTCARFRAGMENTUPLOADVEHICLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_fragment_upload_vehicle_two, LAYOUT_RENTCARFRAGMENTUPLOADVEHICLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_include_condition, LAYOUT_RENTCARINCLUDECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_include_order_detailed_endorsement, LAYOUT_RENTCARINCLUDEORDERDETAILEDENDORSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_include_order_detailed_passenger_information, LAYOUT_RENTCARINCLUDEORDERDETAILEDPASSENGERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_include_order_detailed_pre_authorization, LAYOUT_RENTCARINCLUDEORDERDETAILEDPREAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_include_order_detailed_remaining_cost, LAYOUT_RENTCARINCLUDEORDERDETAILEDREMAININGCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_include_order_detailed_rental_information, LAYOUT_RENTCARINCLUDEORDERDETAILEDRENTALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_item_order_list, LAYOUT_RENTCARITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_item_other_photo, LAYOUT_RENTCARITEMOTHERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_item_other_photo_right, LAYOUT_RENTCARITEMOTHERPHOTORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_item_price_reject, LAYOUT_RENTCARITEMPRICEREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_item_price_remaining_cost, LAYOUT_RENTCARITEMPRICEREMAININGCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_item_remaining_cost, LAYOUT_RENTCARITEMREMAININGCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_item_remaining_cost_add, LAYOUT_RENTCARITEMREMAININGCOSTADD);
    // After this put the table holds 36 keys, and each constant above appears exactly once as a
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentcar_pop_window_cost_breakdown, LAYOUT_RENTCARPOPWINDOWCOSTBREAKDOWN);
  }

  /**
   * Builds the binding for one inflated view: the resource id picks the case, and the view's tag
   * must name that same layout with the suffix _0, or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not in the table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not a rent-car layout; the method then skips the tag check and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without a tag stops here with a RuntimeException, before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string; calling equals on the literal means a
      // tag that is not a String is simply unequal and ends in that case's exception.
      switch(localizedLayoutId) {
        // Index 1, rentcar_activity_big_image; a tag naming any other layout reaches the throw
        // below, not a null return.
        case  LAYOUT_RENTCARACTIVITYBIGIMAGE: {
          if ("layout/rentcar_activity_big_image_0".equals(tag)) {
            return new RentcarActivityBigImageBindingImpl(component, view);
          }
          // Example: a big-image view tagged layout/rentcar_dialog_reject_0 throws with the
          // message ending "Received: layout/rentcar_dialog_reject_0".
          throw new IllegalArgumentException("The tag for rentcar_activity_big_image is invalid. Received: " + tag);
        }
        // Index 2, rentcar_activity_control; only the exact _0 tag string is accepted, so a tag
        // with any other suffix also throws.
        case  LAYOUT_RENTCARACTIVITYCONTROL: {
          if ("layout/rentcar_activity_control_0".equals(tag)) {
            return new RentcarActivityControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_control is invalid. Received: " + tag);
        }
        // Index 3, rentcar_activity_order_detailed; the vehicle-condition layout has its own index
        // 4, and the comparison is on whole strings, so a shared prefix never matches.
        case  LAYOUT_RENTCARACTIVITYORDERDETAILED: {
          if ("layout/rentcar_activity_order_detailed_0".equals(tag)) {
            return new RentcarActivityOrderDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_order_detailed is invalid. Received: " + tag);
        }
        // Index 4, rentcar_activity_order_detailed_vehicle_condition.
        case  LAYOUT_RENTCARACTIVITYORDERDETAILEDVEHICLECONDITION: {
          if ("layout/rentcar_activity_order_detailed_vehicle_condition_0".equals(tag)) {
            return new RentcarActivityOrderDetailedVehicleConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_order_detailed_vehicle_condition is invalid. Received: " + tag);
        }
        // Index 5, rentcar_activity_return_premium; the view and component passed in go unchanged
        // to the binding constructor.
        case  LAYOUT_RENTCARACTIVITYRETURNPREMIUM: {
          if ("layout/rentcar_activity_return_premium_0".equals(tag)) {
            return new RentcarActivityReturnPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_return_premium is invalid. Received: " + tag);
        }
        // Index 6, rentcar_activity_shop_certification; a tag that does not match gives a message
        // naming this layout and the tag actually found.
        case  LAYOUT_RENTCARACTIVITYSHOPCERTIFICATION: {
          if ("layout/rentcar_activity_shop_certification_0".equals(tag)) {
            return new RentcarActivityShopCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_shop_certification is invalid. Received: " + tag);
        }
        // Index 7, rentcar_activity_shop_reauth_detail, separate from index 9, the vehicle reauth
        // detail layout.
        case  LAYOUT_RENTCARACTIVITYSHOPREAUTHDETAIL: {
          if ("layout/rentcar_activity_shop_reauth_detail_0".equals(tag)) {
            return new RentcarActivityShopReauthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_shop_reauth_detail is invalid. Received: " + tag);
        }
        // Index 8, rentcar_activity_upload_vehicle; the two upload fragments have their own
        // indexes, 21 and 22.
        case  LAYOUT_RENTCARACTIVITYUPLOADVEHICLE: {
          if ("layout/rentcar_activity_upload_vehicle_0".equals(tag)) {
            return new RentcarActivityUploadVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_upload_vehicle is invalid. Received: " + tag);
        }
        // Index 9, rentcar_activity_vehicle_reauth_detail; a view carrying the shop reauth tag
        // would throw here.
        case  LAYOUT_RENTCARACTIVITYVEHICLEREAUTHDETAIL: {
          if ("layout/rentcar_activity_vehicle_reauth_detail_0".equals(tag)) {
            return new RentcarActivityVehicleReauthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_vehicle_reauth_detail is invalid. Received: " + tag);
        }
        // Index 10, rentcar_activity_vehicle_self_inspection, the last activity layout.
        case  LAYOUT_RENTCARACTIVITYVEHICLESELFINSPECTION: {
          if ("layout/rentcar_activity_vehicle_self_inspection_0".equals(tag)) {
            return new RentcarActivityVehicleSelfInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_activity_vehicle_self_inspection is invalid. Received: " + tag);
        }
        // Index 11, rentcar_dialog_accounting_rules_tip, the first dialog layout.
        case  LAYOUT_RENTCARDIALOGACCOUNTINGRULESTIP: {
          if ("layout/rentcar_dialog_accounting_rules_tip_0".equals(tag)) {
            return new RentcarDialogAccountingRulesTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_dialog_accounting_rules_tip is invalid. Received: " + tag);
        }
        // Index 12, rentcar_dialog_car_search_timer; like every case it either returns a new
        // binding or throws, so control never falls through to the next case.
        case  LAYOUT_RENTCARDIALOGCARSEARCHTIMER: {
          if ("layout/rentcar_dialog_car_search_timer_0".equals(tag)) {
            return new RentcarDialogCarSearchTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_dialog_car_search_timer is invalid. Received: " + tag);
        }
        // Index 13, rentcar_dialog_reject; its tag is the key layout/rentcar_dialog_reject_0,
        // which getLayoutId also maps back to this layout.
        case  LAYOUT_RENTCARDIALOGREJECT: {
          if ("layout/rentcar_dialog_reject_0".equals(tag)) {
            return new RentcarDialogRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_dialog_reject is invalid. Received: " + tag);
        }
        // Index 14, rentcar_dialog_universal; each call builds a new binding object, and none is
        // cached.
        case  LAYOUT_RENTCARDIALOGUNIVERSAL: {
          if ("layout/rentcar_dialog_universal_0".equals(tag)) {
            return new RentcarDialogUniversalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_dialog_universal is invalid. Received: " + tag);
        }
        // Index 15, rentcar_dialog_valuation_configuration_tip, the last dialog layout.
        case  LAYOUT_RENTCARDIALOGVALUATIONCONFIGURATIONTIP: {
          if ("layout/rentcar_dialog_valuation_configuration_tip_0".equals(tag)) {
            return new RentcarDialogValuationConfigurationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_dialog_valuation_configuration_tip is invalid. Received: " + tag);
        }
        // Index 16, rentcar_fragment_certification; the audit fragment is index 17 and has its own
        // tag.
        case  LAYOUT_RENTCARFRAGMENTCERTIFICATION: {
          if ("layout/rentcar_fragment_certification_0".equals(tag)) {
            return new RentcarFragmentCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_fragment_certification is invalid. Received: " + tag);
        }
        // Index 17, rentcar_fragment_certification_audit.
        case  LAYOUT_RENTCARFRAGMENTCERTIFICATIONAUDIT: {
          if ("layout/rentcar_fragment_certification_audit_0".equals(tag)) {
            return new RentcarFragmentCertificationAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_fragment_certification_audit is invalid. Received: " + tag);
        }
        // Index 18, rentcar_fragment_main; index 19 is the main order-list fragment.
        case  LAYOUT_RENTCARFRAGMENTMAIN: {
          if ("layout/rentcar_fragment_main_0".equals(tag)) {
            return new RentcarFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_fragment_main is invalid. Received: " + tag);
        }
        // Index 19, rentcar_fragment_main_order_list.
        case  LAYOUT_RENTCARFRAGMENTMAINORDERLIST: {
          if ("layout/rentcar_fragment_main_order_list_0".equals(tag)) {
            return new RentcarFragmentMainOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_fragment_main_order_list is invalid. Received: " + tag);
        }
        // Index 20, rentcar_fragment_order_detailed_outrange.
        case  LAYOUT_RENTCARFRAGMENTORDERDETAILEDOUTRANGE: {
          if ("layout/rentcar_fragment_order_detailed_outrange_0".equals(tag)) {
            return new RentcarFragmentOrderDetailedOutrangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_fragment_order_detailed_outrange is invalid. Received: " + tag);
        }
        // Index 21, rentcar_fragment_upload_vehicle_one; index 22 is the second upload fragment.
        case  LAYOUT_RENTCARFRAGMENTUPLOADVEHICLEONE: {
          if ("layout/rentcar_fragment_upload_vehicle_one_0".equals(tag)) {
            return new RentcarFragmentUploadVehicleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_fragment_upload_vehicle_one is invalid. Received: " + tag);
        }
        // Index 22, rentcar_fragment_upload_vehicle_two, the last fragment layout.
        case  LAYOUT_RENTCARFRAGMENTUPLOADVEHICLETWO: {
          if ("layout/rentcar_fragment_upload_vehicle_two_0".equals(tag)) {
            return new RentcarFragmentUploadVehicleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_fragment_upload_vehicle_two is invalid. Received: " + tag);
        }
        // Index 23, rentcar_include_condition, the first of six rentcar_include layouts.
        case  LAYOUT_RENTCARINCLUDECONDITION: {
          if ("layout/rentcar_include_condition_0".equals(tag)) {
            return new RentcarIncludeConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_include_condition is invalid. Received: " + tag);
        }
        // Index 24, rentcar_include_order_detailed_endorsement.
        case  LAYOUT_RENTCARINCLUDEORDERDETAILEDENDORSEMENT: {
          if ("layout/rentcar_include_order_detailed_endorsement_0".equals(tag)) {
            return new RentcarIncludeOrderDetailedEndorsementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_include_order_detailed_endorsement is invalid. Received: " + tag);
        }
        // Index 25, rentcar_include_order_detailed_passenger_information.
        case  LAYOUT_RENTCARINCLUDEORDERDETAILEDPASSENGERINFORMATION: {
          if ("layout/rentcar_include_order_detailed_passenger_information_0".equals(tag)) {
            return new RentcarIncludeOrderDetailedPassengerInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_include_order_detailed_passenger_information is invalid. Received: " + tag);
        }
        // Index 26, rentcar_include_order_detailed_pre_authorization.
        case  LAYOUT_RENTCARINCLUDEORDERDETAILEDPREAUTHORIZATION: {
          if ("layout/rentcar_include_order_detailed_pre_authorization_0".equals(tag)) {
            return new RentcarIncludeOrderDetailedPreAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_include_order_detailed_pre_authorization is invalid. Received: " + tag);
        }
        // Index 27, rentcar_include_order_detailed_remaining_cost; the remaining-cost item layouts
        // are indexes 33 to 35.
        case  LAYOUT_RENTCARINCLUDEORDERDETAILEDREMAININGCOST: {
          if ("layout/rentcar_include_order_detailed_remaining_cost_0".equals(tag)) {
            return new RentcarIncludeOrderDetailedRemainingCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_include_order_detailed_remaining_cost is invalid. Received: " + tag);
        }
        // Index 28, rentcar_include_order_detailed_rental_information, the last include layout.
        case  LAYOUT_RENTCARINCLUDEORDERDETAILEDRENTALINFORMATION: {
          if ("layout/rentcar_include_order_detailed_rental_information_0".equals(tag)) {
            return new RentcarIncludeOrderDetailedRentalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_include_order_detailed_rental_information is invalid. Received: " + tag);
        }
        // Index 29, rentcar_item_order_list, the first rentcar_item layout.
        case  LAYOUT_RENTCARITEMORDERLIST: {
          if ("layout/rentcar_item_order_list_0".equals(tag)) {
            return new RentcarItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_item_order_list is invalid. Received: " + tag);
        }
        // Index 30, rentcar_item_other_photo; its right-hand variant is index 31.
        case  LAYOUT_RENTCARITEMOTHERPHOTO: {
          if ("layout/rentcar_item_other_photo_0".equals(tag)) {
            return new RentcarItemOtherPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_item_other_photo is invalid. Received: " + tag);
        }
        // Index 31, rentcar_item_other_photo_right.
        case  LAYOUT_RENTCARITEMOTHERPHOTORIGHT: {
          if ("layout/rentcar_item_other_photo_right_0".equals(tag)) {
            return new RentcarItemOtherPhotoRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_item_other_photo_right is invalid. Received: " + tag);
        }
        // Index 32, rentcar_item_price_reject.
        case  LAYOUT_RENTCARITEMPRICEREJECT: {
          if ("layout/rentcar_item_price_reject_0".equals(tag)) {
            return new RentcarItemPriceRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_item_price_reject is invalid. Received: " + tag);
        }
        // Index 33, rentcar_item_price_remaining_cost.
        case  LAYOUT_RENTCARITEMPRICEREMAININGCOST: {
          if ("layout/rentcar_item_price_remaining_cost_0".equals(tag)) {
            return new RentcarItemPriceRemainingCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_item_price_remaining_cost is invalid. Received: " + tag);
        }
        // Index 34, rentcar_item_remaining_cost; the _add layout is index 35.
        case  LAYOUT_RENTCARITEMREMAININGCOST: {
          if ("layout/rentcar_item_remaining_cost_0".equals(tag)) {
            return new RentcarItemRemainingCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_item_remaining_cost is invalid. Received: " + tag);
        }
        // Index 35, rentcar_item_remaining_cost_add.
        case  LAYOUT_RENTCARITEMREMAININGCOSTADD: {
          if ("layout/rentcar_item_remaining_cost_add_0".equals(tag)) {
            return new RentcarItemRemainingCostAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_item_remaining_cost_add is invalid. Received: " + tag);
        }
        // Index 36, rentcar_pop_window_cost_breakdown, the last case; every index from 1 to 36 has
        // exactly one case.
        case  LAYOUT_RENTCARPOPWINDOWCOSTBREAKDOWN: {
          if ("layout/rentcar_pop_window_cost_breakdown_0".equals(tag)) {
            return new RentcarPopWindowCostBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentcar_pop_window_cost_breakdown is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids outside this module's table; null tells the caller that this
    // mapper has no binding for the layout.
    return null;
  }

  /**
   * Multi-root form: for a rent-car layout it only checks that the first view has a tag, then
   * returns null as it does for an unknown id; it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/rentcar_dialog_reject_0 gives R.layout.rentcar_dialog_reject, while a tag
    // for another module's layout is absent, and the null check returns 0 instead of unboxing
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored for a variable id, or null for any id outside 0 to 214.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, in this order: the androidx base adapters, then
    // the lpublic mapper, then the apublic.cert mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id table: 215 entries for ids 0 to 214 with no gaps, each mapped to one name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(215);

    static {
      // Id 0, _all, stands for a change to every property of an observable.
      sKeys.put(0, "_all");
      sKeys.put(1, "Address");
      sKeys.put(2, "Category");
      sKeys.put(3, "Conditioner");
      sKeys.put(4, "Km");
      sKeys.put(5, "NewArrival");
      sKeys.put(6, "PhoneNumber");
      sKeys.put(7, "Title");
      sKeys.put(8, "VM");
      sKeys.put(9, "VMAllOrder");
      sKeys.put(10, "VMApitalForm");
      sKeys.put(11, "VMCar");
      sKeys.put(12, "VMCarRental");
      sKeys.put(13, "VMCarRentalOrder");
      sKeys.put(14, "VMCarRentalTabOrder");
      sKeys.put(15, "VMCheckTab");
      sKeys.put(16, "VMCity");
      sKeys.put(17, "VMCityList");
      sKeys.put(18, "VMCollect");
      sKeys.put(19, "VMCollectGrid");
      sKeys.put(20, "VMCollectList");
      sKeys.put(21, "VMConvenienceService");
      sKeys.put(22, "VMDocumentation");
      sKeys.put(23, "VMEdit");
      sKeys.put(24, "VMFilterSelect");
      sKeys.put(25, "VMInvoiceDetails");
      sKeys.put(26, "VMMeOtherTabOrder");
      sKeys.put(27, "VMMeThroughTheVehicle");
      sKeys.put(28, "VMMeThroughTheVehicleCarList");
      sKeys.put(29, "VMMonth");
      sKeys.put(30, "VMOrder");
      sKeys.put(31, "VMOrderList");
      sKeys.put(32, "VMPersonCenter");
      sKeys.put(33, "VMPersonMineInfo");
      sKeys.put(34, "VMRentcarOrder");
      sKeys.put(35, "VMRentcarOrderEvaluateList");
      sKeys.put(36, "VMRentcarOrderList");
      sKeys.put(37, "VMRentcarOrderListTab");
      sKeys.put(38, "VM_CityList");
      sKeys.put(39, "VM_Login");
      sKeys.put(40, "VM_LoginModel");
      sKeys.put(41, "VM_PayByCash");
      sKeys.put(42, "VM_TakeByBalance");
      sKeys.put(43, "VisiteOtherVM");
      sKeys.put(44, "VmActivity");
      sKeys.put(45, "VmInSureList");
      sKeys.put(46, "adapter");
      sKeys.put(47, "appointListener");
      sKeys.put(48, "appointLong");
      sKeys.put(49, "balance");
      sKeys.put(50, "bg");
      sKeys.put(51, "booledTransformationMine");
      sKeys.put(52, "bothTtitle");
      sKeys.put(53, "btnLeftEnable");
      sKeys.put(54, "btnLeftText");
      sKeys.put(55, "btnRightEnable");
      sKeys.put(56, "btnRightIsVisible");
      sKeys.put(57, "btnRightText");
      sKeys.put(58, "buyInsurancePosition");
      sKeys.put(59, "buyId");
      sKeys.put(60, "click");
      sKeys.put(61, "companyName");
      sKeys.put(62, "content");
      sKeys.put(63, "costDetailVisita");
      sKeys.put(64, "currentPosition");
      sKeys.put(65, "currentSystemTime");
      sKeys.put(66, "currentTime");
      sKeys.put(67, "data");
      sKeys.put(68, "date");
      sKeys.put(69, "dateTrue");
      sKeys.put(70, "dateType");
      sKeys.put(71, "dateUtils");
      sKeys.put(72, "dateUtilsSTime");
      sKeys.put(73, "dateUtilsSTimeEnd");
      sKeys.put(74, "declare");
      sKeys.put(75, "delilog");
      sKeys.put(76, "detail");
      sKeys.put(77, "detailInterface");
      sKeys.put(78, "deviceId");
      sKeys.put(79, "emptyListener");
      sKeys.put(80, "errorListener");
      sKeys.put(81, "evaluateContent");
      sKeys.put(82, "evaluateScore");
      sKeys.put(83, "evaluateTime");
      sKeys.put(84, "evaluateTotal");
      sKeys.put(85, "finishListener");
      sKeys.put(86, "hexpt");
      sKeys.put(87, "imgUrl");
      sKeys.put(88, "imgUtil");
      sKeys.put(89, "invoiceNum");
      sKeys.put(90, "isAppoint");
      sKeys.put(91, "isEditMode");
      sKeys.put(92, "kmPrice");
      sKeys.put(93, "listener");
      sKeys.put(94, "noTtraffic");
      sKeys.put(95, "orderDetail");
      sKeys.put(96, "orderId");
      sKeys.put(97, "orderLong");
      sKeys.put(98, "owner");
      sKeys.put(99, "p");
      sKeys.put(100, "payListener");
      sKeys.put(101, "perfectInformationVisite");
      sKeys.put(102, "phoneNumber");
      sKeys.put(103, "place");
      sKeys.put(104, "productNo");
      sKeys.put(105, "rentCarDetail");
      sKeys.put(106, "rentcarDate");
      sKeys.put(107, "selected");
      sKeys.put(108, "signUpVisita");
      sKeys.put(109, "skid");
      sKeys.put(110, "sscx");
      sKeys.put(111, "status");
      sKeys.put(112, "stime");
      sKeys.put(113, "stimeEnd");
      sKeys.put(114, "sysTime");
      sKeys.put(115, "sysTimeInterface");
      sKeys.put(116, "title");
      sKeys.put(117, "titleA");
      sKeys.put(118, "titleB");
      sKeys.put(119, "topTtitle");
      sKeys.put(120, "total");
      sKeys.put(121, "totalMileage");
      sKeys.put(122, "totalTime");
      sKeys.put(123, "type");
      sKeys.put(124, "useTicket");
      sKeys.put(125, "useTicketOfUser");
      sKeys.put(126, "valueB");
      sKeys.put(127, "vmCollectList");
      sKeys.put(128, "vmForWeek");
      sKeys.put(129, "vm_CreateCarOrder");
      sKeys.put(130, "vm_Employment");
      sKeys.put(131, "vm_MessageList");
      sKeys.put(132, "vm_PersonData");
      sKeys.put(133, "vm_SelectCity");
      sKeys.put(134, "vm_StreetCensus");
      sKeys.put(135, "vm_Visit");
      sKeys.put(136, "vm_WalletCoupon");
      sKeys.put(137, "vminsure");
      sKeys.put(138, "vminsurancedata");
      sKeys.put(139, "vmiobox");
      sKeys.put(140, "vmmesssage");
      sKeys.put(141, "vmpersonalmessage");
      sKeys.put(142, "vmrentcarorder");
      sKeys.put(143, "vmrentcarorderdetail");
      sKeys.put(144, "vmuserget");
      sKeys.put(145, "vmuserrenttime");
      sKeys.put(146, "vmview");
      sKeys.put(147, "vmwalletchoice");
      sKeys.put(148, "walletRules");
      sKeys.put(149, "walletTxt");
      sKeys.put(150, "walletValue");
      sKeys.put(151, "withCity");
      sKeys.put(152, "withdrawMoney");
      sKeys.put(153, "wrapUpVisita");
      sKeys.put(154, "year");
      sKeys.put(155, "yuePrice");
      // From 156 to 203 each name is bindingVariable followed by its own id, so
      // convertBrIdToString(170) returns bindingVariable170.
      sKeys.put(156, "bindingVariable156");
      sKeys.put(157, "bindingVariable157");
      sKeys.put(158, "bindingVariable158");
      sKeys.put(159, "bindingVariable159");
      sKeys.put(160, "bindingVariable160");
      sKeys.put(161, "bindingVariable161");
      sKeys.put(162, "bindingVariable162");
      sKeys.put(163, "bindingVariable163");
      sKeys.put(164, "bindingVariable164");
      sKeys.put(165, "bindingVariable165");
      sKeys.put(166, "bindingVariable166");
      sKeys.put(167, "bindingVariable167");
      sKeys.put(168, "bindingVariable168");
      sKeys.put(169, "bindingVariable169");
      sKeys.put(170, "bindingVariable170");
      sKeys.put(171, "bindingVariable171");
      sKeys.put(172, "bindingVariable172");
      sKeys.put(173, "bindingVariable173");
      sKeys.put(174, "bindingVariable174");
      sKeys.put(175, "bindingVariable175");
      sKeys.put(176, "bindingVariable176");
      sKeys.put(177, "bindingVariable177");
      sKeys.put(178, "bindingVariable178");
      sKeys.put(179, "bindingVariable179");
      sKeys.put(180, "bindingVariable180");
      sKeys.put(181, "bindingVariable181");
      sKeys.put(182, "bindingVariable182");
      sKeys.put(183, "bindingVariable183");
      sKeys.put(184, "bindingVariable184");
      sKeys.put(185, "bindingVariable185");
      sKeys.put(186, "bindingVariable186");
      sKeys.put(187, "bindingVariable187");
      sKeys.put(188, "bindingVariable188");
      sKeys.put(189, "bindingVariable189");
      sKeys.put(190, "bindingVariable190");
      sKeys.put(191, "bindingVariable191");
      sKeys.put(192, "bindingVariable192");
      sKeys.put(193, "bindingVariable193");
      sKeys.put(194, "bindingVariable194");
      sKeys.put(195, "bindingVariable195");
      sKeys.put(196, "bindingVariable196");
      sKeys.put(197, "bindingVariable197");
      sKeys.put(198, "bindingVariable198");
      sKeys.put(199, "bindingVariable199");
      sKeys.put(200, "bindingVariable200");
      sKeys.put(201, "bindingVariable201");
      sKeys.put(202, "bindingVariable202");
      sKeys.put(203, "bindingVariable203");
      sKeys.put(204, "CertVmReauth");
      sKeys.put(205, "RentCarVmMain");
      sKeys.put(206, "authorization");
      sKeys.put(207, "clickProxy");
      sKeys.put(208, "orderItemBean");
      sKeys.put(209, "remaining");
      sKeys.put(210, "rentcarVmCondition");
      sKeys.put(211, "rentcarVmOrderDetailed");
      sKeys.put(212, "rentcarVmUploadVehicle");
      // convertBrIdToString(213) returns viewModel.
      sKeys.put(213, "viewModel");
      // 214 is the highest id; 215, the map's capacity, returns null.
      sKeys.put(214, "vmFirstPrice");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; each key is the same string getDataBinder checks for
   * that layout, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Key layout/rentcar_activity_big_image_0 gives the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, which links the tag to its index.
      sKeys.put("layout/rentcar_activity_big_image_0", R.layout.rentcar_activity_big_image);
      sKeys.put("layout/rentcar_activity_control_0", R.layout.rentcar_activity_control);
      sKeys.put("layout/rentcar_activity_order_detailed_0", R.layout.rentcar_activity_order_detailed);
      sKeys.put("layout/rentcar_activity_order_detailed_vehicle_condition_0", R.layout.rentcar_activity_order_detailed_vehicle_condition);
      sKeys.put("layout/rentcar_activity_return_premium_0", R.layout.rentcar_activity_return_premium);
      sKeys.put("layout/rentcar_activity_shop_certification_0", R.layout.rentcar_activity_shop_certification);
      sKeys.put("layout/rentcar_activity_shop_reauth_detail_0", R.layout.rentcar_activity_shop_reauth_detail);
      sKeys.put("layout/rentcar_activity_upload_vehicle_0", R.layout.rentcar_activity_upload_vehicle);
      sKeys.put("layout/rentcar_activity_vehicle_reauth_detail_0", R.layout.rentcar_activity_vehicle_reauth_detail);
      sKeys.put("layout/rentcar_activity_vehicle_self_inspection_0", R.layout.rentcar_activity_vehicle_self_inspection);
      sKeys.put("layout/rentcar_dialog_accounting_rules_tip_0", R.layout.rentcar_dialog_accounting_rules_tip);
      sKeys.put("layout/rentcar_dialog_car_search_timer_0", R.layout.rentcar_dialog_car_search_timer);
      sKeys.put("layout/rentcar_dialog_reject_0", R.layout.rentcar_dialog_reject);
      sKeys.put("layout/rentcar_dialog_universal_0", R.layout.rentcar_dialog_universal);
      sKeys.put("layout/rentcar_dialog_valuation_configuration_tip_0", R.layout.rentcar_dialog_valuation_configuration_tip);
      sKeys.put("layout/rentcar_fragment_certification_0", R.layout.rentcar_fragment_certification);
      sKeys.put("layout/rentcar_fragment_certification_audit_0", R.layout.rentcar_fragment_certification_audit);
      sKeys.put("layout/rentcar_fragment_main_0", R.layout.rentcar_fragment_main);
      sKeys.put("layout/rentcar_fragment_main_order_list_0", R.layout.rentcar_fragment_main_order_list);
      sKeys.put("layout/rentcar_fragment_order_detailed_outrange_0", R.layout.rentcar_fragment_order_detailed_outrange);
      sKeys.put("layout/rentcar_fragment_upload_vehicle_one_0", R.layout.rentcar_fragment_upload_vehicle_one);
      sKeys.put("layout/rentcar_fragment_upload_vehicle_two_0", R.layout.rentcar_fragment_upload_vehicle_two);
      sKeys.put("layout/rentcar_include_condition_0", R.layout.rentcar_include_condition);
      sKeys.put("layout/rentcar_include_order_detailed_endorsement_0", R.layout.rentcar_include_order_detailed_endorsement);
      sKeys.put("layout/rentcar_include_order_detailed_passenger_information_0", R.layout.rentcar_include_order_detailed_passenger_information);
      sKeys.put("layout/rentcar_include_order_detailed_pre_authorization_0", R.layout.rentcar_include_order_detailed_pre_authorization);
      sKeys.put("layout/rentcar_include_order_detailed_remaining_cost_0", R.layout.rentcar_include_order_detailed_remaining_cost);
      sKeys.put("layout/rentcar_include_order_detailed_rental_information_0", R.layout.rentcar_include_order_detailed_rental_information);
      sKeys.put("layout/rentcar_item_order_list_0", R.layout.rentcar_item_order_list);
      sKeys.put("layout/rentcar_item_other_photo_0", R.layout.rentcar_item_other_photo);
      sKeys.put("layout/rentcar_item_other_photo_right_0", R.layout.rentcar_item_other_photo_right);
      sKeys.put("layout/rentcar_item_price_reject_0", R.layout.rentcar_item_price_reject);
      sKeys.put("layout/rentcar_item_price_remaining_cost_0", R.layout.rentcar_item_price_remaining_cost);
      sKeys.put("layout/rentcar_item_remaining_cost_0", R.layout.rentcar_item_remaining_cost);
      sKeys.put("layout/rentcar_item_remaining_cost_add_0", R.layout.rentcar_item_remaining_cost_add);
      // 36 entries, one per layout, matching the capacity given to the map.
      sKeys.put("layout/rentcar_pop_window_cost_breakdown_0", R.layout.rentcar_pop_window_cost_breakdown);
    }
  }
}
