/*
 * Maps this module's seven layouts to their data-binding classes. A layout resource id is first
 * narrowed to a local number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag,
 * of the form layout/ plus the layout name plus _0, must then match before the binding is built.
 * getLayoutId runs the other way, from such a tag back to the resource id, and convertBrIdToString
 * turns BR ids 0 to 60 into variable names. collectDependencies lists six further mappers from
 * other packages.
 */
package cn.seldenor.mspecially;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailedNew2BindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailedNewBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyDialogCarpoolingOrderBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainItemOrderBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyItemPushImageBgBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyItemPushPromptBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so all
 * instances answer alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 to mean a layout this mapper does not handle.
   */
  public static final int LAYOUT_SPECIALLYACTIVITYORDERDETAILEDNEW = 1;

  public static final int LAYOUT_SPECIALLYACTIVITYORDERDETAILEDNEW2 = 2;

  public static final int LAYOUT_SPECIALLYDIALOGCARPOOLINGORDER = 3;

  public static final int LAYOUT_SPECIALLYFRAGMENTMAIN = 4;

  public static final int LAYOUT_SPECIALLYFRAGMENTMAINITEMORDER = 5;

  public static final int LAYOUT_SPECIALLYITEMPUSHIMAGEBG = 6;

  public static final int LAYOUT_SPECIALLYITEMPUSHPROMPTBG = 7;

  /**
   * Capacity 7 matches the seven put calls; the keys are R.layout resource ids and the values are
   * the local numbers above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specially_activity_order_detailed_new, LAYOUT_SPECIALLYACTIVITYORDERDETAILEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specially_activity_order_detailed_new2, LAYOUT_SPECIALLYACTIVITYORDERDETAILEDNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specially_dialog_carpooling_order, LAYOUT_SPECIALLYDIALOGCARPOOLINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specially_fragment_main, LAYOUT_SPECIALLYFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specially_fragment_main_item_order, LAYOUT_SPECIALLYFRAGMENTMAINITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specially_item_push_image_bg, LAYOUT_SPECIALLYITEMPUSHIMAGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specially_item_push_prompt_bg, LAYOUT_SPECIALLYITEMPUSHPROMPTBG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout with no entry, such as R.layout.specially_ceshi, reads as 0 and falls through to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, R.layout.specially_fragment_main gives
      // local 4, and only the tag layout/specially_fragment_main_0 builds a
      // SpeciallyFragmentMainBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_SPECIALLYACTIVITYORDERDETAILEDNEW: {
          if("layout/specially_activity_order_detailed_new_0".equals(tag)) {
            return new SpeciallyActivityOrderDetailedNewBindingImpl(component, view);
          }
          // A tag that is present but different throws IllegalArgumentException, with the received
          // tag in the message, rather than building a binding for the wrong layout.
          throw new IllegalArgumentException("The tag for specially_activity_order_detailed_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALLYACTIVITYORDERDETAILEDNEW2: {
          if("layout/specially_activity_order_detailed_new2_0".equals(tag)) {
            return new SpeciallyActivityOrderDetailedNew2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specially_activity_order_detailed_new2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALLYDIALOGCARPOOLINGORDER: {
          if("layout/specially_dialog_carpooling_order_0".equals(tag)) {
            return new SpeciallyDialogCarpoolingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specially_dialog_carpooling_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALLYFRAGMENTMAIN: {
          if("layout/specially_fragment_main_0".equals(tag)) {
            return new SpeciallyFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specially_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALLYFRAGMENTMAINITEMORDER: {
          if("layout/specially_fragment_main_item_order_0".equals(tag)) {
            return new SpeciallyFragmentMainItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specially_fragment_main_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALLYITEMPUSHIMAGEBG: {
          if("layout/specially_item_push_image_bg_0".equals(tag)) {
            return new SpeciallyItemPushImageBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specially_item_push_image_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALLYITEMPUSHPROMPTBG: {
          if("layout/specially_item_push_prompt_bg_0".equals(tag)) {
            return new SpeciallyItemPushPromptBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specially_item_push_prompt_bg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no local number, since every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for a known layout. This overload builds no
    // binding for any of the seven layouts, so a call ends in null or in the missing-tag
    // exception.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag strings of getDataBinder; for example,
    // layout/specially_item_push_image_bg_0 gives R.layout.specially_item_push_image_bg. A miss
    // gives null, which the ternary turns into 0 before unboxing, since unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids above 60, such as BR.binding61, come
    // back as null. Id 45 gives specially_fragment_main_item_order_bean.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, sized for the six mappers added below: the library's base
    // adapters mapper and five from other packages. The order of the adds is the order of the
    // returned list.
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
   * Ids 0 to 60 line up with BR's named constants. The strings are mostly snake case, while
   * callCarItemBean, fragment, top and viewModel keep their Java spelling.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is named _all, matching both BR.all and BR._all.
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
      sKeys.put(48, "specially_vm_main");
      sKeys.put(49, "specially_vm_order_cancle");
      sKeys.put(50, "specially_vm_order_detail");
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
     * Seven keys, each ending in _0 and equal to the string the matching case of getDataBinder
     * demands, so editing one without the other breaks binding for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/specially_activity_order_detailed_new_0", R.layout.specially_activity_order_detailed_new);
      sKeys.put("layout/specially_activity_order_detailed_new2_0", R.layout.specially_activity_order_detailed_new2);
      sKeys.put("layout/specially_dialog_carpooling_order_0", R.layout.specially_dialog_carpooling_order);
      sKeys.put("layout/specially_fragment_main_0", R.layout.specially_fragment_main);
      sKeys.put("layout/specially_fragment_main_item_order_0", R.layout.specially_fragment_main_item_order);
      sKeys.put("layout/specially_item_push_image_bg_0", R.layout.specially_item_push_image_bg);
      sKeys.put("layout/specially_item_push_prompt_bg_0", R.layout.specially_item_push_prompt_bg);
    }
  }
}
