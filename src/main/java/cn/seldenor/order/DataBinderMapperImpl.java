/*
 * Turns a layout resource id plus its inflated root view into the matching binding for this
 * module's layouts, and answers the reverse lookups the data binding library asks for: tag string
 * to layout id, and binding-variable id to name. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The switch in getDataBinder then picks the
 * binding class by that id, and it checks the root view's tag against the expected
 * "layout/<name>_0" string before building anything. Ids not in the table give null. Every table
 * is static and filled once, when its class is initialised.
 */
package cn.seldenor.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.databinding.OrderActivitBillDetailBindingImpl;
import cn.seldenor.order.databinding.OrderActivityConfirmBillBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityIntercityOrderPushBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderOverBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderPoolBindingImpl;
import cn.seldenor.order.databinding.OrderActivityRecordTipBindingImpl;
import cn.seldenor.order.databinding.OrderActivityRouteDetailedBindingImpl;
import cn.seldenor.order.databinding.OrderActivityTaxationFormBindingImpl;
import cn.seldenor.order.databinding.OrderDialogCollectionTipBindingImpl;
import cn.seldenor.order.databinding.OrderDialogDriverSetaddressBindingImpl;
import cn.seldenor.order.databinding.OrderDialogGpsTipBindingImpl;
import cn.seldenor.order.databinding.OrderDialogOrderCancleBindingImpl;
import cn.seldenor.order.databinding.OrderDialogOrderRunningBindingImpl;
import cn.seldenor.order.databinding.OrderDialogPassengerUpdateAddressBindingImpl;
import cn.seldenor.order.databinding.OrderDialogPayExplainBindingImpl;
import cn.seldenor.order.databinding.OrderDialogPromptBookingFormBindingImpl;
import cn.seldenor.order.databinding.OrderDialogPromptCancelFormBindingImpl;
import cn.seldenor.order.databinding.OrderDialogQrCodeBillingBindingImpl;
import cn.seldenor.order.databinding.OrderDialogReceiveOrderCancleBindingImpl;
import cn.seldenor.order.databinding.OrderDialogSelectModeOfPaymentBindingImpl;
import cn.seldenor.order.databinding.OrderDialogTheGuideToOrderBindingImpl;
import cn.seldenor.order.databinding.OrderDialogTheLocationTipBindingImpl;
import cn.seldenor.order.databinding.OrderDialogTransferOfOrderTipBindingImpl;
import cn.seldenor.order.databinding.OrderEmptyListLayoutBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentMainItemOrderPoolBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentOrderPushBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentOrderSearchBindingImpl;
import cn.seldenor.order.databinding.OrderItemActivityOrderOverBindingImpl;
import cn.seldenor.order.databinding.OrderItemOrderPoolLabelBindingImpl;
import cn.seldenor.order.databinding.OrderItemRouteDetailedBindingImpl;
import cn.seldenor.order.databinding.OrderPopwindowOrderPoolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the order layouts to their bindings; layouts of other modules go to the mappers from
 * collectDependencies.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 37 with no gaps. Zero is left out because SparseIntArray.get returns 0
   * for a missing key, so getDataBinder reads 0 as "not one of these layouts". Adding a layout
   * needs a fresh positive id here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder
   * and a tag entry in InnerLayoutIdLookup, all kept in step.
   */
  public static final int LAYOUT_ORDERACTIVITBILLDETAIL = 1;

  public static final int LAYOUT_ORDERACTIVITYCONFIRMBILL = 2;

  public static final int LAYOUT_ORDERACTIVITYEVALUATION = 3;

  public static final int LAYOUT_ORDERACTIVITYEVALUATIONDETAIL = 4;

  public static final int LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM = 5;

  public static final int LAYOUT_ORDERACTIVITYEVALUATIONITEM = 6;

  public static final int LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM = 7;

  public static final int LAYOUT_ORDERACTIVITYORDEROVER = 8;

  public static final int LAYOUT_ORDERACTIVITYORDERPOOL = 9;

  public static final int LAYOUT_ORDERACTIVITYRECORDTIP = 10;

  public static final int LAYOUT_ORDERACTIVITYROUTEDETAILED = 11;

  public static final int LAYOUT_ORDERACTIVITYTAXATIONFORM = 12;

  public static final int LAYOUT_ORDERDIALOGCOLLECTIONTIP = 13;

  public static final int LAYOUT_ORDERDIALOGDRIVERSETADDRESS = 14;

  public static final int LAYOUT_ORDERDIALOGGPSTIP = 15;

  public static final int LAYOUT_ORDERDIALOGORDERCANCLE = 16;

  public static final int LAYOUT_ORDERDIALOGORDERRUNNING = 17;

  public static final int LAYOUT_ORDERDIALOGPASSENGERUPDATEADDRESS = 18;

  public static final int LAYOUT_ORDERDIALOGPAYEXPLAIN = 19;

  public static final int LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM = 20;

  public static final int LAYOUT_ORDERDIALOGPROMPTCANCELFORM = 21;

  public static final int LAYOUT_ORDERDIALOGQRCODEBILLING = 22;

  public static final int LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE = 23;

  public static final int LAYOUT_ORDERDIALOGSELECTMODEOFPAYMENT = 24;

  public static final int LAYOUT_ORDERDIALOGTHEGUIDETOORDER = 25;

  public static final int LAYOUT_ORDERDIALOGTHELOCATIONTIP = 26;

  public static final int LAYOUT_ORDERDIALOGTRANSFEROFORDERTIP = 27;

  public static final int LAYOUT_ORDEREMPTYLISTLAYOUT = 28;

  public static final int LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL = 29;

  public static final int LAYOUT_ORDERFRAGMENTORDERPUSH = 30;

  public static final int LAYOUT_ORDERFRAGMENTORDERSEARCH = 31;

  /**
   * Id 32 is for the row layout, kept apart from id 8 for the screen layout with a similar name,
   * so each reaches its own case and tag check.
   */
  public static final int LAYOUT_ORDERITEMACTIVITYORDEROVER = 32;

  public static final int LAYOUT_ORDERITEMORDERPOOLLABEL = 33;

  public static final int LAYOUT_ORDERITEMROUTEDETAILED = 34;

  public static final int LAYOUT_ORDERPOPWINDOWORDERPOOL = 35;

  /**
   * These two ids come after the rest. Only being distinct and above zero matters, since the ids
   * are used just as lookup values and switch labels.
   */
  public static final int LAYOUT_ORDERACTIVITYORDERCANCLEREASON = 36;

  public static final int LAYOUT_ORDERACTIVITYINTERCITYORDERPUSH = 37;

  /**
   * Maps R.layout resource ids to the local ids above. The int-to-int SparseIntArray stores them
   * without boxing, and looking up an absent key yields 0 instead of null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // This runs in the static initializer, so the table is full before any getDataBinder call. Put
    // order has no effect because SparseIntArray keeps its keys sorted for binary search. Each of
    // the 37 layouts appears once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_order_cancle_reason, LAYOUT_ORDERACTIVITYORDERCANCLEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_intercity_order_push, LAYOUT_ORDERACTIVITYINTERCITYORDERPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activit_bill_detail, LAYOUT_ORDERACTIVITBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_confirm_bill, LAYOUT_ORDERACTIVITYCONFIRMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_evaluation, LAYOUT_ORDERACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_evaluation_detail, LAYOUT_ORDERACTIVITYEVALUATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_evaluation_detail_item, LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_evaluation_item, LAYOUT_ORDERACTIVITYEVALUATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_order_cancle_reason_item, LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_order_over, LAYOUT_ORDERACTIVITYORDEROVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_order_pool, LAYOUT_ORDERACTIVITYORDERPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_record_tip, LAYOUT_ORDERACTIVITYRECORDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_route_detailed, LAYOUT_ORDERACTIVITYROUTEDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_activity_taxation_form, LAYOUT_ORDERACTIVITYTAXATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_collection_tip, LAYOUT_ORDERDIALOGCOLLECTIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_driver_setaddress, LAYOUT_ORDERDIALOGDRIVERSETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_gps_tip, LAYOUT_ORDERDIALOGGPSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_order_cancle, LAYOUT_ORDERDIALOGORDERCANCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_order_running, LAYOUT_ORDERDIALOGORDERRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_passenger_update_address, LAYOUT_ORDERDIALOGPASSENGERUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_pay_explain, LAYOUT_ORDERDIALOGPAYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_prompt_booking_form, LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_prompt_cancel_form, LAYOUT_ORDERDIALOGPROMPTCANCELFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_qr_code_billing, LAYOUT_ORDERDIALOGQRCODEBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_receive_order_cancle, LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_select_mode_of_payment, LAYOUT_ORDERDIALOGSELECTMODEOFPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_the_guide_to_order, LAYOUT_ORDERDIALOGTHEGUIDETOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_the_location_tip, LAYOUT_ORDERDIALOGTHELOCATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_dialog_transfer_of_order_tip, LAYOUT_ORDERDIALOGTRANSFEROFORDERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_empty_list_layout, LAYOUT_ORDEREMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_fragment_main_item_order_pool, LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_fragment_order_push, LAYOUT_ORDERFRAGMENTORDERPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_fragment_order_search, LAYOUT_ORDERFRAGMENTORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_item_activity_order_over, LAYOUT_ORDERITEMACTIVITYORDEROVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_item_order_pool_label, LAYOUT_ORDERITEMORDERPOOLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_item_route_detailed, LAYOUT_ORDERITEMROUTEDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.order.R.layout.order_popwindow_order_pool, LAYOUT_ORDERPOPWINDOWORDERPOOL);
  }

  /**
   * Called with the root view of an inflated layout. The path is resource id, then local id, then
   * tag check, then a new binding. Example: R.layout.order_dialog_gps_tip looks up to 15, case
   * LAYOUT_ORDERDIALOGGPSTIP expects the tag "layout/order_dialog_gps_tip_0", and on a match an
   * OrderDialogGpsTipBindingImpl is built over the view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any id missing from the table, such as a layout from another module, yields 0 here and skips
    // straight to the null return without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag fails before the switch, so that
      // exception's message does not name the layout, unlike the per-case IllegalArgumentException
      // below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the string constant, so a
      // tag that is not a String fails the test and reaches the IllegalArgumentException, whose
      // message includes the received tag.
      switch(localizedLayoutId) {
        // Local id 37. The cases for ids 37 and 36 come first, but case order does not affect
        // which branch runs because every label is distinct.
        case  LAYOUT_ORDERACTIVITYINTERCITYORDERPUSH: {
          if ("layout/order_activity_intercity_order_push_0".equals(tag)) {
            return new OrderActivityIntercityOrderPushBindingImpl(bindingComponent, view);
          }
          // Reached when the view was inflated from this layout's id but carries some other tag,
          // for example "layout/order_activity_order_over_0". The binding is never built on a
          // mismatched root.
          throw new IllegalArgumentException("The tag for order_activity_intercity_order_push is invalid. Received: " + tag);
        }
        // Local id 36 lies outside the 1 to 35 run but is still above zero, so the check before
        // the switch lets it through. The list-row layout with a similar name has its own id 7 and
        // its own tag further down.
        case  LAYOUT_ORDERACTIVITYORDERCANCLEREASON: {
          if ("layout/order_activity_order_cancle_reason_0".equals(tag)) {
            return new OrderActivityOrderCancleReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_cancle_reason is invalid. Received: " + tag);
        }
        // Local id 1, the lowest value a known layout can get, which keeps it clear of the 0 that
        // SparseIntArray returns for absent keys.
        case  LAYOUT_ORDERACTIVITBILLDETAIL: {
          if ("layout/order_activit_bill_detail_0".equals(tag)) {
            return new OrderActivitBillDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activit_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCONFIRMBILL: {
          if ("layout/order_activity_confirm_bill_0".equals(tag)) {
            return new OrderActivityConfirmBillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_confirm_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEVALUATION: {
          if ("layout/order_activity_evaluation_0".equals(tag)) {
            return new OrderActivityEvaluationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEVALUATIONDETAIL: {
          if ("layout/order_activity_evaluation_detail_0".equals(tag)) {
            return new OrderActivityEvaluationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluation_detail is invalid. Received: " + tag);
        }
        // Ids 4 and 5 belong to layouts whose tags share the prefix
        // "layout/order_activity_evaluation_detail". equals compares whole strings, so the item
        // tag never passes the check for id 4, and the detail tag never passes this one.
        case  LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM: {
          if ("layout/order_activity_evaluation_detail_item_0".equals(tag)) {
            return new OrderActivityEvaluationDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluation_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEVALUATIONITEM: {
          if ("layout/order_activity_evaluation_item_0".equals(tag)) {
            return new OrderActivityEvaluationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM: {
          if ("layout/order_activity_order_cancle_reason_item_0".equals(tag)) {
            return new OrderActivityOrderCancleReasonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_cancle_reason_item is invalid. Received: " + tag);
        }
        // Id 8. The row layout order_item_activity_order_over has id 32, so a row view whose own
        // tag arrives here with this layout's id fails the check and throws.
        case  LAYOUT_ORDERACTIVITYORDEROVER: {
          if ("layout/order_activity_order_over_0".equals(tag)) {
            return new OrderActivityOrderOverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERPOOL: {
          if ("layout/order_activity_order_pool_0".equals(tag)) {
            return new OrderActivityOrderPoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYRECORDTIP: {
          if ("layout/order_activity_record_tip_0".equals(tag)) {
            return new OrderActivityRecordTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_record_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYROUTEDETAILED: {
          if ("layout/order_activity_route_detailed_0".equals(tag)) {
            return new OrderActivityRouteDetailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_route_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYTAXATIONFORM: {
          if ("layout/order_activity_taxation_form_0".equals(tag)) {
            return new OrderActivityTaxationFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_taxation_form is invalid. Received: " + tag);
        }
        // Id 13 opens the run of dialog layouts, 13 through 27. Each dialog is handled the same
        // way: one expected tag and one binding class.
        case  LAYOUT_ORDERDIALOGCOLLECTIONTIP: {
          if ("layout/order_dialog_collection_tip_0".equals(tag)) {
            return new OrderDialogCollectionTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_collection_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGDRIVERSETADDRESS: {
          if ("layout/order_dialog_driver_setaddress_0".equals(tag)) {
            return new OrderDialogDriverSetaddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_driver_setaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGGPSTIP: {
          if ("layout/order_dialog_gps_tip_0".equals(tag)) {
            return new OrderDialogGpsTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_gps_tip is invalid. Received: " + tag);
        }
        // Id 16. order_dialog_receive_order_cancle has a separate id 23 and tag, so the two cancel
        // dialogs never share a binding class even though their names overlap.
        case  LAYOUT_ORDERDIALOGORDERCANCLE: {
          if ("layout/order_dialog_order_cancle_0".equals(tag)) {
            return new OrderDialogOrderCancleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_order_cancle is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGORDERRUNNING: {
          if ("layout/order_dialog_order_running_0".equals(tag)) {
            return new OrderDialogOrderRunningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_order_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPASSENGERUPDATEADDRESS: {
          if ("layout/order_dialog_passenger_update_address_0".equals(tag)) {
            return new OrderDialogPassengerUpdateAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_passenger_update_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPAYEXPLAIN: {
          if ("layout/order_dialog_pay_explain_0".equals(tag)) {
            return new OrderDialogPayExplainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_pay_explain is invalid. Received: " + tag);
        }
        // Ids 20 and 21 are neighbouring prompt-form dialogs. Their tags differ only in the middle
        // word, and the exact equals test keeps each tag to its own case.
        case  LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM: {
          if ("layout/order_dialog_prompt_booking_form_0".equals(tag)) {
            return new OrderDialogPromptBookingFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_prompt_booking_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPROMPTCANCELFORM: {
          if ("layout/order_dialog_prompt_cancel_form_0".equals(tag)) {
            return new OrderDialogPromptCancelFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_prompt_cancel_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGQRCODEBILLING: {
          if ("layout/order_dialog_qr_code_billing_0".equals(tag)) {
            return new OrderDialogQrCodeBillingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_qr_code_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE: {
          if ("layout/order_dialog_receive_order_cancle_0".equals(tag)) {
            return new OrderDialogReceiveOrderCancleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_receive_order_cancle is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGSELECTMODEOFPAYMENT: {
          if ("layout/order_dialog_select_mode_of_payment_0".equals(tag)) {
            return new OrderDialogSelectModeOfPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_select_mode_of_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGTHEGUIDETOORDER: {
          if ("layout/order_dialog_the_guide_to_order_0".equals(tag)) {
            return new OrderDialogTheGuideToOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_the_guide_to_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGTHELOCATIONTIP: {
          if ("layout/order_dialog_the_location_tip_0".equals(tag)) {
            return new OrderDialogTheLocationTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_the_location_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGTRANSFEROFORDERTIP: {
          if ("layout/order_dialog_transfer_of_order_tip_0".equals(tag)) {
            return new OrderDialogTransferOfOrderTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_transfer_of_order_tip is invalid. Received: " + tag);
        }
        // Id 28. A layout meant for an empty list still gets a full binding here, and it is
        // refused like any other layout if its root tag is missing or different.
        case  LAYOUT_ORDEREMPTYLISTLAYOUT: {
          if ("layout/order_empty_list_layout_0".equals(tag)) {
            return new OrderEmptyListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL: {
          if ("layout/order_fragment_main_item_order_pool_0".equals(tag)) {
            return new OrderFragmentMainItemOrderPoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_main_item_order_pool is invalid. Received: " + tag);
        }
        // Ids 30 and 31 are the fragment layouts for order push and order search. A view tagged
        // for one but passed with the other's id is refused by the check.
        case  LAYOUT_ORDERFRAGMENTORDERPUSH: {
          if ("layout/order_fragment_order_push_0".equals(tag)) {
            return new OrderFragmentOrderPushBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_order_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTORDERSEARCH: {
          if ("layout/order_fragment_order_search_0".equals(tag)) {
            return new OrderFragmentOrderSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMACTIVITYORDEROVER: {
          if ("layout/order_item_activity_order_over_0".equals(tag)) {
            return new OrderItemActivityOrderOverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_activity_order_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMORDERPOOLLABEL: {
          if ("layout/order_item_order_pool_label_0".equals(tag)) {
            return new OrderItemOrderPoolLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_order_pool_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMROUTEDETAILED: {
          if ("layout/order_item_route_detailed_0".equals(tag)) {
            return new OrderItemRouteDetailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_route_detailed is invalid. Received: " + tag);
        }
        // Last case, id 35. The switch has no default branch, so a local id without a label would
        // fall through to the null return below.
        case  LAYOUT_ORDERPOPWINDOWORDERPOOL: {
          if ("layout/order_popwindow_order_pool_0".equals(tag)) {
            return new OrderPopwindowOrderPoolBindingImpl(bindingComponent, view);
          }
          // Like every case, it throws instead of returning null on a bad tag, so a caller never
          // receives a binding built on a view from another layout.
          throw new IllegalArgumentException("The tag for order_popwindow_order_pool is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids end here with null rather than an exception, so a caller holding several
    // mappers can try the next one.
    return null;
  }

  /**
   * Variant for a binding made from several root views. It returns null for a null or empty array.
   * For known layouts it reads the first view's tag and throws if that tag is null. Every path
   * then returns null, so no binding is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a "layout/<name>_0" tag into its R.layout id.
   * Example: "layout/order_empty_list_layout_0" gives R.layout.order_empty_list_layout. A null
   * tag, an unknown tag or a tag with a different suffix gives 0, the same "not found" value the
   * local-id lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that null into an int would throw,
    // so the ternary turns it into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id: 0 gives "_all" and 208 gives "orderBean". Any id
   * outside 0 to 227 gives null, because SparseArray.get returns null for a missing key, and
   * callers receive that null as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The library's base-adapters mapper comes first, then the cn.seldenor.lpublic mapper. Every
   * call builds a new list with new instances, and the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from integer binding-variable id to name, read only by convertBrIdToString. Keys run
   * from 0 to 227, each used once. The capacity of 228 equals that count, so the array does not
   * grow while it is filled.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(228);

    static {
      // Filled in a static initializer, so the first convertBrIdToString call triggers class
      // initialisation before the first lookup.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionText");
      sKeys.put(2, "about");
      sKeys.put(3, "activity");
      sKeys.put(4, "adapter");
      sKeys.put(5, "animVisible");
      sKeys.put(6, "arrivedVisibiliy");
      sKeys.put(7, "authVisibility");
      sKeys.put(8, "backVisible");
      sKeys.put(9, "buttonLeftColor");
      sKeys.put(10, "buttonLeftText");
      sKeys.put(11, "buttonLeftVisibility");
      sKeys.put(12, "buttonRightAvailable");
      sKeys.put(13, "buttonRightColor");
      sKeys.put(14, "buttonRightText");
      sKeys.put(15, "buttonRightVisibility");
      sKeys.put(16, "cancelText");
      sKeys.put(17, "carType");
      sKeys.put(18, "chatImagePath");
      sKeys.put(19, "chatMsg");
      sKeys.put(20, "contentVisible");
      sKeys.put(21, "createTime");
      sKeys.put(22, "distanceText");
      sKeys.put(23, "date");
      sKeys.put(24, "des");
      sKeys.put(25, "destAddr");
      sKeys.put(26, "driverDes");
      sKeys.put(27, "driverName");
      sKeys.put(28, "endAddress");
      sKeys.put(29, "error");
      sKeys.put(30, "feeText");
      sKeys.put(31, "flowVisible");
      sKeys.put(32, "from");
      sKeys.put(33, "goodsText");
      sKeys.put(34, "guideVisible");
      sKeys.put(35, "gx");
      sKeys.put(36, "headerText");
      sKeys.put(37, "hasPaySelf");
      sKeys.put(38, "icon");
      sKeys.put(39, "imageHeaderPath");
      sKeys.put(40, "imagePath");
      sKeys.put(41, "imgBack");
      sKeys.put(42, "isHeader");
      sKeys.put(43, "isOpen");
      sKeys.put(44, "isSelf");
      sKeys.put(45, "isVisible");
      sKeys.put(46, "item");
      sKeys.put(47, "itemMsg");
      sKeys.put(48, "jump");
      sKeys.put(49, "loading");
      sKeys.put(50, "mContentVisible");
      sKeys.put(51, "mListener");
      sKeys.put(52, "mTitleText");
      sKeys.put(53, "mTopBar");
      sKeys.put(54, "mTopBarSelf");
      sKeys.put(55, "mVisibilityInit");
      sKeys.put(56, "mobileNo");
      sKeys.put(57, "mobileNumb");
      sKeys.put(58, "mobileYes");
      sKeys.put(59, "myself");
      sKeys.put(60, "name");
      sKeys.put(61, "originAddr");
      sKeys.put(62, "pass");
      sKeys.put(63, "payPrice");
      sKeys.put(64, "payWay");
      sKeys.put(65, "photo");
      sKeys.put(66, "png");
      sKeys.put(67, "pointPrice");
      sKeys.put(68, "priceRule");
      sKeys.put(69, "priceSpan");
      sKeys.put(70, "priceText");
      sKeys.put(71, "priceVisibiliy");
      sKeys.put(72, "recomVisibiliy");
      sKeys.put(73, "redPacketVisibiliy");
      sKeys.put(74, "reference");
      sKeys.put(75, "rightVisibility");
      sKeys.put(76, "riskLevel");
      sKeys.put(77, "riskLevelResId");
      sKeys.put(78, "rlv_removeLong");
      sKeys.put(79, "scrollView");
      sKeys.put(80, "showAddress");
      sKeys.put(81, "showTime");
      sKeys.put(82, "signName");
      sKeys.put(83, "statusPic");
      sKeys.put(84, "statusText");
      sKeys.put(85, "time");
      sKeys.put(86, "to");
      sKeys.put(87, "topBarVisibiliy");
      sKeys.put(88, "useCar");
      sKeys.put(89, "userName");
      sKeys.put(90, "userPhoto");
      sKeys.put(91, "viewModel");
      sKeys.put(92, "voucherNum");
      sKeys.put(93, "voucherPrice");
      sKeys.put(94, "walletText");
      sKeys.put(95, "warnText");
      sKeys.put(96, "yearText");
      sKeys.put(97, "accountText");
      sKeys.put(98, "alertText");
      sKeys.put(99, "amount");
      sKeys.put(100, "amountText");
      sKeys.put(101, "avatar");
      sKeys.put(102, "balance");
      sKeys.put(103, "balanceText");
      sKeys.put(104, "bankName");
      sKeys.put(105, "billText");
      sKeys.put(106, "bottomText");
      sKeys.put(107, "callVisible");
      sKeys.put(108, "cancelVisible");
      sKeys.put(109, "cardNo");
      sKeys.put(110, "checked");
      sKeys.put(111, "cityName");
      sKeys.put(112, "click");
      sKeys.put(113, "commentText");
      sKeys.put(114, "companyName");
      sKeys.put(115, "confirmText");
      sKeys.put(116, "contactName");
      sKeys.put(117, "content");
      sKeys.put(118, "count");
      sKeys.put(119, "couponText");
      // Id 120 sits in the middle of otherwise unrelated names. Only the number-to-name pairing
      // matters, not where an entry appears in the sequence.
      sKeys.put(120, "orderVmBillDetail");
      sKeys.put(121, "currentPage");
      sKeys.put(122, "dateText");
      sKeys.put(123, "detail");
      sKeys.put(124, "discountText");
      sKeys.put(125, "distance");
      sKeys.put(126, "driverPhone");
      sKeys.put(127, "duration");
      sKeys.put(128, "editable");
      sKeys.put(129, "emptyText");
      sKeys.put(130, "enabled");
      sKeys.put(131, "endTime");
      sKeys.put(132, "estimateText");
      sKeys.put(133, "evaluate");
      sKeys.put(134, "expanded");
      sKeys.put(135, "feeDetail");
      sKeys.put(136, "finishText");
      sKeys.put(137, "footerText");
      sKeys.put(138, "fragment");
      sKeys.put(139, "hint");
      sKeys.put(140, "hintText");
      sKeys.put(141, "imageUrl");
      sKeys.put(142, "index");
      sKeys.put(143, "info");
      sKeys.put(144, "inputText");
      sKeys.put(145, "invoiceText");
      sKeys.put(146, "itemClick");
      sKeys.put(147, "label");
      sKeys.put(148, "latitude");
      sKeys.put(149, "leftText");
      sKeys.put(150, "levelText");
      sKeys.put(151, "listener");
      sKeys.put(152, "locationText");
      sKeys.put(153, "longitude");
      sKeys.put(154, "message");
      sKeys.put(155, "messageCount");
      sKeys.put(156, "mileage");
      sKeys.put(157, "model");
      sKeys.put(158, "money");
      sKeys.put(159, "moreVisible");
      sKeys.put(160, "nickName");
      sKeys.put(161, "noticeText");
      sKeys.put(162, "number");
      sKeys.put(163, "onClick");
      sKeys.put(164, "orderId");
      sKeys.put(165, "orderNo");
      sKeys.put(166, "orderStatus");
      sKeys.put(167, "orderType");
      sKeys.put(168, "passengerName");
      sKeys.put(169, "payStatus");
      sKeys.put(170, "phone");
      sKeys.put(171, "plateNumber");
      sKeys.put(172, "position");
      sKeys.put(173, "price");
      sKeys.put(174, "priceDetail");
      sKeys.put(175, "progress");
      sKeys.put(176, "rating");
      sKeys.put(177, "reason");
      sKeys.put(178, "remark");
      sKeys.put(179, "rightText");
      sKeys.put(180, "score");
      sKeys.put(181, "seatCount");
      sKeys.put(182, "selected");
      sKeys.put(183, "serviceText");
      sKeys.put(184, "sex");
      sKeys.put(185, "startAddress");
      sKeys.put(186, "startTime");
      sKeys.put(187, "state");
      sKeys.put(188, "status");
      sKeys.put(189, "subTitle");
      sKeys.put(190, "tagText");
      sKeys.put(191, "tip");
      sKeys.put(192, "tipText");
      sKeys.put(193, "title");
      sKeys.put(194, "titleText");
      sKeys.put(195, "total");
      sKeys.put(196, "totalPrice");
      sKeys.put(197, "type");
      sKeys.put(198, "typeText");
      sKeys.put(199, "unitText");
      sKeys.put(200, "url");
      sKeys.put(201, "userId");
      sKeys.put(202, "vehicleText");
      sKeys.put(203, "visible");
      // From 204 on, some names start with a capital letter. Returned names keep their case
      // exactly, so anything comparing them must compare case-sensitively.
      sKeys.put(204, "OrderActivityEvaluationItemBean");
      sKeys.put(205, "OrderPoolLabelItemBean");
      sKeys.put(206, "commentLabel");
      sKeys.put(207, "intercityVmCollectionTip");
      sKeys.put(208, "orderBean");
      sKeys.put(209, "orderPool");
      sKeys.put(210, "orderVmConfirmBill");
      sKeys.put(211, "orderVmOrderPush");
      sKeys.put(212, "orderVmPool");
      sKeys.put(213, "orderVmRecordTip");
      sKeys.put(214, "orderVmRouteDetail");
      sKeys.put(215, "orderVmSetAddress");
      sKeys.put(216, "orderVmTaxationForm");
      sKeys.put(217, "reasonBean");
      sKeys.put(218, "route");
      sKeys.put(219, "speciallyVmOrderCancle");
      sKeys.put(220, "speciallyVmOrderPromCancel");
      sKeys.put(221, "speciallyVmOrderRunning");
      sKeys.put(222, "speciallyVmPromptBookingForm");
      sKeys.put(223, "typeface");
      sKeys.put(224, "vm");
      sKeys.put(225, "vmOrderPayExplain");
      sKeys.put(226, "vmOrderUpdateAddress");
      // Id 227 is the highest key. Any later entry needs the next free number; reusing an existing
      // key would silently replace that name.
      sKeys.put(227, "vmUserAgreement");
    }
  }

  /**
   * Reverse table from root tag to R.layout id, read by getLayoutId. Each key is "layout/" plus
   * the layout name plus "_0", the same strings getDataBinder compares against. A renamed layout
   * must change here, in the switch and in INTERNAL_LAYOUT_ID_LOOKUP together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // The same 37 layouts appear here as in INTERNAL_LAYOUT_ID_LOOKUP. For any of these tags,
      // getLayoutId followed by that lookup therefore always gives a local id above zero.
      sKeys.put("layout/order_activity_order_cancle_reason_0", cn.seldenor.order.R.layout.order_activity_order_cancle_reason);
      sKeys.put("layout/order_activity_intercity_order_push_0", cn.seldenor.order.R.layout.order_activity_intercity_order_push);
      sKeys.put("layout/order_activit_bill_detail_0", cn.seldenor.order.R.layout.order_activit_bill_detail);
      sKeys.put("layout/order_activity_confirm_bill_0", cn.seldenor.order.R.layout.order_activity_confirm_bill);
      sKeys.put("layout/order_activity_evaluation_0", cn.seldenor.order.R.layout.order_activity_evaluation);
      sKeys.put("layout/order_activity_evaluation_detail_0", cn.seldenor.order.R.layout.order_activity_evaluation_detail);
      sKeys.put("layout/order_activity_evaluation_detail_item_0", cn.seldenor.order.R.layout.order_activity_evaluation_detail_item);
      sKeys.put("layout/order_activity_evaluation_item_0", cn.seldenor.order.R.layout.order_activity_evaluation_item);
      sKeys.put("layout/order_activity_order_cancle_reason_item_0", cn.seldenor.order.R.layout.order_activity_order_cancle_reason_item);
      sKeys.put("layout/order_activity_order_over_0", cn.seldenor.order.R.layout.order_activity_order_over);
      sKeys.put("layout/order_activity_order_pool_0", cn.seldenor.order.R.layout.order_activity_order_pool);
      sKeys.put("layout/order_activity_record_tip_0", cn.seldenor.order.R.layout.order_activity_record_tip);
      sKeys.put("layout/order_activity_route_detailed_0", cn.seldenor.order.R.layout.order_activity_route_detailed);
      sKeys.put("layout/order_activity_taxation_form_0", cn.seldenor.order.R.layout.order_activity_taxation_form);
      sKeys.put("layout/order_dialog_collection_tip_0", cn.seldenor.order.R.layout.order_dialog_collection_tip);
      sKeys.put("layout/order_dialog_driver_setaddress_0", cn.seldenor.order.R.layout.order_dialog_driver_setaddress);
      sKeys.put("layout/order_dialog_gps_tip_0", cn.seldenor.order.R.layout.order_dialog_gps_tip);
      sKeys.put("layout/order_dialog_order_cancle_0", cn.seldenor.order.R.layout.order_dialog_order_cancle);
      sKeys.put("layout/order_dialog_order_running_0", cn.seldenor.order.R.layout.order_dialog_order_running);
      sKeys.put("layout/order_dialog_passenger_update_address_0", cn.seldenor.order.R.layout.order_dialog_passenger_update_address);
      sKeys.put("layout/order_dialog_pay_explain_0", cn.seldenor.order.R.layout.order_dialog_pay_explain);
      sKeys.put("layout/order_dialog_prompt_booking_form_0", cn.seldenor.order.R.layout.order_dialog_prompt_booking_form);
      sKeys.put("layout/order_dialog_prompt_cancel_form_0", cn.seldenor.order.R.layout.order_dialog_prompt_cancel_form);
      sKeys.put("layout/order_dialog_qr_code_billing_0", cn.seldenor.order.R.layout.order_dialog_qr_code_billing);
      sKeys.put("layout/order_dialog_receive_order_cancle_0", cn.seldenor.order.R.layout.order_dialog_receive_order_cancle);
      sKeys.put("layout/order_dialog_select_mode_of_payment_0", cn.seldenor.order.R.layout.order_dialog_select_mode_of_payment);
      sKeys.put("layout/order_dialog_the_guide_to_order_0", cn.seldenor.order.R.layout.order_dialog_the_guide_to_order);
      sKeys.put("layout/order_dialog_the_location_tip_0", cn.seldenor.order.R.layout.order_dialog_the_location_tip);
      sKeys.put("layout/order_dialog_transfer_of_order_tip_0", cn.seldenor.order.R.layout.order_dialog_transfer_of_order_tip);
      sKeys.put("layout/order_empty_list_layout_0", cn.seldenor.order.R.layout.order_empty_list_layout);
      sKeys.put("layout/order_fragment_main_item_order_pool_0", cn.seldenor.order.R.layout.order_fragment_main_item_order_pool);
      sKeys.put("layout/order_fragment_order_push_0", cn.seldenor.order.R.layout.order_fragment_order_push);
      sKeys.put("layout/order_fragment_order_search_0", cn.seldenor.order.R.layout.order_fragment_order_search);
      sKeys.put("layout/order_item_activity_order_over_0", cn.seldenor.order.R.layout.order_item_activity_order_over);
      sKeys.put("layout/order_item_order_pool_label_0", cn.seldenor.order.R.layout.order_item_order_pool_label);
      sKeys.put("layout/order_item_route_detailed_0", cn.seldenor.order.R.layout.order_item_route_detailed);
      // Keys are whole strings, so a tag that differs only in its trailing "_0" is not found and
      // getLayoutId returns 0 for it.
      sKeys.put("layout/order_popwindow_order_pool_0", cn.seldenor.order.R.layout.order_popwindow_order_pool);
    }
  }
}
