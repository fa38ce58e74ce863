/*
 * Resolves this module's three data-binding layouts. getDataBinder turns a layout resource id into
 * a local index from 1 to 3, checks the root view's tag string and builds the matching binding
 * class. getLayoutId works the other way, from tag string to resource id, and convertBrIdToString
 * names variable ids 0 to 58. Layouts from other modules are left to the six mappers that
 * collectDependencies returns. The lookup tables are filled in static initialisers when the class
 * loads.
 */
package cn.seldenor.ridesharingcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.ridesharingcar.databinding.RideSharingCarActivitySelectAddressBindingImpl;
import cn.seldenor.ridesharingcar.databinding.RideSharingCarAddressNewItemBindingImpl;
import cn.seldenor.ridesharingcar.databinding.RideSharingCarFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that a layout does not belong to this module.
   */
  public static final int LAYOUT_RIDESHARINGCARACTIVITYSELECTADDRESS = 1;

  public static final int LAYOUT_RIDESHARINGCARADDRESSNEWITEM = 2;

  public static final int LAYOUT_RIDESHARINGCARFRAGMENTMAIN = 3;

  /**
   * Keys are R.layout resource ids, and values are the local indexes above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_activity_select_address, LAYOUT_RIDESHARINGCARACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_address_new_item, LAYOUT_RIDESHARINGCARADDRESSNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_fragment_main, LAYOUT_RIDESHARINGCARFRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, the resource id of ride_sharing_car_address_new_item gives 2 and continues
    // here. A resource id from another module gives 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The root must carry the tag that data binding writes into the layout. Once the layout id
      // has matched, a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RIDESHARINGCARACTIVITYSELECTADDRESS: {
          // The tag must equal this exact string, including the _0 suffix. equals is called on the
          // literal, so a tag of another type fails the test and ends in IllegalArgumentException
          // naming the received tag.
          if ("layout/ride_sharing_car_activity_select_address_0".equals(tag)) {
            return new RideSharingCarActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_sharing_car_activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDESHARINGCARADDRESSNEWITEM: {
          if ("layout/ride_sharing_car_address_new_item_0".equals(tag)) {
            return new RideSharingCarAddressNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_sharing_car_address_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDESHARINGCARFRAGMENTMAIN: {
          if ("layout/ride_sharing_car_fragment_main_0".equals(tag)) {
            return new RideSharingCarFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_sharing_car_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws. After that check,
      // every layout id leads to null, including this module's own layouts.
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
    // HashMap.get yields null for an unknown tag, which becomes 0, the same answer as for a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry, so recommendBean (204) and the
    // numbered ids from 59 up give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added, each another module's mapper for layouts
    // this class does not resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.order.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Indexed by BR id. Entries 0 to 58 match the named constants in BR, and the capacity of 59
     * holds exactly those.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity_activity_center_item_bean");
      sKeys.put(2, "baidu_vm_address");
      sKeys.put(3, "baidu_vm_main");
      sKeys.put(4, "baidu_vm_map");
      sKeys.put(5, "bd_vm_hot");
      sKeys.put(6, "callCarItemBean");
      sKeys.put(7, "fragment");
      sKeys.put(8, "intercity_vm_collection_tip");
      sKeys.put(9, "intercity_vm_payment_mode");
      sKeys.put(10, "item_award_entity");
      sKeys.put(11, "item_baidu_vm_address");
      sKeys.put(12, "item_cross_border_order_entity");
      sKeys.put(13, "item_enterprise_audit_entity");
      sKeys.put(14, "item_learn_entity");
      sKeys.put(15, "item_order_entity");
      sKeys.put(16, "item_order_list_driver_replace");
      sKeys.put(17, "item_order_list_square");
      sKeys.put(18, "item_order_reward_entity");
      sKeys.put(19, "item_orderprice_entity");
      sKeys.put(20, "item_payment_entity");
      sKeys.put(21, "item_promotion_user_entity");
      sKeys.put(22, "item_record_entity");
      sKeys.put(23, "item_withdraw_entity");
      sKeys.put(24, "order_activity_evaluation_detail_item");
      sKeys.put(25, "order_activity_evaluation_item_bean");
      sKeys.put(26, "order_activity_order_cancle_reason_item_bean");
      sKeys.put(27, "order_fragment_main_item_order_bean");
      sKeys.put(28, "order_item_route_detailed");
      sKeys.put(29, "order_pool_label_item_bean");
      sKeys.put(30, "order_vm_bill_detail");
      sKeys.put(31, "order_vm_confirm_bill");
      sKeys.put(32, "order_vm_evaluation");
      sKeys.put(33, "order_vm_evaluation_detail");
      sKeys.put(34, "order_vm_intercity_order_push");
      sKeys.put(35, "order_vm_order_cancle_reason");
      sKeys.put(36, "order_vm_order_push");
      sKeys.put(37, "order_vm_pool");
      sKeys.put(38, "order_vm_pop_pool");
      sKeys.put(39, "order_vm_record_tip");
      sKeys.put(40, "order_vm_route_detail");
      sKeys.put(41, "order_vm_set_address");
      sKeys.put(42, "order_vm_taxation_form");
      sKeys.put(43, "public_label_item_bean");
      sKeys.put(44, "rentcar_vm_order_item_bean");
      sKeys.put(45, "ride_sharing_car_new_item_bean");
      sKeys.put(46, "ride_sharing_car_vm_address_list");
      sKeys.put(47, "ride_sharing_car_vm_main");
      sKeys.put(48, "specially_vm_order_cancle");
      sKeys.put(49, "specially_vm_order_prom_cancel");
      sKeys.put(50, "specially_vm_order_running");
      sKeys.put(51, "specially_vm_prompt_booking_form");
      sKeys.put(52, "top");
      sKeys.put(53, "type_style");
      sKeys.put(54, "viewModel");
      sKeys.put(55, "vm_guide_to_order");
      sKeys.put(56, "vm_order_pay_explain");
      sKeys.put(57, "vm_order_update_address");
      sKeys.put(58, "vm_user_agreement");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root tag strings that getDataBinder checks, and values are the matching layout
     * resource ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ride_sharing_car_activity_select_address_0", cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_activity_select_address);
      sKeys.put("layout/ride_sharing_car_address_new_item_0", cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_address_new_item);
      sKeys.put("layout/ride_sharing_car_fragment_main_0", cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_fragment_main);
    }
  }
}
