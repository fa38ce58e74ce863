/*
 * Builds the matching generated binding object for an inflated view of six layouts of this module,
 * and answers the name lookups the Android data binding library asks of a mapper. getDataBinder
 * maps the resource layout id to a local number 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one tag accepted for that layout before constructing the
 * binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString maps a BR id to its name through InnerBrLookup, and
 * collectDependencies returns six further mappers from other packages.
 */
package cn.seldenor.speciallycert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.speciallycert.databinding.CertActivityAuthBindingImpl;
import cn.seldenor.speciallycert.databinding.CertActivityCityBindingImpl;
import cn.seldenor.speciallycert.databinding.CertActivityCityItemBindingImpl;
import cn.seldenor.speciallycert.databinding.CertActivityCityItemCurrentBindingImpl;
import cn.seldenor.speciallycert.databinding.CertActivityCityItemHotBindingImpl;
import cn.seldenor.speciallycert.databinding.CertActivityCityItemHotItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  public static final int LAYOUT_CERTACTIVITYAUTH = 1;
  public static final int LAYOUT_CERTACTIVITYCITY = 2;
  public static final int LAYOUT_CERTACTIVITYCITYITEM = 3;
  public static final int LAYOUT_CERTACTIVITYCITYITEMCURRENT = 4;
  public static final int LAYOUT_CERTACTIVITYCITYITEMHOT = 5;
  public static final int LAYOUT_CERTACTIVITYCITYITEMHOTITEM = 6;
  /**
   * Capacity 6 matches the six puts below; keys are R.layout ids and values are the LAYOUT_
   * constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.speciallycert.R.layout.cert_activity_auth, LAYOUT_CERTACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.speciallycert.R.layout.cert_activity_city, LAYOUT_CERTACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.speciallycert.R.layout.cert_activity_city_item, LAYOUT_CERTACTIVITYCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.speciallycert.R.layout.cert_activity_city_item_current, LAYOUT_CERTACTIVITYCITYITEMCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.speciallycert.R.layout.cert_activity_city_item_hot, LAYOUT_CERTACTIVITYCITYITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.speciallycert.R.layout.cert_activity_city_item_hot_item, LAYOUT_CERTACTIVITYCITYITEMHOTITEM);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of the six, so views of other
      // layouts pass through untouched even without a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root of one of these layouts with no tag stops here with RuntimeException rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag string ending in _0 and compares with String.equals on the
      // literal. A tag object that is not an equal String never matches and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CERTACTIVITYAUTH: {
          if ("layout/cert_activity_auth_0".equals(tag)) {
            return new CertActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_auth is invalid. Received: " + tag);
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
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is always present here, since the length check above returned on an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing Integer, which would throw NullPointerException.
    // "layout/cert_activity_auth_0" gives R.layout.cert_activity_auth, and any other unknown tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 54 comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the six mappers added below, and a new instance of each is created on
    // every call.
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
   * Names indexed by BR id, 55 entries for ids 0 to 54; id 0 is stored as "_all", not "all".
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
   * Keys are the exact tag strings getDataBinder accepts and values are the R.layout ids, the
   * reverse direction of that method's tag check.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);
    static {
      // Each key must equal the tag literal in the matching case of getDataBinder, or getLayoutId
      // would accept tags that getDataBinder rejects, and the reverse.
      sKeys.put("layout/cert_activity_auth_0", cn.seldenor.speciallycert.R.layout.cert_activity_auth);
      sKeys.put("layout/cert_activity_city_0", cn.seldenor.speciallycert.R.layout.cert_activity_city);
      sKeys.put("layout/cert_activity_city_item_0", cn.seldenor.speciallycert.R.layout.cert_activity_city_item);
      sKeys.put("layout/cert_activity_city_item_current_0", cn.seldenor.speciallycert.R.layout.cert_activity_city_item_current);
      sKeys.put("layout/cert_activity_city_item_hot_0", cn.seldenor.speciallycert.R.layout.cert_activity_city_item_hot);
      sKeys.put("layout/cert_activity_city_item_hot_item_0", cn.seldenor.speciallycert.R.layout.cert_activity_city_item_hot_item);
    }
  }
}
