/*
 * Maps this module's layout resource ids to their binding classes and translates binding tags and
 * variable ids for the data-binding runtime. A layout id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in getDataBinder then checks the
 * root view's tag against the expected tag for that layout and constructs the matching
 * BindingImpl. getLayoutId runs the other way, from a tag string to a layout id, via
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name via
 * InnerBrLookup. collectDependencies hands the runtime three further mappers so that ids from
 * those modules resolve as well.
 */
package cn.seldenor.lbaidu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.databinding.BaiduActivityHotmapBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduActivitySelectAddressBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduAddressItemBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduFragmentMainBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduFragmentMapBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduFragmentMapInterCityBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduItemDriverInformationBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduLayoutTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  public static final int LAYOUT_BAIDUACTIVITYHOTMAP = 1;

  public static final int LAYOUT_BAIDUACTIVITYSELECTADDRESS = 2;

  public static final int LAYOUT_BAIDUADDRESSITEM = 3;

  public static final int LAYOUT_BAIDUFRAGMENTMAIN = 4;

  public static final int LAYOUT_BAIDUFRAGMENTMAP = 5;

  public static final int LAYOUT_BAIDUFRAGMENTMAPINTERCITY = 6;

  public static final int LAYOUT_BAIDUITEMDRIVERINFORMATION = 7;

  public static final int LAYOUT_BAIDULAYOUTTOP = 8;

  /**
   * Sized for its eight entries; filled once in the static block and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_activity_hotmap, LAYOUT_BAIDUACTIVITYHOTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_activity_select_address, LAYOUT_BAIDUACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_address_item, LAYOUT_BAIDUADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_fragment_main, LAYOUT_BAIDUFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_fragment_map, LAYOUT_BAIDUFRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_fragment_map_inter_city, LAYOUT_BAIDUFRAGMENTMAPINTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_item_driver_information, LAYOUT_BAIDUITEMDRIVERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_layout_top, LAYOUT_BAIDULAYOUTTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.baidu_fragment_map yields 5; any layout id not in the table yields
    // 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views of other modules' layouts
      // never reach the tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view of a known layout without a tag cannot be matched to a variant, so this case
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BAIDUACTIVITYHOTMAP: {
          // Each case accepts only the one tag ending in _0 and throws IllegalArgumentException
          // for any other, so a tag from a different layout fails loudly instead of building the
          // wrong binding.
          if ("layout/baidu_activity_hotmap_0".equals(tag)) {
            return new BaiduActivityHotmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_activity_hotmap is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUACTIVITYSELECTADDRESS: {
          if ("layout/baidu_activity_select_address_0".equals(tag)) {
            return new BaiduActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUADDRESSITEM: {
          if ("layout/baidu_address_item_0".equals(tag)) {
            return new BaiduAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUFRAGMENTMAIN: {
          if ("layout/baidu_fragment_main_0".equals(tag)) {
            return new BaiduFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUFRAGMENTMAP: {
          if ("layout/baidu_fragment_map_0".equals(tag)) {
            return new BaiduFragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUFRAGMENTMAPINTERCITY: {
          if ("layout/baidu_fragment_map_inter_city_0".equals(tag)) {
            return new BaiduFragmentMapInterCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_fragment_map_inter_city is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUITEMDRIVERINFORMATION: {
          if ("layout/baidu_item_driver_information_0".equals(tag)) {
            return new BaiduItemDriverInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_item_driver_information is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDULAYOUTTOP: {
          if ("layout/baidu_layout_top_0".equals(tag)) {
            return new BaiduLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_layout_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, since every case of the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, and in
      // every other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0; for example, "layout/baidu_layout_top_0" returns
    // R.layout.baidu_layout_top.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids without an entry, so only 0 to 23 produce a name; for
    // instance, 24 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base adapters mapper and the mappers of two further packages, in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 23 are contiguous and exactly fill the initial capacity of 24.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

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
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that getDataBinder compares against; each must stay identical to
     * the matching case there, or getLayoutId and getDataBinder will disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/baidu_activity_hotmap_0", R.layout.baidu_activity_hotmap);
      sKeys.put("layout/baidu_activity_select_address_0", R.layout.baidu_activity_select_address);
      sKeys.put("layout/baidu_address_item_0", R.layout.baidu_address_item);
      sKeys.put("layout/baidu_fragment_main_0", R.layout.baidu_fragment_main);
      sKeys.put("layout/baidu_fragment_map_0", R.layout.baidu_fragment_map);
      sKeys.put("layout/baidu_fragment_map_inter_city_0", R.layout.baidu_fragment_map_inter_city);
      sKeys.put("layout/baidu_item_driver_information_0", R.layout.baidu_item_driver_information);
      sKeys.put("layout/baidu_layout_top_0", R.layout.baidu_layout_top);
    }
  }
}
