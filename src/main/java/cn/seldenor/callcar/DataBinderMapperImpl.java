/*
 * Connects this module's layouts to their binding classes, so that a ViewDataBinding can be built
 * for an inflated root view. getDataBinder turns a layout resource id into a local index from 1 to
 * 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId does the reverse, from
 * tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. collectDependencies lists the mappers of other
 * modules, so their layouts are resolved by their own mappers.
 */
package cn.seldenor.callcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.databinding.CallcarDialogMoreOperationBindingImpl;
import cn.seldenor.callcar.databinding.CallcarFragmentMainBindingImpl;
import cn.seldenor.callcar.databinding.CallcarFragmentOrdersHistoryBindingImpl;
import cn.seldenor.callcar.databinding.CallcarFragmentOrdersPoolBindingImpl;
import cn.seldenor.callcar.databinding.CallcarRecycleItemNullBeanBindingImpl;
import cn.seldenor.callcar.databinding.CallcarRecycleMainOrderHistoryItemBindingImpl;
import cn.seldenor.callcar.databinding.CallcarRecycleMainOrderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean "not one of this module's layouts".
   */
  public static final int LAYOUT_CALLCARDIALOGMOREOPERATION = 1;

  public static final int LAYOUT_CALLCARFRAGMENTMAIN = 2;

  public static final int LAYOUT_CALLCARFRAGMENTORDERSHISTORY = 3;

  public static final int LAYOUT_CALLCARFRAGMENTORDERSPOOL = 4;

  public static final int LAYOUT_CALLCARRECYCLEITEMNULLBEAN = 5;

  public static final int LAYOUT_CALLCARRECYCLEMAINORDERHISTORYITEM = 6;

  public static final int LAYOUT_CALLCARRECYCLEMAINORDERITEM = 7;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the capacity of 7
   * matches the seven entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each pair here must stay in step with the LAYOUT_ constants, the switch cases in
    // getDataBinder and InnerLayoutIdLookup, so adding a layout means editing all four places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callcar_dialog_more_operation, LAYOUT_CALLCARDIALOGMOREOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callcar_fragment_main, LAYOUT_CALLCARFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callcar_fragment_orders_history, LAYOUT_CALLCARFRAGMENTORDERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callcar_fragment_orders_pool, LAYOUT_CALLCARFRAGMENTORDERSPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callcar_recycle_item_null_bean, LAYOUT_CALLCARRECYCLEITEMNULLBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callcar_recycle_main_order_history_item, LAYOUT_CALLCARRECYCLEMAINORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callcar_recycle_main_order_item, LAYOUT_CALLCARRECYCLEMAINORDERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module does not own, such as one from a dependency, yields 0 here and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged root of one
      // of these layouts is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALLCARDIALOGMOREOPERATION: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and reaches the IllegalArgumentException below.
          if ("layout/callcar_dialog_more_operation_0".equals(tag)) {
            return new CallcarDialogMoreOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callcar_dialog_more_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCARFRAGMENTMAIN: {
          // For example, R.layout.callcar_fragment_main maps to local index 2, and the tag
          // "layout/callcar_fragment_main_0" gives a CallcarFragmentMainBindingImpl, while any
          // other tag, such as "layout/callcar_fragment_main_1", throws.
          if ("layout/callcar_fragment_main_0".equals(tag)) {
            return new CallcarFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callcar_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCARFRAGMENTORDERSHISTORY: {
          if ("layout/callcar_fragment_orders_history_0".equals(tag)) {
            return new CallcarFragmentOrdersHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callcar_fragment_orders_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCARFRAGMENTORDERSPOOL: {
          if ("layout/callcar_fragment_orders_pool_0".equals(tag)) {
            return new CallcarFragmentOrdersPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callcar_fragment_orders_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCARRECYCLEITEMNULLBEAN: {
          if ("layout/callcar_recycle_item_null_bean_0".equals(tag)) {
            return new CallcarRecycleItemNullBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callcar_recycle_item_null_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCARRECYCLEMAINORDERHISTORYITEM: {
          if ("layout/callcar_recycle_main_order_history_item_0".equals(tag)) {
            return new CallcarRecycleMainOrderHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callcar_recycle_main_order_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCARRECYCLEMAINORDERITEM: {
          if ("layout/callcar_recycle_main_order_item_0".equals(tag)) {
            return new CallcarRecycleMainOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callcar_recycle_main_order_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0; a known layout either returns a binding or throws
    // inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the same answer an unmatched tag gets, so callers see one value for "unknown".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; "layout/callcar_dialog_more_operation_0" gives
    // R.layout.callcar_dialog_more_operation, and any tag not put in InnerLayoutIdLookup gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 60, and that null is passed straight to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.order.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No merged layouts here; only the tag of the first view is checked
    if(views == null || views.length == 0) {
      // Returning here before any lookup keeps views[0] from being read on an empty array.
      return null;
    }
    // For this module's layouts, an untagged first view throws; in every other case this method
    // ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names of binding variables, indexed by their numeric id. The ids run from 0 to 60 without
   * gaps, so the capacity of 61 holds them all. Entries are put in name order rather than id
   * order, which is harmless because SparseArray keeps its keys sorted.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      sKeys.put(1, "DialogMoreVM");
      // Id 0 is "_all".
      sKeys.put(0, "_all");
      sKeys.put(2, "activity_activity_center_item_bean");
      sKeys.put(3, "baidu_vm_address");
      sKeys.put(4, "baidu_vm_main");
      sKeys.put(5, "baidu_vm_map");
      sKeys.put(6, "bd_vm_hot");
      sKeys.put(7, "callCarItemBean");
      sKeys.put(8, "callcarMainVM");
      sKeys.put(9, "callcarOrderHistoryVM");
      sKeys.put(10, "fragment");
      sKeys.put(11, "intercity_vm_collection_tip");
      sKeys.put(12, "intercity_vm_payment_mode");
      sKeys.put(13, "item_award_entity");
      sKeys.put(14, "item_baidu_vm_address");
      sKeys.put(15, "item_cross_border_order_entity");
      sKeys.put(16, "item_enterprise_audit_entity");
      sKeys.put(17, "item_learn_entity");
      sKeys.put(18, "item_order_entity");
      sKeys.put(19, "item_order_list_driver_replace");
      sKeys.put(20, "item_order_list_square");
      sKeys.put(21, "item_order_reward_entity");
      sKeys.put(22, "item_orderprice_entity");
      sKeys.put(23, "item_payment_entity");
      sKeys.put(24, "item_promotion_user_entity");
      sKeys.put(25, "item_record_entity");
      sKeys.put(26, "item_withdraw_entity");
      sKeys.put(27, "orderHistoryItemVm");
      sKeys.put(28, "orderPoolItemVm");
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

  /**
   * Inverse of the tag checks in getDataBinder: each key must equal, character for character, the
   * literal compared in the matching switch case, or getLayoutId and getDataBinder would disagree
   * about a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/callcar_dialog_more_operation_0", R.layout.callcar_dialog_more_operation);
      sKeys.put("layout/callcar_fragment_main_0", R.layout.callcar_fragment_main);
      sKeys.put("layout/callcar_fragment_orders_history_0", R.layout.callcar_fragment_orders_history);
      sKeys.put("layout/callcar_fragment_orders_pool_0", R.layout.callcar_fragment_orders_pool);
      sKeys.put("layout/callcar_recycle_item_null_bean_0", R.layout.callcar_recycle_item_null_bean);
      sKeys.put("layout/callcar_recycle_main_order_history_item_0", R.layout.callcar_recycle_main_order_history_item);
      sKeys.put("layout/callcar_recycle_main_order_item_0", R.layout.callcar_recycle_main_order_item);
    }
  }
}
