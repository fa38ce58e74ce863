/*
 * Maps this module's six layouts and their root view tags to generated binding classes, and lists
 * other modules' mappers for the layouts and variables it doesn't cover. getDataBinder turns an
 * R.layout value into a local code 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag is the matching "layout/<name>_0" string, then builds that binding. getLayoutId runs
 * the other way, from tag string to R.layout value, and convertBrIdToString turns BR ids into
 * names. All tables are static, filled once when their class loads, shared by every instance and
 * only read afterwards.
 */
package cn.seldenor.mhalou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mhalou.databinding.HalouActivityOrderDetailedNewBindingImpl;
import cn.seldenor.mhalou.databinding.HalouDialogCarpoolingOrderBindingImpl;
import cn.seldenor.mhalou.databinding.HalouFragmentMainBindingImpl;
import cn.seldenor.mhalou.databinding.HalouFragmentMainItemOrderBindingImpl;
import cn.seldenor.mhalou.databinding.HalouItemPushImageBgBindingImpl;
import cn.seldenor.mhalou.databinding.HalouItemPushPromptBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 in
   * getDataBinder means the layout is not one of these six.
   */
  public static final int LAYOUT_HALOUACTIVITYORDERDETAILEDNEW = 1;

  public static final int LAYOUT_HALOUDIALOGCARPOOLINGORDER = 2;

  public static final int LAYOUT_HALOUFRAGMENTMAIN = 3;

  public static final int LAYOUT_HALOUFRAGMENTMAINITEMORDER = 4;

  public static final int LAYOUT_HALOUITEMPUSHIMAGEBG = 5;

  public static final int LAYOUT_HALOUITEMPUSHPROMPTBG = 6;

  /**
   * Keyed by R.layout value, valued by a local code above; its capacity of 6 matches the six puts
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // A new layout needs a put here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
    // without the first two getDataBinder returns null for it, and without the tag getLayoutId
    // returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mhalou.R.layout.halou_activity_order_detailed_new, LAYOUT_HALOUACTIVITYORDERDETAILEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mhalou.R.layout.halou_dialog_carpooling_order, LAYOUT_HALOUDIALOGCARPOOLINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mhalou.R.layout.halou_fragment_main, LAYOUT_HALOUFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mhalou.R.layout.halou_fragment_main_item_order, LAYOUT_HALOUFRAGMENTMAINITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mhalou.R.layout.halou_item_push_image_bg, LAYOUT_HALOUITEMPUSHIMAGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mhalou.R.layout.halou_item_push_prompt_bg, LAYOUT_HALOUITEMPUSHPROMPTBG);
  }

  /**
   * Returns null for a layout outside this module but throws for one of its own whose root tag is
   * absent or wrong, e.g. halou_fragment_main with tag "layout/halou_fragment_main_0" yields a
   * HalouFragmentMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a null tag fails the same way for all six layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HALOUACTIVITYORDERDETAILEDNEW: {
          // Putting the constant first means a tag of any type is compared without error; a
          // different layout's tag falls to the exception, which reports the value received.
          if ("layout/halou_activity_order_detailed_new_0".equals(tag)) {
            return new HalouActivityOrderDetailedNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for halou_activity_order_detailed_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HALOUDIALOGCARPOOLINGORDER: {
          if ("layout/halou_dialog_carpooling_order_0".equals(tag)) {
            return new HalouDialogCarpoolingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for halou_dialog_carpooling_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HALOUFRAGMENTMAIN: {
          if ("layout/halou_fragment_main_0".equals(tag)) {
            return new HalouFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for halou_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HALOUFRAGMENTMAINITEMORDER: {
          if ("layout/halou_fragment_main_item_order_0".equals(tag)) {
            return new HalouFragmentMainItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for halou_fragment_main_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HALOUITEMPUSHIMAGEBG: {
          if ("layout/halou_item_push_image_bg_0".equals(tag)) {
            return new HalouItemPushImageBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for halou_item_push_image_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_HALOUITEMPUSHPROMPTBG: {
          if ("layout/halou_item_push_prompt_bg_0".equals(tag)) {
            return new HalouItemPushPromptBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for halou_item_push_prompt_bg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root form: it never builds a binding, returning null for a null or empty array and for
   * every layout id, yet for one of the six layouts it still throws when the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives 0 for a null or unknown tag, e.g. "layout/halou_ceshi_0" returns 0 because halou_ceshi,
   * though in R.layout, has no entry in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and the test avoids unboxing that null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every BR id above 60 comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on each call; the capacity of 6 matches the six adds.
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
   * Capacity 61 covers ids 0 to 60, the only BR values given names here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Most names are BR field names split into lower-case underscore words; 6, 7, 54 and 56 keep
      // the field spelling.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity_activity_center_item_bean");
      sKeys.put(2, "baidu_vm_address");
      sKeys.put(3, "baidu_vm_main");
      sKeys.put(4, "baidu_vm_map");
      sKeys.put(5, "bd_vm_hot");
      sKeys.put(6, "callCarItemBean");
      sKeys.put(7, "fragment");
      sKeys.put(8, "halou_fragment_main_item_order_bean");
      sKeys.put(9, "halou_item_push_image_bg");
      sKeys.put(10, "halou_item_push_prompt_bg");
      sKeys.put(11, "halou_vm_main");
      sKeys.put(12, "halou_vm_order_detail");
      sKeys.put(13, "intercity_vm_collection_tip");
      sKeys.put(14, "intercity_vm_payment_mode");
      sKeys.put(15, "item_award_entity");
      sKeys.put(16, "item_baidu_vm_address");
      sKeys.put(17, "item_cross_border_order_entity");
      sKeys.put(18, "item_enterprise_audit_entity");
      sKeys.put(19, "item_learn_entity");
      sKeys.put(20, "item_order_entity");
      sKeys.put(21, "item_order_list_driver_replace");
      sKeys.put(22, "item_order_list_square");
      sKeys.put(23, "item_order_reward_entity");
      sKeys.put(24, "item_orderprice_entity");
      sKeys.put(25, "item_payment_entity");
      sKeys.put(26, "item_promotion_user_entity");
      sKeys.put(27, "item_record_entity");
      sKeys.put(28, "item_withdraw_entity");
      sKeys.put(29, "order_activity_evaluation_detail_item");
      sKeys.put(30, "order_activity_evaluation_item_bean");
      sKeys.put(31, "order_activity_order_cancle_reason_item_bean");
      sKeys.put(32, "order_fragment_main_item_order_bean");
      sKeys.put(33, "order_item_route_detailed");
      sKeys.put(34, "order_pool_label_item_bean");
      sKeys.put(35, "order_vm_bill_detail");
      sKeys.put(36, "order_vm_confirm_bill");
      sKeys.put(37, "order_vm_evaluation");
      sKeys.put(38, "order_vm_evaluation_detail");
      sKeys.put(39, "order_vm_intercity_order_push");
      sKeys.put(40, "order_vm_order_cancle_reason");
      sKeys.put(41, "order_vm_order_push");
      sKeys.put(42, "order_vm_pool");
      sKeys.put(43, "order_vm_pop_pool");
      sKeys.put(44, "order_vm_record_tip");
      sKeys.put(45, "order_vm_route_detail");
      sKeys.put(46, "order_vm_set_address");
      sKeys.put(47, "order_vm_taxation_form");
      sKeys.put(48, "public_label_item_bean");
      sKeys.put(49, "rentcar_vm_order_item_bean");
      sKeys.put(50, "specially_vm_order_cancle");
      sKeys.put(51, "specially_vm_order_prom_cancel");
      sKeys.put(52, "specially_vm_order_running");
      sKeys.put(53, "specially_vm_prompt_booking_form");
      sKeys.put(54, "top");
      sKeys.put(55, "type_style");
      sKeys.put(56, "viewModel");
      sKeys.put(57, "vm_guide_to_order");
      sKeys.put(58, "vm_order_pay_explain");
      sKeys.put(59, "vm_order_update_address");
      sKeys.put(60, "vm_user_agreement");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same "_0" tag strings getDataBinder compares against, so both must change
     * together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // The value is the R.layout constant itself, not the local code, which makes getLayoutId the
      // inverse of the tag check for these six layouts.
      sKeys.put("layout/halou_activity_order_detailed_new_0", cn.seldenor.mhalou.R.layout.halou_activity_order_detailed_new);
      sKeys.put("layout/halou_dialog_carpooling_order_0", cn.seldenor.mhalou.R.layout.halou_dialog_carpooling_order);
      sKeys.put("layout/halou_fragment_main_0", cn.seldenor.mhalou.R.layout.halou_fragment_main);
      sKeys.put("layout/halou_fragment_main_item_order_0", cn.seldenor.mhalou.R.layout.halou_fragment_main_item_order);
      sKeys.put("layout/halou_item_push_image_bg_0", cn.seldenor.mhalou.R.layout.halou_item_push_image_bg);
      sKeys.put("layout/halou_item_push_prompt_bg_0", cn.seldenor.mhalou.R.layout.halou_item_push_prompt_bg);
    }
  }
}
