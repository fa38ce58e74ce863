/*
 * Maps this module's five layout resources to their binding classes, and names binding variable
 * ids, for androidx data binding. getDataBinder first turns a resource id into a local code from 1
 * to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single
 * string expected for that layout before constructing the binding. getLayoutId runs the other way,
 * from tag string to resource id via InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies lists six other mappers. The static tables are filled once in
 * static initializers when each class loads, and this code never changes them afterwards.
 */
package cn.seldenor.crossborder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.crossborder.databinding.CrossBorderActivityOrderDetailedNewBindingImpl;
import cn.seldenor.crossborder.databinding.CrossBorderFragmentMainBindingImpl;
import cn.seldenor.crossborder.databinding.CrossBorderFragmentMainItemOrderBindingImpl;
import cn.seldenor.crossborder.databinding.CrossBorderItemOrderPoolLabelBindingImpl;
import cn.seldenor.crossborder.databinding.CrossBorderTabitemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not own.
   */
  public static final int LAYOUT_CROSSBORDERACTIVITYORDERDETAILEDNEW = 1;

  public static final int LAYOUT_CROSSBORDERFRAGMENTMAIN = 2;

  public static final int LAYOUT_CROSSBORDERFRAGMENTMAINITEMORDER = 3;

  public static final int LAYOUT_CROSSBORDERITEMORDERPOOLLABEL = 4;

  public static final int LAYOUT_CROSSBORDERTABITEM = 5;

  /**
   * Keyed by R.layout resource id, with the local codes above as values. The capacity of 5 matches
   * the five puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each put pairs a layout resource with its local code. The switch in getDataBinder needs a
    // case for every code put here, or that layout falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cross_border_activity_order_detailed_new, LAYOUT_CROSSBORDERACTIVITYORDERDETAILEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cross_border_fragment_main, LAYOUT_CROSSBORDERFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cross_border_fragment_main_item_order, LAYOUT_CROSSBORDERFRAGMENTMAINITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cross_border_item_order_pool_label, LAYOUT_CROSSBORDERITEMORDERPOOLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cross_border_tabitem, LAYOUT_CROSSBORDERTABITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cross_border_tabitem gives 5 and leads to the tabitem case. A resource
    // id not in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view without any tag throws RuntimeException even
      // before its layout's case is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CROSSBORDERACTIVITYORDERDETAILEDNEW: {
          // Only this exact "_0" tag string is accepted. Any other tag for this layout throws
          // IllegalArgumentException that names the layout and the tag received.
          if ("layout/cross_border_activity_order_detailed_new_0".equals(tag)) {
            return new CrossBorderActivityOrderDetailedNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cross_border_activity_order_detailed_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CROSSBORDERFRAGMENTMAIN: {
          if ("layout/cross_border_fragment_main_0".equals(tag)) {
            return new CrossBorderFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cross_border_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CROSSBORDERFRAGMENTMAINITEMORDER: {
          if ("layout/cross_border_fragment_main_item_order_0".equals(tag)) {
            return new CrossBorderFragmentMainItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cross_border_fragment_main_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CROSSBORDERITEMORDERPOOLLABEL: {
          if ("layout/cross_border_item_order_pool_label_0".equals(tag)) {
            return new CrossBorderItemOrderPoolLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cross_border_item_order_pool_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CROSSBORDERTABITEM: {
          if ("layout/cross_border_tabitem_0".equals(tag)) {
            return new CrossBorderTabitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cross_border_tabitem is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. A null or empty array returns null at once, before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the five layouts has a case here. A known layout still ends in null after the tag
    // check, and a first view with no tag throws.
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
    // A null tag maps to 0, the same value as an unknown tag, so callers see one not-found code.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, such as 204 (BR.orderLabel) or anything
    // above 60. That null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. Each call constructs new instances rather
    // than reusing earlier ones.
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
     * The capacity of 61 covers keys 0 through 60, one name per id. Of these, 12, 13, 46, 47 and
     * 56 are the ids BR also exposes under named fields.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity_activity_center_item_bean");
      sKeys.put(2, "baidu_vm_address");
      sKeys.put(3, "baidu_vm_main");
      sKeys.put(4, "baidu_vm_map");
      sKeys.put(5, "bd_vm_hot");
      sKeys.put(6, "callCarItemBean");
      sKeys.put(7, "cross_border_fragment_main_item_order_bean");
      sKeys.put(8, "cross_border_vm_main");
      sKeys.put(9, "fragment");
      sKeys.put(10, "intercity_vm_collection_tip");
      sKeys.put(11, "intercity_vm_payment_mode");
      sKeys.put(12, "itemCrossDate");
      sKeys.put(13, "itemCrossWeek");
      sKeys.put(14, "item_award_entity");
      sKeys.put(15, "item_baidu_vm_address");
      sKeys.put(16, "item_cross_border_order_entity");
      sKeys.put(17, "item_enterprise_audit_entity");
      sKeys.put(18, "item_learn_entity");
      sKeys.put(19, "item_order_entity");
      sKeys.put(20, "item_order_list_driver_replace");
      sKeys.put(21, "item_order_list_square");
      sKeys.put(22, "item_order_reward_entity");
      sKeys.put(23, "item_orderprice_entity");
      sKeys.put(24, "item_payment_entity");
      sKeys.put(25, "item_promotion_user_entity");
      sKeys.put(26, "item_record_entity");
      sKeys.put(27, "item_withdraw_entity");
      sKeys.put(28, "order_activity_evaluation_detail_item");
      sKeys.put(29, "order_activity_evaluation_item_bean");
      sKeys.put(30, "order_activity_order_cancle_reason_item_bean");
      sKeys.put(31, "order_fragment_main_item_order_bean");
      sKeys.put(32, "order_item_route_detailed");
      sKeys.put(33, "order_pool_label_item_bean");
      sKeys.put(34, "order_vm_bill_detail");
      sKeys.put(35, "order_vm_confirm_bill");
      sKeys.put(36, "order_vm_evaluation");
      sKeys.put(37, "order_vm_evaluation_detail");
      sKeys.put(38, "order_vm_intercity_order_push");
      sKeys.put(39, "order_vm_order_cancle_reason");
      sKeys.put(40, "order_vm_order_push");
      sKeys.put(41, "order_vm_pool");
      sKeys.put(42, "order_vm_pop_pool");
      sKeys.put(43, "order_vm_record_tip");
      sKeys.put(44, "order_vm_route_detail");
      sKeys.put(45, "order_vm_set_address");
      sKeys.put(46, "order_vm_taxation_form");
      sKeys.put(47, "public_label_item_bean");
      sKeys.put(48, "rentcar_vm_order_item_bean");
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
     * Maps a tag string to a resource id. Its keys are the same strings getDataBinder compares
     * tags against, so a new layout needs matching entries here, in INTERNAL_LAYOUT_ID_LOOKUP and
     * in the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cross_border_activity_order_detailed_new_0", R.layout.cross_border_activity_order_detailed_new);
      sKeys.put("layout/cross_border_fragment_main_0", R.layout.cross_border_fragment_main);
      sKeys.put("layout/cross_border_fragment_main_item_order_0", R.layout.cross_border_fragment_main_item_order);
      sKeys.put("layout/cross_border_item_order_pool_label_0", R.layout.cross_border_item_order_pool_label);
      sKeys.put("layout/cross_border_tabitem_0", R.layout.cross_border_tabitem);
    }
  }
}
