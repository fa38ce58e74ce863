/*
 * Turns an inflated layout into its typed binding object in two hops: layoutIds converts an
 * R.layout resource id into a local number from 1 to 35, and getDataBinder switches on that
 * number, checks the root view's tag against the expected "layout/<name>_0" string and constructs
 * the matching binding class. getLayoutId runs the other way, from a tag string back to a resource
 * id, and convertBrIdToString turns a BR property id back into its name. Both reverse lookups read
 * static tables in nested classes, while collectDependencies returns three further mappers. All
 * tables are filled once in static initializers and only read afterwards.
 */
package cn.seldenor.intercitybus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.databinding.IntercityActivityAddPassengerBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityActivityDriverEntryBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityActivityDriverReplaceBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityActivityDriverSelfBuiltTravelBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityActivityHaveAccountedListBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityActivityHelpPassengerOccupyingBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityActivityNewSelectAddressBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityActivityNvOrderDetailedNewBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityActivitySelectAddressBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityAddressItemBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityAddressNewItemBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityCalendarLayoutBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityDataNullBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityDialogDriverPayBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityDialogIdentityCardBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityDialogSelectTimeBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityDriverReplaceOrderListActivityBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityEmptyListLayoutBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityEmptyListLayout2BindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityEmptyListLayout3BindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityItemHaveAccountedBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityMainActivityBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityOrderClaimItemBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityOrderDetailBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityOrderItemBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityPopWindowItemMoreBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityPopWindowMoreLayoutBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityRouteItemBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityRouteListActivityBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityShiftListActivityBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityTabitemBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityTaskDetailsRecycleItemBindingImpl;
import cn.seldenor.intercitybus.databinding.IntercityTopTaskHintLayoutBindingImpl;
import cn.seldenor.intercitybus.databinding.PassengerRecycleItemBeanBindingImpl;
import cn.seldenor.intercitybus.databinding.PassengerRecycleItemBean2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the intercity layouts to their binding classes; each layout has one default-folder form, so
 * the tag only confirms the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 35 with no gaps and none is 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder reads 0 as not one of these layouts. A new layout needs
   * the next free number, 36, plus a layoutIds entry, a switch case and an InnerLayoutIdLookup
   * entry.
   */
  public static final int LAYOUT_INTERCITYACTIVITYADDPASSENGER = 1;

  public static final int LAYOUT_INTERCITYACTIVITYDRIVERENTRY = 2;

  public static final int LAYOUT_INTERCITYACTIVITYDRIVERREPLACE = 3;

  public static final int LAYOUT_INTERCITYACTIVITYDRIVERSELFBUILTTRAVEL = 4;

  public static final int LAYOUT_INTERCITYACTIVITYHAVEACCOUNTEDLIST = 5;

  public static final int LAYOUT_INTERCITYACTIVITYHELPPASSENGEROCCUPYING = 6;

  public static final int LAYOUT_INTERCITYACTIVITYNEWSELECTADDRESS = 7;

  public static final int LAYOUT_INTERCITYACTIVITYNVORDERDETAILEDNEW = 8;

  public static final int LAYOUT_INTERCITYACTIVITYSELECTADDRESS = 9;

  public static final int LAYOUT_INTERCITYADDRESSITEM = 10;

  public static final int LAYOUT_INTERCITYADDRESSNEWITEM = 11;

  public static final int LAYOUT_INTERCITYCALENDARLAYOUT = 12;

  public static final int LAYOUT_INTERCITYDATANULL = 13;

  public static final int LAYOUT_INTERCITYDIALOGDRIVERPAY = 14;

  public static final int LAYOUT_INTERCITYDIALOGIDENTITYCARD = 15;

  public static final int LAYOUT_INTERCITYDIALOGSELECTTIME = 16;

  public static final int LAYOUT_INTERCITYDRIVERREPLACEORDERLISTACTIVITY = 17;

  public static final int LAYOUT_INTERCITYEMPTYLISTLAYOUT = 18;

  public static final int LAYOUT_INTERCITYEMPTYLISTLAYOUT2 = 19;

  public static final int LAYOUT_INTERCITYEMPTYLISTLAYOUT3 = 20;

  public static final int LAYOUT_INTERCITYITEMHAVEACCOUNTED = 21;

  public static final int LAYOUT_INTERCITYMAINACTIVITY = 22;

  public static final int LAYOUT_INTERCITYORDERCLAIMITEM = 23;

  public static final int LAYOUT_INTERCITYORDERDETAIL = 24;

  /**
   * Each value appears in one put call and one case label; duplicate values would not compile as
   * switch labels, so two layouts can never share a case.
   */
  public static final int LAYOUT_INTERCITYORDERITEM = 25;

  public static final int LAYOUT_INTERCITYPOPWINDOWITEMMORE = 26;

  public static final int LAYOUT_INTERCITYPOPWINDOWMORELAYOUT = 27;

  public static final int LAYOUT_INTERCITYROUTEITEM = 28;

  public static final int LAYOUT_INTERCITYROUTELISTACTIVITY = 29;

  public static final int LAYOUT_INTERCITYSHIFTLISTACTIVITY = 30;

  public static final int LAYOUT_INTERCITYTABITEM = 31;

  public static final int LAYOUT_INTERCITYTASKDETAILSRECYCLEITEM = 32;

  public static final int LAYOUT_INTERCITYTOPTASKHINTLAYOUT = 33;

  public static final int LAYOUT_PASSENGERRECYCLEITEMBEAN = 34;

  public static final int LAYOUT_PASSENGERRECYCLEITEMBEAN2 = 35;

  /**
   * Keyed by R.layout resource id and valued by local number; its 35 initial slots match the 35
   * puts in the static block, one per layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(35);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read layoutIds.
    // If two R.layout ids were equal, the later put would overwrite the earlier one and that
    // layout's binding could never be built.
    layoutIds.put(R.layout.intercity_activity_add_passenger, LAYOUT_INTERCITYACTIVITYADDPASSENGER);
    layoutIds.put(R.layout.intercity_activity_driver_entry, LAYOUT_INTERCITYACTIVITYDRIVERENTRY);
    layoutIds.put(R.layout.intercity_activity_driver_replace, LAYOUT_INTERCITYACTIVITYDRIVERREPLACE);
    layoutIds.put(R.layout.intercity_activity_driver_self_built_travel, LAYOUT_INTERCITYACTIVITYDRIVERSELFBUILTTRAVEL);
    layoutIds.put(R.layout.intercity_activity_have_accounted_list, LAYOUT_INTERCITYACTIVITYHAVEACCOUNTEDLIST);
    layoutIds.put(R.layout.intercity_activity_help_passenger_occupying, LAYOUT_INTERCITYACTIVITYHELPPASSENGEROCCUPYING);
    layoutIds.put(R.layout.intercity_activity_new_select_address, LAYOUT_INTERCITYACTIVITYNEWSELECTADDRESS);
    layoutIds.put(R.layout.intercity_activity_nv_order_detailed_new, LAYOUT_INTERCITYACTIVITYNVORDERDETAILEDNEW);
    layoutIds.put(R.layout.intercity_activity_select_address, LAYOUT_INTERCITYACTIVITYSELECTADDRESS);
    layoutIds.put(R.layout.intercity_address_item, LAYOUT_INTERCITYADDRESSITEM);
    layoutIds.put(R.layout.intercity_address_new_item, LAYOUT_INTERCITYADDRESSNEWITEM);
    layoutIds.put(R.layout.intercity_calendar_layout, LAYOUT_INTERCITYCALENDARLAYOUT);
    layoutIds.put(R.layout.intercity_data_null, LAYOUT_INTERCITYDATANULL);
    layoutIds.put(R.layout.intercity_dialog_driver_pay, LAYOUT_INTERCITYDIALOGDRIVERPAY);
    layoutIds.put(R.layout.intercity_dialog_identity_card, LAYOUT_INTERCITYDIALOGIDENTITYCARD);
    layoutIds.put(R.layout.intercity_dialog_select_time, LAYOUT_INTERCITYDIALOGSELECTTIME);
    layoutIds.put(R.layout.intercity_driver_replace_order_list_activity, LAYOUT_INTERCITYDRIVERREPLACEORDERLISTACTIVITY);
    // The three empty-list layouts are separate resources, so each gets its own local number, tag
    // string and binding class rather than sharing one.
    layoutIds.put(R.layout.intercity_empty_list_layout, LAYOUT_INTERCITYEMPTYLISTLAYOUT);
    layoutIds.put(R.layout.intercity_empty_list_layout2, LAYOUT_INTERCITYEMPTYLISTLAYOUT2);
    layoutIds.put(R.layout.intercity_empty_list_layout3, LAYOUT_INTERCITYEMPTYLISTLAYOUT3);
    layoutIds.put(R.layout.intercity_item_have_accounted, LAYOUT_INTERCITYITEMHAVEACCOUNTED);
    layoutIds.put(R.layout.intercity_main_activity, LAYOUT_INTERCITYMAINACTIVITY);
    layoutIds.put(R.layout.intercity_order_claim_item, LAYOUT_INTERCITYORDERCLAIMITEM);
    layoutIds.put(R.layout.intercity_order_detail, LAYOUT_INTERCITYORDERDETAIL);
    layoutIds.put(R.layout.intercity_order_item, LAYOUT_INTERCITYORDERITEM);
    layoutIds.put(R.layout.intercity_pop_window_item_more, LAYOUT_INTERCITYPOPWINDOWITEMMORE);
    layoutIds.put(R.layout.intercity_pop_window_more_layout, LAYOUT_INTERCITYPOPWINDOWMORELAYOUT);
    layoutIds.put(R.layout.intercity_route_item, LAYOUT_INTERCITYROUTEITEM);
    layoutIds.put(R.layout.intercity_route_list_activity, LAYOUT_INTERCITYROUTELISTACTIVITY);
    layoutIds.put(R.layout.intercity_shift_list_activity, LAYOUT_INTERCITYSHIFTLISTACTIVITY);
    layoutIds.put(R.layout.intercity_tabitem, LAYOUT_INTERCITYTABITEM);
    layoutIds.put(R.layout.intercity_task_details_recycle_item, LAYOUT_INTERCITYTASKDETAILSRECYCLEITEM);
    layoutIds.put(R.layout.intercity_top_task_hint_layout, LAYOUT_INTERCITYTOPTASKHINTLAYOUT);
    layoutIds.put(R.layout.passenger_recycle_item_bean, LAYOUT_PASSENGERRECYCLEITEMBEAN);
    layoutIds.put(R.layout.passenger_recycle_item_bean2, LAYOUT_PASSENGERRECYCLEITEMBEAN2);
  }

  /**
   * Builds a binding for a single root view. Trace: layoutId R.layout.intercity_order_item maps to
   * 25, the view's tag must equal "layout/intercity_order_item_0", and the result is a new
   * IntercityOrderItemBindingImpl over that view. A layout id that is not in layoutIds returns
   * null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layoutId missing from layoutIds comes back as 0, so this check filters out every layout
    // not listed here before the tag is read, and such views never reach the tag exceptions below.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only, and each layout expects exactly one tag value,
      // its name followed by _0.
      final Object tag = view.getTag();
      // A missing tag on a listed layout throws a RuntimeException, which keeps that case apart
      // from an unlisted layout, where the method returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with its single expected string and
      // construct the binding, or else throw IllegalArgumentException naming the layout and the
      // received tag. The literal is the receiver of equals, so a tag that is not a String, such
      // as an Integer, simply fails the match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_INTERCITYACTIVITYADDPASSENGER: {
          if ("layout/intercity_activity_add_passenger_0".equals(tag)) {
            return new IntercityActivityAddPassengerBindingImpl(component, view);
          }
          // Reached when the view carries some other tag, for example
          // "layout/intercity_order_item_0" on a view handed in for this case; the message
          // includes that received value.
          throw new IllegalArgumentException("The tag for intercity_activity_add_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYACTIVITYDRIVERENTRY: {
          if ("layout/intercity_activity_driver_entry_0".equals(tag)) {
            return new IntercityActivityDriverEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_activity_driver_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYACTIVITYDRIVERREPLACE: {
          if ("layout/intercity_activity_driver_replace_0".equals(tag)) {
            return new IntercityActivityDriverReplaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_activity_driver_replace is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYACTIVITYDRIVERSELFBUILTTRAVEL: {
          if ("layout/intercity_activity_driver_self_built_travel_0".equals(tag)) {
            return new IntercityActivityDriverSelfBuiltTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_activity_driver_self_built_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYACTIVITYHAVEACCOUNTEDLIST: {
          if ("layout/intercity_activity_have_accounted_list_0".equals(tag)) {
            return new IntercityActivityHaveAccountedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_activity_have_accounted_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYACTIVITYHELPPASSENGEROCCUPYING: {
          if ("layout/intercity_activity_help_passenger_occupying_0".equals(tag)) {
            return new IntercityActivityHelpPassengerOccupyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_activity_help_passenger_occupying is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYACTIVITYNEWSELECTADDRESS: {
          if ("layout/intercity_activity_new_select_address_0".equals(tag)) {
            return new IntercityActivityNewSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_activity_new_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYACTIVITYNVORDERDETAILEDNEW: {
          if ("layout/intercity_activity_nv_order_detailed_new_0".equals(tag)) {
            return new IntercityActivityNvOrderDetailedNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_activity_nv_order_detailed_new is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYACTIVITYSELECTADDRESS: {
          if ("layout/intercity_activity_select_address_0".equals(tag)) {
            return new IntercityActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYADDRESSITEM: {
          if ("layout/intercity_address_item_0".equals(tag)) {
            return new IntercityAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYADDRESSNEWITEM: {
          if ("layout/intercity_address_new_item_0".equals(tag)) {
            return new IntercityAddressNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_address_new_item is invalid. Received: " + tag);
        }
        // Each binding constructor receives the same component and view that were passed in; the
        // mapper stores neither of them after returning.
        case  LAYOUT_INTERCITYCALENDARLAYOUT: {
          if ("layout/intercity_calendar_layout_0".equals(tag)) {
            return new IntercityCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYDATANULL: {
          if ("layout/intercity_data_null_0".equals(tag)) {
            return new IntercityDataNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_data_null is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYDIALOGDRIVERPAY: {
          if ("layout/intercity_dialog_driver_pay_0".equals(tag)) {
            return new IntercityDialogDriverPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_dialog_driver_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYDIALOGIDENTITYCARD: {
          if ("layout/intercity_dialog_identity_card_0".equals(tag)) {
            return new IntercityDialogIdentityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_dialog_identity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYDIALOGSELECTTIME: {
          if ("layout/intercity_dialog_select_time_0".equals(tag)) {
            return new IntercityDialogSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_dialog_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYDRIVERREPLACEORDERLISTACTIVITY: {
          if ("layout/intercity_driver_replace_order_list_activity_0".equals(tag)) {
            return new IntercityDriverReplaceOrderListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_driver_replace_order_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYEMPTYLISTLAYOUT: {
          if ("layout/intercity_empty_list_layout_0".equals(tag)) {
            return new IntercityEmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYEMPTYLISTLAYOUT2: {
          if ("layout/intercity_empty_list_layout2_0".equals(tag)) {
            return new IntercityEmptyListLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_empty_list_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYEMPTYLISTLAYOUT3: {
          if ("layout/intercity_empty_list_layout3_0".equals(tag)) {
            return new IntercityEmptyListLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_empty_list_layout3 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYITEMHAVEACCOUNTED: {
          if ("layout/intercity_item_have_accounted_0".equals(tag)) {
            return new IntercityItemHaveAccountedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_item_have_accounted is invalid. Received: " + tag);
        }
        // The order of the cases follows the local numbers but has no effect on matching, since
        // each label is reached directly by its value.
        case  LAYOUT_INTERCITYMAINACTIVITY: {
          if ("layout/intercity_main_activity_0".equals(tag)) {
            return new IntercityMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYORDERCLAIMITEM: {
          if ("layout/intercity_order_claim_item_0".equals(tag)) {
            return new IntercityOrderClaimItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_order_claim_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYORDERDETAIL: {
          if ("layout/intercity_order_detail_0".equals(tag)) {
            return new IntercityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYORDERITEM: {
          if ("layout/intercity_order_item_0".equals(tag)) {
            return new IntercityOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYPOPWINDOWITEMMORE: {
          if ("layout/intercity_pop_window_item_more_0".equals(tag)) {
            return new IntercityPopWindowItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_pop_window_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYPOPWINDOWMORELAYOUT: {
          if ("layout/intercity_pop_window_more_layout_0".equals(tag)) {
            return new IntercityPopWindowMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_pop_window_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYROUTEITEM: {
          if ("layout/intercity_route_item_0".equals(tag)) {
            return new IntercityRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_route_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYROUTELISTACTIVITY: {
          if ("layout/intercity_route_list_activity_0".equals(tag)) {
            return new IntercityRouteListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_route_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYSHIFTLISTACTIVITY: {
          if ("layout/intercity_shift_list_activity_0".equals(tag)) {
            return new IntercityShiftListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_shift_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYTABITEM: {
          if ("layout/intercity_tabitem_0".equals(tag)) {
            return new IntercityTabitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_tabitem is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYTASKDETAILSRECYCLEITEM: {
          if ("layout/intercity_task_details_recycle_item_0".equals(tag)) {
            return new IntercityTaskDetailsRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_task_details_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYTOPTASKHINTLAYOUT: {
          if ("layout/intercity_top_task_hint_layout_0".equals(tag)) {
            return new IntercityTopTaskHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_top_task_hint_layout is invalid. Received: " + tag);
        }
        // Layouts without the intercity_ prefix, such as passenger_recycle_item_bean, are handled
        // the same way; whether a layout is handled depends on layoutIds, not on its name.
        case  LAYOUT_PASSENGERRECYCLEITEMBEAN: {
          if ("layout/passenger_recycle_item_bean_0".equals(tag)) {
            return new PassengerRecycleItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_recycle_item_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERRECYCLEITEMBEAN2: {
          if ("layout/passenger_recycle_item_bean2_0".equals(tag)) {
            return new PassengerRecycleItemBean2BindingImpl(component, view);
          }
          // This last case ends the switch. Every local number from 1 to 35 has a case, so a
          // listed layout either returns a binding or throws, and never falls out of the switch.
          throw new IllegalArgumentException("The tag for passenger_recycle_item_bean2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds.
    return null;
  }

  /**
   * Variant for a layout given as several views. A null or empty array returns null before any
   * lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a listed layout with a non-null tag the method falls
      // through to return null. Its only other outcomes are null for an unlisted layout and the
      // RuntimeException for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a tag string. Trace: "layout/intercity_tabitem_0" yields
   * R.layout.intercity_tabitem, while null or any unlisted string yields 0, the same not-found
   * value that layoutIds gives.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so this map is built on the
    // first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer values, so the null check has to come before unboxing; returning
    // tmpVal directly on a miss would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property id into its name through InnerBrLookup, so 23 becomes "orderBean" and 31
   * becomes "handler". An id outside 0 to 31 returns null, which is what SparseArray.get gives for
   * an absent key. As with InnerLayoutIdLookup, the table is built on first access.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers, one from the data binding base adapters and one each from the
   * cn.seldenor.lpublic and cn.seldenor.order packages. Each call creates fresh instances, and the
   * initial capacity of 3 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.order.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table for BR: each key is the value of a BR constant and each value is that field's
   * name, 32 entries for ids 0 through 31. It has to change together with BR, or names would be
   * reported against the wrong ids.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "calendarVm");
      sKeys.put(3, "day");
      sKeys.put(4, "interCityBusVmMain");
      sKeys.put(5, "intercityItemBean");
      sKeys.put(6, "intercityMainFragmentVmOrderItemBean");
      sKeys.put(7, "intercityNewItemBean");
      sKeys.put(8, "intercityOrderDetailsVm");
      sKeys.put(9, "intercityOrderTaskVmBean");
      sKeys.put(10, "intercityRouteItemBean");
      sKeys.put(11, "intercityShiftOrderItemBean");
      sKeys.put(12, "intercityVmAddPassenger");
      sKeys.put(13, "intercityVmAddSeat");
      sKeys.put(14, "intercityVmAddressList");
      sKeys.put(15, "intercityVmDriverEntry");
      sKeys.put(16, "intercityVmDriverReplaceOrderList");
      sKeys.put(17, "intercityVmDriverSelfBuiltEntry");
      sKeys.put(18, "intercityVmOrderDetail");
      sKeys.put(19, "intercityVmRouteList");
      sKeys.put(20, "intercityVmSeatList");
      sKeys.put(21, "intercityVmShiftList");
      sKeys.put(22, "item");
      sKeys.put(23, "orderBean");
      sKeys.put(24, "routeItem");
      sKeys.put(25, "seatBean");
      sKeys.put(26, "taskBean");
      sKeys.put(27, "vmMoreType");
      sKeys.put(28, "week");
      sKeys.put(29, "intercityVmDriverPay");
      sKeys.put(30, "intercityVmIdentityCard");
      // Id 31 is the highest, so the initial capacity of 32 covers ids 0 through 31 exactly.
      sKeys.put(31, "handler");
    }
  }

  /**
   * Inverse of the tag strings in getDataBinder. Each key here has to be the same literal that the
   * matching case compares against, and each value the R.layout id whose layoutIds entry leads to
   * that case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // All 35 keys end in _0, the single tag form each layout has; a tag with any other suffix is
      // absent, and getLayoutId returns 0 for it.
      sKeys.put("layout/intercity_activity_add_passenger_0", R.layout.intercity_activity_add_passenger);
      sKeys.put("layout/intercity_activity_driver_entry_0", R.layout.intercity_activity_driver_entry);
      sKeys.put("layout/intercity_activity_driver_replace_0", R.layout.intercity_activity_driver_replace);
      sKeys.put("layout/intercity_activity_driver_self_built_travel_0", R.layout.intercity_activity_driver_self_built_travel);
      sKeys.put("layout/intercity_activity_have_accounted_list_0", R.layout.intercity_activity_have_accounted_list);
      sKeys.put("layout/intercity_activity_help_passenger_occupying_0", R.layout.intercity_activity_help_passenger_occupying);
      sKeys.put("layout/intercity_activity_new_select_address_0", R.layout.intercity_activity_new_select_address);
      sKeys.put("layout/intercity_activity_nv_order_detailed_new_0", R.layout.intercity_activity_nv_order_detailed_new);
      sKeys.put("layout/intercity_activity_select_address_0", R.layout.intercity_activity_select_address);
      sKeys.put("layout/intercity_address_item_0", R.layout.intercity_address_item);
      sKeys.put("layout/intercity_address_new_item_0", R.layout.intercity_address_new_item);
      sKeys.put("layout/intercity_calendar_layout_0", R.layout.intercity_calendar_layout);
      sKeys.put("layout/intercity_data_null_0", R.layout.intercity_data_null);
      sKeys.put("layout/intercity_dialog_driver_pay_0", R.layout.intercity_dialog_driver_pay);
      sKeys.put("layout/intercity_dialog_identity_card_0", R.layout.intercity_dialog_identity_card);
      sKeys.put("layout/intercity_dialog_select_time_0", R.layout.intercity_dialog_select_time);
      sKeys.put("layout/intercity_driver_replace_order_list_activity_0", R.layout.intercity_driver_replace_order_list_activity);
      sKeys.put("layout/intercity_empty_list_layout_0", R.layout.intercity_empty_list_layout);
      sKeys.put("layout/intercity_empty_list_layout2_0", R.layout.intercity_empty_list_layout2);
      sKeys.put("layout/intercity_empty_list_layout3_0", R.layout.intercity_empty_list_layout3);
      sKeys.put("layout/intercity_item_have_accounted_0", R.layout.intercity_item_have_accounted);
      sKeys.put("layout/intercity_main_activity_0", R.layout.intercity_main_activity);
      sKeys.put("layout/intercity_order_claim_item_0", R.layout.intercity_order_claim_item);
      sKeys.put("layout/intercity_order_detail_0", R.layout.intercity_order_detail);
      sKeys.put("layout/intercity_order_item_0", R.layout.intercity_order_item);
      sKeys.put("layout/intercity_pop_window_item_more_0", R.layout.intercity_pop_window_item_more);
      sKeys.put("layout/intercity_pop_window_more_layout_0", R.layout.intercity_pop_window_more_layout);
      sKeys.put("layout/intercity_route_item_0", R.layout.intercity_route_item);
      sKeys.put("layout/intercity_route_list_activity_0", R.layout.intercity_route_list_activity);
      sKeys.put("layout/intercity_shift_list_activity_0", R.layout.intercity_shift_list_activity);
      sKeys.put("layout/intercity_tabitem_0", R.layout.intercity_tabitem);
      sKeys.put("layout/intercity_task_details_recycle_item_0", R.layout.intercity_task_details_recycle_item);
      sKeys.put("layout/intercity_top_task_hint_layout_0", R.layout.intercity_top_task_hint_layout);
      sKeys.put("layout/passenger_recycle_item_bean_0", R.layout.passenger_recycle_item_bean);
      // Last of the 35 entries, matching the map's initial capacity and the 35 layoutIds entries.
      sKeys.put("layout/passenger_recycle_item_bean2_0", R.layout.passenger_recycle_item_bean2);
    }
  }
}
