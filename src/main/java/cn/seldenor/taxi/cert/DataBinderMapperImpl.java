/*
 * Connects the single layout taxi_cert_activity_auth to its generated binding class and names each
 * variable id from BR. getDataBinder turns the layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * TaxiCertActivityAuthBindingImpl. getLayoutId runs the other way, from tag string to resource id.
 * Layouts and ids not found here give 0 or null, and the mappers from collectDependencies are then
 * asked instead.
 */
package cn.seldenor.taxi.cert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.cert.databinding.TaxiCertActivityAuthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for the one layout; it must be above 0, because the lookup answers 0 for an
   * unknown layout.
   */
  public static final int LAYOUT_TAXICERTACTIVITYAUTH = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Filled once when the class loads, before any getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_cert_activity_auth, LAYOUT_TAXICERTACTIVITYAUTH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout other than
    // taxi_cert_activity_auth gives 0 and skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is how the layout variant is chosen, so a root view without one cannot be bound
        // at all.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TAXICERTACTIVITYAUTH: {
          // Only the exact tag string matches; the same string is the single key in
          // InnerLayoutIdLookup.
          if ("layout/taxi_cert_activity_auth_0".equals(tag)) {
            return new TaxiCertActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_cert_activity_auth is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array yields null before any lookup, which avoids indexing views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding from several views, so even a known layout with a tagged
    // first view ends in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/taxi_cert_activity_auth_0" gives R.layout.taxi_cert_activity_auth; any
    // other string maps to null and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 50.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 50 mirror the values of the first 51 fields in BR.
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
    /**
     * Holds one tag, matching the one layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/taxi_cert_activity_auth_0", R.layout.taxi_cert_activity_auth);
    }
  }
}
