/*
 * Resolves this module's six data-binding layouts to their binding classes and answers the reverse
 * lookups the androidx data binding library asks of a mapper. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The switch in getDataBinder then picks the
 * case, and the root view's tag must equal the expected "layout/<name>_0" string before the
 * matching Impl is built. InnerLayoutIdLookup runs the other way, from that tag string back to the
 * resource id, so the tag strings there and in the switch must stay identical. InnerBrLookup turns
 * bindable-property ids into names, and collectDependencies lists the mappers of six other
 * packages.
 */
package cn.seldenor.haloucert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.haloucert.databinding.CertActivityAuthHalouBindingImpl;
import cn.seldenor.haloucert.databinding.CertActivityCityBindingImpl;
import cn.seldenor.haloucert.databinding.CertActivityCityItemBindingImpl;
import cn.seldenor.haloucert.databinding.CertActivityCityItemCurrentBindingImpl;
import cn.seldenor.haloucert.databinding.CertActivityCityItemHotBindingImpl;
import cn.seldenor.haloucert.databinding.CertActivityCityItemHotItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads as
   * 0, which getDataBinder treats as a layout not handled here.
   */
  public static final int LAYOUT_AUTHHALOU = 1;

  public static final int LAYOUT_CERTACTIVITYCITY = 2;

  public static final int LAYOUT_CERTACTIVITYCITYITEM = 3;

  public static final int LAYOUT_CERTACTIVITYCITYITEMCURRENT = 4;

  public static final int LAYOUT_CERTACTIVITYCITYITEMHOT = 5;

  public static final int LAYOUT_CERTACTIVITYCITYITEMHOTITEM = 6;

  /**
   * Maps R.layout ids to the constants above and is sized for the six entries filled in the static
   * block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_auth_halou, LAYOUT_AUTHHALOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city, LAYOUT_CERTACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city_item, LAYOUT_CERTACTIVITYCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city_item_current, LAYOUT_CERTACTIVITYCITYITEMCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city_item_hot, LAYOUT_CERTACTIVITYCITYITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city_item_hot_item, LAYOUT_CERTACTIVITYCITYITEMHOTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id not in the table, so layouts not registered here
    // skip the switch and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so it fails with a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, layoutId R.layout.cert_activity_city maps to 2, and the case checks for the
      // tag "layout/cert_activity_city_0" and returns a CertActivityCityBindingImpl; any other tag
      // throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHHALOU: {
          if ("layout/cert_activity_auth_halou_0".equals(tag)) {
            return new CertActivityAuthHalouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_auth_halou is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYCITY: {
          if ("layout/cert_activity_city_0".equals(tag)) {
            return new CertActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYCITYITEM: {
          if ("layout/cert_activity_city_item_0".equals(tag)) {
            return new CertActivityCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYCITYITEMCURRENT: {
          if ("layout/cert_activity_city_item_current_0".equals(tag)) {
            return new CertActivityCityItemCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city_item_current is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYCITYITEMHOT: {
          if ("layout/cert_activity_city_item_hot_0".equals(tag)) {
            return new CertActivityCityItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYCITYITEMHOTITEM: {
          if ("layout/cert_activity_city_item_hot_item_0".equals(tag)) {
            return new CertActivityCityItemHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city_item_hot_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every table value has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout known here the first view must carry a tag, or a RuntimeException is thrown;
    // otherwise no binding is built from a view array, and the method returns null on every path
    // that does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0 without touching the map; 0 also stands for any tag that is not one of
    // the six known strings.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/cert_activity_city_item_0" yields R.layout.cert_activity_city_item, and
    // that value is unboxed on return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 54, so callers get null for unknown ids;
    // for example, 24 gives "cert_vm_city".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of fresh mapper instances on every call, one per dependency package, in a
    // fixed order; the capacity of 6 matches the six adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for bindable property ids, keyed by the consecutive ids 0 to 54, which is the 55 entries
   * the initial capacity allows for.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(55);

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
      sKeys.put(9, "cert_activity_city_item_bean");
      sKeys.put(10, "cert_activity_city_item_current_bean");
      sKeys.put(11, "cert_activity_city_item_hot_bean");
      sKeys.put(12, "cert_activity_city_item_hot_item_bean");
      sKeys.put(13, "cert_activity_model_item_bean");
      sKeys.put(14, "cert_fragment_servicetype_item_bean");
      sKeys.put(15, "cert_fragment_traffic_operations_item_traffic_bean");
      sKeys.put(16, "cert_item_license_number_bean");
      sKeys.put(17, "cert_vm_auth");
      sKeys.put(18, "cert_vm_auth_four");
      sKeys.put(19, "cert_vm_auth_one");
      sKeys.put(20, "cert_vm_auth_three");
      sKeys.put(21, "cert_vm_auth_two");
      sKeys.put(22, "cert_vm_bool");
      sKeys.put(23, "cert_vm_brand");
      sKeys.put(24, "cert_vm_city");
      sKeys.put(25, "cert_vm_color");
      sKeys.put(26, "cert_vm_license_plate");
      sKeys.put(27, "cert_vm_main");
      sKeys.put(28, "cert_vm_model");
      sKeys.put(29, "cert_vm_reauth");
      sKeys.put(30, "cert_vm_reauth_detail");
      sKeys.put(31, "cert_vm_seats");
      sKeys.put(32, "cert_vm_time_picker");
      sKeys.put(33, "cert_vm_traffic_operations");
      sKeys.put(34, "cert_vm_traffic_pay");
      sKeys.put(35, "fragment");
      sKeys.put(36, "item_award_entity");
      sKeys.put(37, "item_baidu_vm_address");
      sKeys.put(38, "item_cross_border_order_entity");
      sKeys.put(39, "item_enterprise_audit_entity");
      sKeys.put(40, "item_learn_entity");
      sKeys.put(41, "item_order_entity");
      sKeys.put(42, "item_order_list_driver_replace");
      sKeys.put(43, "item_order_list_square");
      sKeys.put(44, "item_order_reward_entity");
      sKeys.put(45, "item_orderprice_entity");
      sKeys.put(46, "item_payment_entity");
      sKeys.put(47, "item_promotion_user_entity");
      sKeys.put(48, "item_record_entity");
      sKeys.put(49, "item_withdraw_entity");
      sKeys.put(50, "model");
      sKeys.put(51, "public_label_item_bean");
      sKeys.put(52, "rentcar_vm_order_item_bean");
      sKeys.put(53, "top");
      sKeys.put(54, "viewModel");
    }
  }

  /**
   * Reverse of the switch in getDataBinder: each "layout/<name>_0" tag maps to its R.layout id,
   * and each key must match the string that the switch case for that layout compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/cert_activity_auth_halou_0", R.layout.cert_activity_auth_halou);
      sKeys.put("layout/cert_activity_city_0", R.layout.cert_activity_city);
      sKeys.put("layout/cert_activity_city_item_0", R.layout.cert_activity_city_item);
      sKeys.put("layout/cert_activity_city_item_current_0", R.layout.cert_activity_city_item_current);
      sKeys.put("layout/cert_activity_city_item_hot_0", R.layout.cert_activity_city_item_hot);
      sKeys.put("layout/cert_activity_city_item_hot_item_0", R.layout.cert_activity_city_item_hot_item);
    }
  }
}
