/*
 * Maps this module's five layouts to their binding classes. getDataBinder turns an R.layout id
 * into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId follows the reverse path,
 * from tag to R.layout id, through InnerLayoutIdLookup. collectDependencies supplies four other
 * modules' mappers, which can handle the layouts and ids for which these methods return null or 0.
 */
package cn.seldenor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.common.databinding.ActivitySelectCityBindingImpl;
import cn.seldenor.common.databinding.ItemCityBindingImpl;
import cn.seldenor.common.databinding.ItemCityHeadBindingImpl;
import cn.seldenor.common.databinding.ItemCityHotBindingImpl;
import cn.seldenor.common.databinding.ItemCitySuperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not registered here.
   */
  public static final int LAYOUT_ACTIVITYSELECTCITY = 1;

  public static final int LAYOUT_ITEMCITY = 2;

  public static final int LAYOUT_ITEMCITYHEAD = 3;

  public static final int LAYOUT_ITEMCITYHOT = 4;

  public static final int LAYOUT_ITEMCITYSUPER = 5;

  /**
   * Keyed by R.layout id, with the local codes above as values; the static block fills it once
   * when the class loads, before any getDataBinder call can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.common.R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.common.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.common.R.layout.item_city_head, LAYOUT_ITEMCITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.common.R.layout.item_city_hot, LAYOUT_ITEMCITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.common.R.layout.item_city_super, LAYOUT_ITEMCITYSUPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.item_city (2131558723) gives 2, and the tag must then equal
    // "layout/item_city_0" before ItemCityBindingImpl is built.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a registered layout throws here, and a tag naming any other layout reaches
      // the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYHEAD: {
          if ("layout/item_city_head_0".equals(tag)) {
            return new ItemCityHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYHOT: {
          if ("layout/item_city_hot_0".equals(tag)) {
            return new ItemCityHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYSUPER: {
          if ("layout/item_city_super_0".equals(tag)) {
            return new ItemCitySuperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city_super is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that is not registered here; returning null instead of throwing
    // lets the other mappers be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout this only requires the first view to carry a tag; no case builds a
    // binding from several views, so this method ends in either null or the exception.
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
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_city_head_0" gives 2131558724; an unknown tag gives 0, as a null
    // tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 24, such as
    // BR.bindable25, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must stay in step with BR: each key is a BR value and each string is that field's name, for
   * the 25 ids from 0 to 24.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity_activity_center_item_bean");
      sKeys.put(2, "baidu_vm_address");
      sKeys.put(3, "baidu_vm_main");
      sKeys.put(4, "baidu_vm_map");
      sKeys.put(5, "bd_vm_hot");
      sKeys.put(6, "callCarItemBean");
      sKeys.put(7, "item_award_entity");
      sKeys.put(8, "item_baidu_vm_address");
      sKeys.put(9, "item_cross_border_order_entity");
      sKeys.put(10, "item_enterprise_audit_entity");
      sKeys.put(11, "item_learn_entity");
      sKeys.put(12, "item_order_entity");
      sKeys.put(13, "item_order_list_driver_replace");
      sKeys.put(14, "item_order_list_square");
      sKeys.put(15, "item_order_reward_entity");
      sKeys.put(16, "item_orderprice_entity");
      sKeys.put(17, "item_payment_entity");
      sKeys.put(18, "item_promotion_user_entity");
      sKeys.put(19, "item_record_entity");
      sKeys.put(20, "item_withdraw_entity");
      sKeys.put(21, "public_label_item_bean");
      sKeys.put(22, "rentcar_vm_order_item_bean");
      sKeys.put(23, "top");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Each key is one of the five tag strings tested in getDataBinder, and each value is the
   * R.layout id registered for that tag in INTERNAL_LAYOUT_ID_LOOKUP, so renaming a layout means
   * changing both places.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_select_city_0", cn.seldenor.common.R.layout.activity_select_city);
      sKeys.put("layout/item_city_0", cn.seldenor.common.R.layout.item_city);
      sKeys.put("layout/item_city_head_0", cn.seldenor.common.R.layout.item_city_head);
      sKeys.put("layout/item_city_hot_0", cn.seldenor.common.R.layout.item_city_hot);
      sKeys.put("layout/item_city_super_0", cn.seldenor.common.R.layout.item_city_super);
    }
  }
}
