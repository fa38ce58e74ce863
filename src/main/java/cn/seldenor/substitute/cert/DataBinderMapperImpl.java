/*
 * Maps this module's single data-bound layout to its generated binding class, and translates
 * between tags, layout ids and variable ids for the data-binding runtime. getDataBinder first
 * turns the R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag before building SubstituteCertFragmentSubstituteInfomationBindingImpl.
 * getLayoutId and convertBrIdToString read two nested static tables that are built on first use,
 * and collectDependencies lists the mappers of six other modules.
 */
package cn.seldenor.substitute.cert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitute.cert.databinding.SubstituteCertFragmentSubstituteInfomationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number for the one layout. It starts at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 must stay free to mean unknown.
   */
  public static final int LAYOUT_SUBSTITUTECERTFRAGMENTSUBSTITUTEINFOMATION = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Filled once at class load: the key is the R.layout value, here 2131559575, and the value is
    // the local number 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.substitute.cert.R.layout.substitute_cert_fragment_substitute_infomation, LAYOUT_SUBSTITUTECERTFRAGMENTSUBSTITUTEINFOMATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout not added above gives 0, fails the test below and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SUBSTITUTECERTFRAGMENTSUBSTITUTEINFOMATION: {
          // The tag must match exactly, including the _0 suffix; the same string keys
          // InnerLayoutIdLookup, so getLayoutId and this check accept the same tag.
          if ("layout/substitute_cert_fragment_substitute_infomation_0".equals(tag)) {
            return new SubstituteCertFragmentSubstituteInfomationBindingImpl(component, view);
          }
          // A known layout with a wrong tag throws instead of returning null.
          throw new IllegalArgumentException("The tag for substitute_cert_fragment_substitute_infomation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout with a tag, this method still
      // returns null because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null gets 0 before the HashMap lookup, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 50, e.g. 51, so callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances; capacity 6 matches the six entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds ids 0 to 50 of BR with their field names as text; the capacity of 51 equals that
     * count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity_activity_center_item_bean");
      sKeys.put(2, "baidu_vm_address");
      sKeys.put(3, "baidu_vm_main");
      sKeys.put(4, "baidu_vm_map");
      sKeys.put(5, "bd_vm_hot");
      sKeys.put(6, "callCarItemBean");
      sKeys.put(7, "cert_activity_brand_item_bean");
      sKeys.put(8, "cert_activity_brand_item_letter_bean");
      sKeys.put(9, "cert_activity_model_item_bean");
      sKeys.put(10, "cert_fragment_servicetype_item_bean");
      sKeys.put(11, "cert_fragment_traffic_operations_item_traffic_bean");
      sKeys.put(12, "cert_item_license_number_bean");
      sKeys.put(13, "cert_vm_auth");
      sKeys.put(14, "cert_vm_auth_four");
      sKeys.put(15, "cert_vm_auth_one");
      sKeys.put(16, "cert_vm_auth_three");
      sKeys.put(17, "cert_vm_auth_two");
      sKeys.put(18, "cert_vm_bool");
      sKeys.put(19, "cert_vm_brand");
      sKeys.put(20, "cert_vm_city");
      sKeys.put(21, "cert_vm_color");
      sKeys.put(22, "cert_vm_license_plate");
      sKeys.put(23, "cert_vm_main");
      sKeys.put(24, "cert_vm_model");
      sKeys.put(25, "cert_vm_reauth");
      sKeys.put(26, "cert_vm_reauth_detail");
      sKeys.put(27, "cert_vm_seats");
      sKeys.put(28, "cert_vm_time_picker");
      sKeys.put(29, "cert_vm_traffic_operations");
      sKeys.put(30, "cert_vm_traffic_pay");
      sKeys.put(31, "fragment");
      sKeys.put(32, "item_award_entity");
      sKeys.put(33, "item_baidu_vm_address");
      sKeys.put(34, "item_cross_border_order_entity");
      sKeys.put(35, "item_enterprise_audit_entity");
      sKeys.put(36, "item_learn_entity");
      sKeys.put(37, "item_order_entity");
      sKeys.put(38, "item_order_list_driver_replace");
      sKeys.put(39, "item_order_list_square");
      sKeys.put(40, "item_order_reward_entity");
      sKeys.put(41, "item_orderprice_entity");
      sKeys.put(42, "item_payment_entity");
      sKeys.put(43, "item_promotion_user_entity");
      sKeys.put(44, "item_record_entity");
      sKeys.put(45, "item_withdraw_entity");
      sKeys.put(46, "model");
      sKeys.put(47, "public_label_item_bean");
      sKeys.put(48, "rentcar_vm_order_item_bean");
      sKeys.put(49, "top");
      sKeys.put(50, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/substitute_cert_fragment_substitute_infomation_0", cn.seldenor.substitute.cert.R.layout.substitute_cert_fragment_substitute_infomation);
    }
  }
}
