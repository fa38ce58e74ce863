/*
 * Resolves data-binding classes for this module's layouts and hands out the mappers of the other
 * modules it depends on. A call to getDataBinder with a view and an R.layout id first turns the id
 * into a local code (1 to 22) through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag
 * against the tag strings for that layout and builds the matching generated binding. getLayoutId
 * runs the other way, from a tag string through InnerLayoutIdLookup back to an R.layout id.
 * convertBrIdToString turns binding-variable ids into names through InnerBrLookup. All three
 * tables are filled by static initializers when their class loads and are only read afterwards.
 */
package cn.seldenor.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.databinding.ActivityAdvertisingBindingImpl;
import cn.seldenor.driver.databinding.ActivityLeadPagerBindingImpl;
import cn.seldenor.driver.databinding.ActivityMainBindingImpl;
import cn.seldenor.driver.databinding.ActivityMainBindingSw720dpImpl;
import cn.seldenor.driver.databinding.ActivityMessageBindingImpl;
import cn.seldenor.driver.databinding.ActivityMessageCenterItemBindingImpl;
import cn.seldenor.driver.databinding.ActivityModeSettingBindingImpl;
import cn.seldenor.driver.databinding.ActivityQcodeBindingImpl;
import cn.seldenor.driver.databinding.ActivitySplashBindingImpl;
import cn.seldenor.driver.databinding.ActivitySplashBindingSw720dpImpl;
import cn.seldenor.driver.databinding.DialogAdvertisingBindingImpl;
import cn.seldenor.driver.databinding.DialogCheckUpdateBindingImpl;
import cn.seldenor.driver.databinding.DialogSelectlevelBindingImpl;
import cn.seldenor.driver.databinding.DialogServiceTypeBindingImpl;
import cn.seldenor.driver.databinding.FragmentMessageBindingImpl;
import cn.seldenor.driver.databinding.FragmentMessageItemBindingImpl;
import cn.seldenor.driver.databinding.FragmentMessageItemImageBgBindingImpl;
import cn.seldenor.driver.databinding.FragmentMessageMainBindingImpl;
import cn.seldenor.driver.databinding.FragmentPattertGrabItemBindingImpl;
import cn.seldenor.driver.databinding.ItemServiceTypeBindingImpl;
import cn.seldenor.driver.databinding.LayoutTopBindingImpl;
import cn.seldenor.driver.databinding.LevelActivityItemBindingImpl;
import cn.seldenor.driver.databinding.PopWindowItemMoreBindingImpl;
import cn.seldenor.driver.databinding.PopWindowMoreLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public constant is a dense local code for one layout; a switch in getDataBinder uses them
 * as labels. Zero is never used as a code, because 0 is what SparseIntArray.get returns for an
 * absent key, and getDataBinder treats any code above 0 as "this layout belongs here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run 1 to 22 with no gaps, one per layout name, not per resource variant; a new layout
   * needs a new code, a table entry and a switch case together.
   */
  public static final int LAYOUT_ACTIVITYADVERTISING = 1;

  public static final int LAYOUT_ACTIVITYLEADPAGER = 2;

  /**
   * One code covers both the default and the sw720dp variant of activity_main; the tag, not this
   * code, tells them apart.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 3;

  public static final int LAYOUT_ACTIVITYMESSAGE = 4;

  public static final int LAYOUT_ACTIVITYMESSAGECENTERITEM = 5;

  public static final int LAYOUT_ACTIVITYMODESETTING = 6;

  public static final int LAYOUT_ACTIVITYQCODE = 7;

  /**
   * Like activity_main, activity_splash has two variants behind this single code, resolved later
   * by the tag string.
   */
  public static final int LAYOUT_ACTIVITYSPLASH = 8;

  public static final int LAYOUT_DIALOGADVERTISING = 9;

  public static final int LAYOUT_DIALOGCHECKUPDATE = 10;

  public static final int LAYOUT_DIALOGSELECTLEVEL = 11;

  public static final int LAYOUT_DIALOGSERVICETYPE = 12;

  public static final int LAYOUT_FRAGMENTMESSAGE = 13;

  public static final int LAYOUT_FRAGMENTMESSAGEITEM = 14;

  public static final int LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG = 15;

  public static final int LAYOUT_FRAGMENTMESSAGEMAIN = 16;

  public static final int LAYOUT_FRAGMENTPATTERTGRABITEM = 17;

  public static final int LAYOUT_ITEMSERVICETYPE = 18;

  public static final int LAYOUT_LAYOUTTOP = 19;

  public static final int LAYOUT_LEVELACTIVITYITEM = 20;

  public static final int LAYOUT_POPWINDOWITEMMORE = 21;

  public static final int LAYOUT_POPWINDOWMORELAYOUT = 22;

  /**
   * Maps R.layout resource ids to the local codes above; the initial capacity of 22 matches the 22
   * entries put in the static block, so no growth is needed.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is initialised, before any method can read the table; put on an
    // existing key would replace it, so every layout id here must be distinct for each code to
    // stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.activity_lead_pager, LAYOUT_ACTIVITYLEADPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.activity_message_center_item, LAYOUT_ACTIVITYMESSAGECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.activity_mode_setting, LAYOUT_ACTIVITYMODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.activity_qcode, LAYOUT_ACTIVITYQCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.dialog_advertising, LAYOUT_DIALOGADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.dialog_selectlevel, LAYOUT_DIALOGSELECTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.dialog_service_type, LAYOUT_DIALOGSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.fragment_message_item, LAYOUT_FRAGMENTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.fragment_message_item_image_bg, LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.fragment_message_main, LAYOUT_FRAGMENTMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.fragment_pattert_grab_item, LAYOUT_FRAGMENTPATTERTGRABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.layout_top, LAYOUT_LAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.level_activity_item, LAYOUT_LEVELACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.pop_window_item_more, LAYOUT_POPWINDOWITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.driver.R.layout.pop_window_more_layout, LAYOUT_POPWINDOWMORELAYOUT);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of this
   * module's layouts; a known layout with a missing or unexpected tag throws instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0. For example, R.layout.activity_main gives 3
    // (LAYOUT_ACTIVITYMAIN), while an id from another module's R class gives 0 and skips straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written onto an inflated root holds the resource folder and layout name, which is
      // how the variant that was actually inflated gets picked below.
      final Object tag = view.getTag();
      // The missing-tag check sits inside the known-layout branch, so an untagged view with an
      // unknown layout id still returns null quietly rather than throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; the table only yields 0 or one of the 22 codes, and every code
      // from 1 to 22 has its own case, so each known layout either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVERTISING: {
          // equals is called on the literal, so a tag that is not a String (or is a String for
          // some other layout) fails the comparison instead of throwing a ClassCastException.
          if ("layout/activity_advertising_0".equals(tag)) {
            return new ActivityAdvertisingBindingImpl(component, view);
          }
          // Reached when the id is known but the tag names another layout or variant, for example
          // "layout/dialog_advertising_0" arriving with the id of activity_advertising.
          throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADPAGER: {
          if ("layout/activity_lead_pager_0".equals(tag)) {
            return new ActivityLeadPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_pager is invalid. Received: " + tag);
        }
        // activity_main is the first of two layouts with two tag variants:
        // "layout/activity_main_0" builds ActivityMainBindingImpl and
        // "layout-sw720dp/activity_main_0" builds ActivityMainBindingSw720dpImpl, both under the
        // same code 3.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Only one of the two tag checks can match, because the tags are compared as exact
          // strings, so the order of these two tests does not change the result.
          if ("layout-sw720dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTERITEM: {
          if ("layout/activity_message_center_item_0".equals(tag)) {
            return new ActivityMessageCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODESETTING: {
          if ("layout/activity_mode_setting_0".equals(tag)) {
            return new ActivityModeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mode_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQCODE: {
          if ("layout/activity_qcode_0".equals(tag)) {
            return new ActivityQcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qcode is invalid. Received: " + tag);
        }
        // Here the sw720dp tag is tested first, the reverse of activity_main; since both tests are
        // exact string matches, either order gives the same binding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout-sw720dp/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // From here on each layout has a single default-folder tag; anything else falls to the
        // IllegalArgumentException with the received tag in its message.
        case  LAYOUT_DIALOGADVERTISING: {
          if ("layout/dialog_advertising_0".equals(tag)) {
            return new DialogAdvertisingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKUPDATE: {
          if ("layout/dialog_check_update_0".equals(tag)) {
            return new DialogCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLEVEL: {
          if ("layout/dialog_selectlevel_0".equals(tag)) {
            return new DialogSelectlevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectlevel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICETYPE: {
          if ("layout/dialog_service_type_0".equals(tag)) {
            return new DialogServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEM: {
          if ("layout/fragment_message_item_0".equals(tag)) {
            return new FragmentMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG: {
          if ("layout/fragment_message_item_image_bg_0".equals(tag)) {
            return new FragmentMessageItemImageBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item_image_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEMAIN: {
          if ("layout/fragment_message_main_0".equals(tag)) {
            return new FragmentMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_main is invalid. Received: " + tag);
        }
        // The tag and class names here keep the spelling of the layout resource, "pattert"; the
        // tag string has to match the resource name exactly or the case throws.
        case  LAYOUT_FRAGMENTPATTERTGRABITEM: {
          if ("layout/fragment_pattert_grab_item_0".equals(tag)) {
            return new FragmentPattertGrabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pattert_grab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICETYPE: {
          if ("layout/item_service_type_0".equals(tag)) {
            return new ItemServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOP: {
          if ("layout/layout_top_0".equals(tag)) {
            return new LayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELACTIVITYITEM: {
          if ("layout/level_activity_item_0".equals(tag)) {
            return new LevelActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWITEMMORE: {
          if ("layout/pop_window_item_more_0".equals(tag)) {
            return new PopWindowItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_window_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWMORELAYOUT: {
          if ("layout/pop_window_more_layout_0".equals(tag)) {
            return new PopWindowMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_window_more_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line; returning null rather
    // than throwing lets a caller go on to other mappers such as those from collectDependencies.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, returning 0 when the tag is null or not
   * one of this module's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map lookup so that a null tag gives the same 0 result as an
    // unknown tag, with no exception.
    if (tag == null) {
      return 0;
    }
    // Both variant tags of a layout map to the same id; "layout-sw720dp/activity_main_0" and
    // "layout/activity_main_0" both give R.layout.activity_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a null Integer would throw a
    // NullPointerException; an unknown tag therefore becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant of getDataBinder; after its input checks every path here ends in return
   * null, so it never builds a binding itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any element is read, which also keeps views[0]
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an unknown layout id gives 0 and goes straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a known layout whose first view has no tag throws,
      // while any tag value at all passes and falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the name registered for a binding-variable id, for example 0 gives "_all" and 177
   * gives "viewModel"; SparseArray.get returns null for an id with no entry, such as 204, and that
   * null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of new mapper instances on each call; every entry is a separate module's
   * generated mapper that this module's layouts may rely on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 equals the number of add calls below, so the list does not grow while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The library's base-adapters mapper comes first, followed by the module mappers in the order
    // listed; a caller walking the list sees them in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.callcar.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.crossborder.DataBinderMapperImpl());
    result.add(new cn.seldenor.haloucert.DataBinderMapperImpl());
    result.add(new cn.seldenor.intercitybus.DataBinderMapperImpl());
    result.add(new cn.seldenor.intercitycert.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.mhalou.DataBinderMapperImpl());
    result.add(new cn.seldenor.mlogin.DataBinderMapperImpl());
    result.add(new cn.seldenor.mspecially.DataBinderMapperImpl());
    result.add(new cn.seldenor.msubstitute.DataBinderMapperImpl());
    result.add(new cn.seldenor.order.DataBinderMapperImpl());
    result.add(new cn.seldenor.rentcar.DataBinderMapperImpl());
    result.add(new cn.seldenor.ridesharingcar.DataBinderMapperImpl());
    result.add(new cn.seldenor.speciallycert.DataBinderMapperImpl());
    result.add(new cn.seldenor.substitute.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.taxi.DataBinderMapperImpl());
    result.add(new cn.seldenor.taxi.cert.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    result.add(new com.bellano.module_person.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names, for 204 ids numbered 0 to 203 with no gaps; the
   * capacity of 204 matches that count exactly.
   */
  public static class InnerBrLookup {
    /**
     * Filled once in the static block below and never changed afterwards; convertBrIdToString
     * reads it directly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(204);

    static {
      // Id 1 is put before id 0, which is harmless: SparseArray keeps its keys sorted whatever the
      // insertion order, so lookups do not depend on the order of these lines.
      sKeys.put(1, "DialogMoreVM");
      // Id 0 is the data binding "_all" id, the value used to signal that every property of an
      // observable has changed.
      sKeys.put(0, "_all");
      sKeys.put(2, "activity_activity_center_item_bean");
      sKeys.put(3, "activity_message_center_item_bean");
      sKeys.put(4, "authorization");
      sKeys.put(5, "baidu_vm_address");
      sKeys.put(6, "baidu_vm_main");
      sKeys.put(7, "baidu_vm_map");
      sKeys.put(8, "bd_vm_hot");
      sKeys.put(9, "billing");
      sKeys.put(10, "calendar_day");
      sKeys.put(11, "calendar_vm");
      sKeys.put(12, "callCarItemBean");
      sKeys.put(13, "callcarMainVM");
      sKeys.put(14, "callcarOrderHistoryVM");
      sKeys.put(15, "car_entity");
      sKeys.put(16, "cert_activity_brand_item_bean");
      sKeys.put(17, "cert_activity_brand_item_letter_bean");
      sKeys.put(18, "cert_activity_city_item_bean");
      sKeys.put(19, "cert_activity_city_item_current_bean");
      sKeys.put(20, "cert_activity_city_item_hot_bean");
      sKeys.put(21, "cert_activity_city_item_hot_item_bean");
      sKeys.put(22, "cert_activity_model_item_bean");
      sKeys.put(23, "cert_fragment_servicetype_item_bean");
      sKeys.put(24, "cert_fragment_traffic_operations_item_traffic_bean");
      sKeys.put(25, "cert_item_license_number_bean");
      sKeys.put(26, "cert_vm_auth");
      sKeys.put(27, "cert_vm_auth_four");
      sKeys.put(28, "cert_vm_auth_one");
      sKeys.put(29, "cert_vm_auth_three");
      sKeys.put(30, "cert_vm_auth_two");
      sKeys.put(31, "cert_vm_bool");
      sKeys.put(32, "cert_vm_brand");
      sKeys.put(33, "cert_vm_city");
      sKeys.put(34, "cert_vm_color");
      sKeys.put(35, "cert_vm_license_plate");
      sKeys.put(36, "cert_vm_main");
      sKeys.put(37, "cert_vm_model");
      sKeys.put(38, "cert_vm_reauth");
      sKeys.put(39, "cert_vm_reauth_detail");
      sKeys.put(40, "cert_vm_seats");
      sKeys.put(41, "cert_vm_time_picker");
      sKeys.put(42, "cert_vm_traffic_operations");
      sKeys.put(43, "cert_vm_traffic_pay");
      sKeys.put(44, "cert_vm_universal");
      sKeys.put(45, "clickProxy");
      sKeys.put(46, "cross_border_fragment_main_item_order_bean");
      sKeys.put(47, "cross_border_vm_main");
      sKeys.put(48, "endorsement");
      sKeys.put(49, "fragment");
      sKeys.put(50, "fragment_message_item_bean");
      sKeys.put(51, "fragment_message_item_image_bg_bean");
      sKeys.put(52, "halou_fragment_main_item_order_bean");
      sKeys.put(53, "halou_item_push_image_bg");
      sKeys.put(54, "halou_item_push_prompt_bg");
      sKeys.put(55, "halou_vm_main");
      sKeys.put(56, "halou_vm_order_detail");
      sKeys.put(57, "inter_city_bus_vm_main");
      sKeys.put(58, "intercity_item_bean");
      sKeys.put(59, "intercity_main_fragment_vm_order_item_bean");
      sKeys.put(60, "intercity_new_item_bean");
      sKeys.put(61, "intercity_order_details_vm");
      sKeys.put(62, "intercity_order_task_vm_bean");
      sKeys.put(63, "intercity_route_item_bean");
      sKeys.put(64, "intercity_shift_order_item_bean");
      sKeys.put(65, "intercity_vm_add_passenger");
      sKeys.put(66, "intercity_vm_add_seat");
      sKeys.put(67, "intercity_vm_address_list");
      sKeys.put(68, "intercity_vm_collection_tip");
      sKeys.put(69, "intercity_vm_driver_entry");
      sKeys.put(70, "intercity_vm_driver_pay_tip");
      sKeys.put(71, "intercity_vm_driver_replace_order_list");
      sKeys.put(72, "intercity_vm_driver_self_built_entry");
      sKeys.put(73, "intercity_vm_identity_card");
      sKeys.put(74, "intercity_vm_order_detail");
      sKeys.put(75, "intercity_vm_payment_mode");
      sKeys.put(76, "intercity_vm_route_list");
      sKeys.put(77, "intercity_vm_seat_list");
      sKeys.put(78, "intercity_vm_shift_list");
      sKeys.put(79, "intercity_vm_time_picker");
      sKeys.put(80, "itemCrossDate");
      sKeys.put(81, "itemCrossWeek");
      sKeys.put(82, "itemDate");
      sKeys.put(83, "itemWeek");
      sKeys.put(84, "item_award_entity");
      sKeys.put(85, "item_baidu_vm_address");
      sKeys.put(86, "item_cross_border_order_entity");
      sKeys.put(87, "item_enterprise_audit_entity");
      sKeys.put(88, "item_grandaddies_entity");
      sKeys.put(89, "item_learn_entity");
      sKeys.put(90, "item_order_entity");
      sKeys.put(91, "item_order_list_driver_replace");
      sKeys.put(92, "item_order_list_square");
      sKeys.put(93, "item_order_reward_entity");
      sKeys.put(94, "item_orderprice_entity");
      sKeys.put(95, "item_payment_entity");
      sKeys.put(96, "item_promotion_user_entity");
      sKeys.put(97, "item_purchase_record");
      sKeys.put(98, "item_recharege_entity");
      sKeys.put(99, "item_record_entity");
      sKeys.put(100, "item_ride_sharing");
      sKeys.put(101, "item_withdraw_entity");
      // The name at 102 matches the variable of level_activity_item, one of the layouts mapped
      // above; most of the other names here come from the dependent modules' layouts.
      sKeys.put(102, "level_activity_item_bean");
      sKeys.put(103, "login_vm_auth_code");
      sKeys.put(104, "login_vm_image_auth");
      sKeys.put(105, "login_vm_main");
      sKeys.put(106, "login_vm_password");
      sKeys.put(107, "login_vm_password_set");
      sKeys.put(108, "main");
      sKeys.put(109, "model");
      sKeys.put(110, "model_month");
      sKeys.put(111, "model_withdraw");
      sKeys.put(112, "orderHistoryItemVm");
      sKeys.put(113, "orderPoolItemVm");
      sKeys.put(114, "order_activity_evaluation_detail_item");
      sKeys.put(115, "order_activity_evaluation_item_bean");
      sKeys.put(116, "order_activity_order_cancle_reason_item_bean");
      sKeys.put(117, "order_fragment_main_item_order_bean");
      sKeys.put(118, "order_item_route_detailed");
      sKeys.put(119, "order_pool_label_item_bean");
      sKeys.put(120, "order_vm_bill_detail");
      sKeys.put(121, "order_vm_confirm_bill");
      sKeys.put(122, "order_vm_evaluation");
      sKeys.put(123, "order_vm_evaluation_detail");
      sKeys.put(124, "order_vm_intercity_order_push");
      sKeys.put(125, "order_vm_order_cancle_reason");
      sKeys.put(126, "order_vm_order_push");
      sKeys.put(127, "order_vm_pool");
      sKeys.put(128, "order_vm_pop_pool");
      sKeys.put(129, "order_vm_record_tip");
      sKeys.put(130, "order_vm_route_detail");
      sKeys.put(131, "order_vm_set_address");
      sKeys.put(132, "order_vm_taxation_form");
      sKeys.put(133, "passengerItemVm");
      sKeys.put(134, "passengerinformation");
      sKeys.put(135, "person_vm_servicetype");
      sKeys.put(136, "public_label_item_bean");
      sKeys.put(137, "remaining");
      sKeys.put(138, "rent_car_vm_main");
      sKeys.put(139, "rentcar_main_fragment_vm_order_item_bean");
      sKeys.put(140, "rentcar_vm_certification");
      sKeys.put(141, "rentcar_vm_condition");
      sKeys.put(142, "rentcar_vm_control");
      sKeys.put(143, "rentcar_vm_order_detailed");
      sKeys.put(144, "rentcar_vm_order_item_bean");
      sKeys.put(145, "rentcar_vm_upload_vehicle");
      sKeys.put(146, "rentcar_vm_upload_vehicle_one");
      sKeys.put(147, "rentcar_vm_upload_vehicle_two");
      sKeys.put(148, "rentcar_vm_vehicle_auth");
      sKeys.put(149, "ride_sharing_car_new_item_bean");
      sKeys.put(150, "ride_sharing_car_vm_address_list");
      sKeys.put(151, "ride_sharing_car_vm_main");
      sKeys.put(152, "share_description_entity");
      sKeys.put(153, "share_entity");
      sKeys.put(154, "share_ranking_entity");
      sKeys.put(155, "specially_fragment_main_item_order_bean");
      sKeys.put(156, "specially_item_push_image_bg");
      sKeys.put(157, "specially_item_push_prompt_bg");
      sKeys.put(158, "specially_vm_main");
      sKeys.put(159, "specially_vm_order_cancle");
      sKeys.put(160, "specially_vm_order_detail");
      sKeys.put(161, "specially_vm_order_prom_cancel");
      sKeys.put(162, "specially_vm_order_running");
      sKeys.put(163, "specially_vm_prompt_booking_form");
      sKeys.put(164, "substitute_fragment_main_item_order_bean");
      sKeys.put(165, "substitute_item_push_image_bg");
      sKeys.put(166, "substitute_item_push_prompt_bg");
      sKeys.put(167, "substitute_vm_main");
      sKeys.put(168, "substitute_vm_order_detail");
      sKeys.put(169, "task_vm");
      sKeys.put(170, "taxi_callcar_vm_main");
      sKeys.put(171, "taxi_vm_main");
      sKeys.put(172, "taxi_vm_order_detail");
      sKeys.put(173, "top");
      sKeys.put(174, "type_style");
      sKeys.put(175, "vehicle_manager_entity");
      sKeys.put(176, "vehicleinfo");
      // Each id must map to exactly one name; a second put for the same id would silently replace
      // the first and change what convertBrIdToString returns.
      sKeys.put(177, "viewModel");
      sKeys.put(178, "vm_award_detailed");
      sKeys.put(179, "vm_cannot_receive_code");
      sKeys.put(180, "vm_check_update");
      sKeys.put(181, "vm_first_price");
      sKeys.put(182, "vm_guide_to_order");
      sKeys.put(183, "vm_level");
      sKeys.put(184, "vm_main");
      sKeys.put(185, "vm_main_message");
      sKeys.put(186, "vm_message");
      sKeys.put(187, "vm_model_setting");
      sKeys.put(188, "vm_more_type");
      sKeys.put(189, "vm_order_guide");
      sKeys.put(190, "vm_order_pay_explain");
      sKeys.put(191, "vm_order_update_address");
      sKeys.put(192, "vm_pop_ad");
      sKeys.put(193, "vm_recommend");
      sKeys.put(194, "vm_reject");
      sKeys.put(195, "vm_service_type");
      sKeys.put(196, "vm_service_type_item");
      sKeys.put(197, "vm_splash");
      sKeys.put(198, "vm_update");
      sKeys.put(199, "vm_user_agreement");
      sKeys.put(200, "vm_valuation_configuration");
      sKeys.put(201, "vm_vip_purchase_hint");
      sKeys.put(202, "vm_wallet_type");
      sKeys.put(203, "wx_callcar_vm_main");
    }
  }

  /**
   * Maps every tag string that getDataBinder accepts to its R.layout id; it holds 24 entries, one
   * per tag, which is two more than the 22 layouts because activity_main and activity_splash each
   * have two tags.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 24 gives HashMap a 32-slot table with a resize threshold of 24, so
     * all 24 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key here must be spelled exactly like the literal checked in getDataBinder, since the
      // id returned by getLayoutId is the one later passed back in with a view carrying that same
      // tag.
      sKeys.put("layout/activity_advertising_0", cn.seldenor.driver.R.layout.activity_advertising);
      sKeys.put("layout/activity_lead_pager_0", cn.seldenor.driver.R.layout.activity_lead_pager);
      sKeys.put("layout/activity_main_0", cn.seldenor.driver.R.layout.activity_main);
      // Both activity_main tags share one value; which binding class gets built is decided only by
      // the tag comparison in getDataBinder, not by this id.
      sKeys.put("layout-sw720dp/activity_main_0", cn.seldenor.driver.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", cn.seldenor.driver.R.layout.activity_message);
      sKeys.put("layout/activity_message_center_item_0", cn.seldenor.driver.R.layout.activity_message_center_item);
      sKeys.put("layout/activity_mode_setting_0", cn.seldenor.driver.R.layout.activity_mode_setting);
      sKeys.put("layout/activity_qcode_0", cn.seldenor.driver.R.layout.activity_qcode);
      // As with activity_main, the sw720dp and default tags of activity_splash both resolve to
      // R.layout.activity_splash.
      sKeys.put("layout-sw720dp/activity_splash_0", cn.seldenor.driver.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_0", cn.seldenor.driver.R.layout.activity_splash);
      sKeys.put("layout/dialog_advertising_0", cn.seldenor.driver.R.layout.dialog_advertising);
      sKeys.put("layout/dialog_check_update_0", cn.seldenor.driver.R.layout.dialog_check_update);
      sKeys.put("layout/dialog_selectlevel_0", cn.seldenor.driver.R.layout.dialog_selectlevel);
      sKeys.put("layout/dialog_service_type_0", cn.seldenor.driver.R.layout.dialog_service_type);
      sKeys.put("layout/fragment_message_0", cn.seldenor.driver.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_item_0", cn.seldenor.driver.R.layout.fragment_message_item);
      sKeys.put("layout/fragment_message_item_image_bg_0", cn.seldenor.driver.R.layout.fragment_message_item_image_bg);
      sKeys.put("layout/fragment_message_main_0", cn.seldenor.driver.R.layout.fragment_message_main);
      sKeys.put("layout/fragment_pattert_grab_item_0", cn.seldenor.driver.R.layout.fragment_pattert_grab_item);
      sKeys.put("layout/item_service_type_0", cn.seldenor.driver.R.layout.item_service_type);
      sKeys.put("layout/layout_top_0", cn.seldenor.driver.R.layout.layout_top);
      sKeys.put("layout/level_activity_item_0", cn.seldenor.driver.R.layout.level_activity_item);
      sKeys.put("layout/pop_window_item_more_0", cn.seldenor.driver.R.layout.pop_window_item_more);
      // The last of the 24 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs its
      // tags added here, or getLayoutId returns 0 for them.
      sKeys.put("layout/pop_window_more_layout_0", cn.seldenor.driver.R.layout.pop_window_more_layout);
    }
  }
}
