/*
 * Connects this module's seven layouts to their generated binding classes for androidx data
 * binding, and answers reverse lookups from tag strings to layout ids and from variable ids to
 * names. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 7. That number picks which binding class to construct, once the root view's tag
 * has been checked against the expected string. getLayoutId goes the other way through
 * InnerLayoutIdLookup, from tag to R.layout id, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns fresh mappers for six other modules and libraries. All tables are
 * filled once, in static initializers, when the class loads.
 */
package cn.seldenor.taxi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.databinding.TaxiActivityOrderDetailedNewBindingImpl;
import cn.seldenor.taxi.databinding.TaxiCallcarFragmentMainBindingImpl;
import cn.seldenor.taxi.databinding.TaxiFragmentMainBindingImpl;
import cn.seldenor.taxi.databinding.TaxiFragmentMainItemOrderBindingImpl;
import cn.seldenor.taxi.databinding.TaxiItemPushImageBgBindingImpl;
import cn.seldenor.taxi.databinding.TaxiItemPushPromptBgBindingImpl;
import cn.seldenor.taxi.databinding.TaxiWxCallcarFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that this module does not own.
   */
  public static final int LAYOUT_TAXIACTIVITYORDERDETAILEDNEW = 1;

  public static final int LAYOUT_TAXICALLCARFRAGMENTMAIN = 2;

  public static final int LAYOUT_TAXIFRAGMENTMAIN = 3;

  public static final int LAYOUT_TAXIFRAGMENTMAINITEMORDER = 4;

  public static final int LAYOUT_TAXIITEMPUSHIMAGEBG = 5;

  public static final int LAYOUT_TAXIITEMPUSHPROMPTBG = 6;

  public static final int LAYOUT_TAXIWXCALLCARFRAGMENTMAIN = 7;

  /**
   * The key is an R.layout resource id and the value is one of the seven local numbers above. The
   * static block below puts all seven pairs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_order_detailed_new, LAYOUT_TAXIACTIVITYORDERDETAILEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_callcar_fragment_main, LAYOUT_TAXICALLCARFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_fragment_main, LAYOUT_TAXIFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_fragment_main_item_order, LAYOUT_TAXIFRAGMENTMAINITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_item_push_image_bg, LAYOUT_TAXIITEMPUSHIMAGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_item_push_prompt_bg, LAYOUT_TAXIITEMPUSHPROMPTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_wx_callcar_fragment_main, LAYOUT_TAXIWXCALLCARFRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.taxi_fragment_main gives 3, which later builds
    // TaxiFragmentMainBindingImpl. A layout id from anywhere else gives 0 and skips straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognized layout whose root view has no tag fails here with a RuntimeException rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and the table only yields 1 to 7, so a
      // recognized layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_TAXIACTIVITYORDERDETAILEDNEW: {
          // Calling equals on the literal lets a tag of any type be compared without a cast. A
          // non-matching tag, String or not, simply falls to the IllegalArgumentException below,
          // which reports the received value. The same pattern repeats for each of the other six
          // layouts.
          if ("layout/taxi_activity_order_detailed_new_0".equals(tag)) {
            return new TaxiActivityOrderDetailedNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_order_detailed_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICALLCARFRAGMENTMAIN: {
          if ("layout/taxi_callcar_fragment_main_0".equals(tag)) {
            return new TaxiCallcarFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taxi_callcar_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIFRAGMENTMAIN: {
          if ("layout/taxi_fragment_main_0".equals(tag)) {
            return new TaxiFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taxi_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIFRAGMENTMAINITEMORDER: {
          if ("layout/taxi_fragment_main_item_order_0".equals(tag)) {
            return new TaxiFragmentMainItemOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taxi_fragment_main_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIITEMPUSHIMAGEBG: {
          if ("layout/taxi_item_push_image_bg_0".equals(tag)) {
            return new TaxiItemPushImageBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taxi_item_push_image_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIITEMPUSHPROMPTBG: {
          if ("layout/taxi_item_push_prompt_bg_0".equals(tag)) {
            return new TaxiItemPushPromptBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taxi_item_push_prompt_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIWXCALLCARFRAGMENTMAIN: {
          if ("layout/taxi_wx_callcar_fragment_main_0".equals(tag)) {
            return new TaxiWxCallcarFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for taxi_wx_callcar_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This multi-root variant returns null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a recognized layout this only checks that views[0] has a tag, throwing if it does not.
      // There are no cases here, so the method otherwise returns null for every input.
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
    // A null tag and an unknown tag both give 0. A known tag must match a key exactly, e.g.
    // "layout/taxi_item_push_image_bg_0" gives R.layout.taxi_item_push_image_bg.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id without an entry, which is every id above 62, including BR.imageBg at
    // 204.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds six new mapper instances; the capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.order.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each number here must stay paired with the BR constant of the same name. A renumbered BR field
   * needs its entry here changed too.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 63 fits ids 0 through 62, all of which the static block fills.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(63);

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
      sKeys.put(45, "specially_fragment_main_item_order_bean");
      sKeys.put(46, "specially_item_push_image_bg");
      sKeys.put(47, "specially_item_push_prompt_bg");
      sKeys.put(48, "specially_vm_order_cancle");
      sKeys.put(49, "specially_vm_order_prom_cancel");
      sKeys.put(50, "specially_vm_order_running");
      sKeys.put(51, "specially_vm_prompt_booking_form");
      sKeys.put(52, "taxi_callcar_vm_main");
      sKeys.put(53, "taxi_vm_main");
      sKeys.put(54, "taxi_vm_order_detail");
      sKeys.put(55, "top");
      sKeys.put(56, "type_style");
      sKeys.put(57, "viewModel");
      sKeys.put(58, "vm_guide_to_order");
      sKeys.put(59, "vm_order_pay_explain");
      sKeys.put(60, "vm_order_update_address");
      sKeys.put(61, "vm_user_agreement");
      sKeys.put(62, "wx_callcar_vm_main");
    }
  }

  /**
   * The keys are exactly the tag strings that getDataBinder accepts. A new layout needs an entry
   * here, a pair in INTERNAL_LAYOUT_ID_LOOKUP, and a case in the switch, or the lookups fall out
   * of step.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/taxi_activity_order_detailed_new_0", R.layout.taxi_activity_order_detailed_new);
      sKeys.put("layout/taxi_callcar_fragment_main_0", R.layout.taxi_callcar_fragment_main);
      sKeys.put("layout/taxi_fragment_main_0", R.layout.taxi_fragment_main);
      sKeys.put("layout/taxi_fragment_main_item_order_0", R.layout.taxi_fragment_main_item_order);
      sKeys.put("layout/taxi_item_push_image_bg_0", R.layout.taxi_item_push_image_bg);
      sKeys.put("layout/taxi_item_push_prompt_bg_0", R.layout.taxi_item_push_prompt_bg);
      sKeys.put("layout/taxi_wx_callcar_fragment_main_0", R.layout.taxi_wx_callcar_fragment_main);
    }
  }
}
