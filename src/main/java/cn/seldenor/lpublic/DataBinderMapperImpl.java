/*
 * Resolves a layout resource id and its inflated root view to the binding class for each of the 27
 * layouts listed here, and translates between root-view tags, layout ids and bindable-variable
 * names. getDataBinder first turns the resource id into a local index from 1 to 27 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one literal for that
 * layout before it builds the binding. getLayoutId goes the other way, from a tag string to the
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names out of
 * InnerBrLookup. The three tables are filled once in static initializers, and the methods here
 * only read them afterwards.
 */
package cn.seldenor.lpublic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.ActivityActivityCenterItemBindingImpl;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBindingImpl;
import cn.seldenor.lpublic.databinding.CustomToastBindingImpl;
import cn.seldenor.lpublic.databinding.DragViewBindingImpl;
import cn.seldenor.lpublic.databinding.IntercityItemDriverReplaceOrderBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemAwardBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemComposeOrderBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemCrossBorderOrderBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemDriverOrderRewardBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemOrderBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemOrderRewardBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemPromotionUserBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemPurchaseHistoryBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemRecordBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemTearningBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemTearningCatalogueBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemWithdrawBindingImpl;
import cn.seldenor.lpublic.databinding.PersonRecyclerItemAudiListBindingImpl;
import cn.seldenor.lpublic.databinding.PersonRentcarItemOrderListBindingImpl;
import cn.seldenor.lpublic.databinding.PersonaItemPaymentSelectBindingImpl;
import cn.seldenor.lpublic.databinding.PublicActivityWebviewBindingImpl;
import cn.seldenor.lpublic.databinding.PublicCallcarRecycleMainOrderItemBindingImpl;
import cn.seldenor.lpublic.databinding.PublicItemOrderPoolLabelBindingImpl;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBindingImpl;
import cn.seldenor.lpublic.databinding.PublicLayoutTop2BindingImpl;
import cn.seldenor.lpublic.databinding.RideSharingCarRecyclerItemHitchPlazaListBindingImpl;
import cn.seldenor.lpublic.databinding.SpeciallyBilldetailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the root views of this module's layouts to their binding classes, and maps view tags back
 * to layout ids. Layouts of other modules are left to their own mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run without gaps from 1 to 27, one per layout. None is 0, so a 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP can only mean the resource id was not registered here.
   */
  public static final int LAYOUT_ACTIVITYACTIVITYCENTERITEM = 1;

  public static final int LAYOUT_CERTLAYOUTTOPDIALOG = 2;

  public static final int LAYOUT_CUSTOMTOAST = 3;

  public static final int LAYOUT_DRAGVIEW = 4;

  public static final int LAYOUT_INTERCITYITEMDRIVERREPLACEORDER = 5;

  public static final int LAYOUT_PERSONITEMAWARD = 6;

  public static final int LAYOUT_PERSONITEMCOMPOSEORDER = 7;

  public static final int LAYOUT_PERSONITEMCROSSBORDERORDER = 8;

  public static final int LAYOUT_PERSONITEMDRIVERORDERREWARD = 9;

  public static final int LAYOUT_PERSONITEMORDER = 10;

  public static final int LAYOUT_PERSONITEMORDERREWARD = 11;

  public static final int LAYOUT_PERSONITEMPROMOTIONUSER = 12;

  public static final int LAYOUT_PERSONITEMPURCHASEHISTORY = 13;

  public static final int LAYOUT_PERSONITEMRECORD = 14;

  public static final int LAYOUT_PERSONITEMTEARNING = 15;

  public static final int LAYOUT_PERSONITEMTEARNINGCATALOGUE = 16;

  public static final int LAYOUT_PERSONITEMWITHDRAW = 17;

  public static final int LAYOUT_PERSONRECYCLERITEMAUDILIST = 18;

  public static final int LAYOUT_PERSONRENTCARITEMORDERLIST = 19;

  public static final int LAYOUT_PERSONAITEMPAYMENTSELECT = 20;

  public static final int LAYOUT_PUBLICACTIVITYWEBVIEW = 21;

  public static final int LAYOUT_PUBLICCALLCARRECYCLEMAINORDERITEM = 22;

  public static final int LAYOUT_PUBLICITEMORDERPOOLLABEL = 23;

  public static final int LAYOUT_PUBLICLAYOUTTOP = 24;

  public static final int LAYOUT_PUBLICLAYOUTTOP2 = 25;

  public static final int LAYOUT_RIDESHARINGCARRECYCLERITEMHITCHPLAZALIST = 26;

  /**
   * 27 is the highest index, which matches the capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.
   */
  public static final int LAYOUT_SPECIALLYBILLDETAILITEM = 27;

  /**
   * Maps each R.layout resource id to its local index. The static block below fills it when the
   * class is initialised, which happens before any method of the class can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its constant. A layout added later needs a put here,
    // a constant, a case in getDataBinder and a key in InnerLayoutIdLookup; without the put, its
    // id looks up as 0 and gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.activity_activity_center_item, LAYOUT_ACTIVITYACTIVITYCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.cert_layout_top_dialog, LAYOUT_CERTLAYOUTTOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.drag_view, LAYOUT_DRAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.intercity_item_driver_replace_order, LAYOUT_INTERCITYITEMDRIVERREPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_award, LAYOUT_PERSONITEMAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_compose_order, LAYOUT_PERSONITEMCOMPOSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_cross_border_order, LAYOUT_PERSONITEMCROSSBORDERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_driver_order_reward, LAYOUT_PERSONITEMDRIVERORDERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_order, LAYOUT_PERSONITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_order_reward, LAYOUT_PERSONITEMORDERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_promotion_user, LAYOUT_PERSONITEMPROMOTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_purchase_history, LAYOUT_PERSONITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_record, LAYOUT_PERSONITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_tearning, LAYOUT_PERSONITEMTEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_tearning_catalogue, LAYOUT_PERSONITEMTEARNINGCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_withdraw, LAYOUT_PERSONITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_recycler_item_audi_list, LAYOUT_PERSONRECYCLERITEMAUDILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_rentcar_item_order_list, LAYOUT_PERSONRENTCARITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.persona_item_payment_select, LAYOUT_PERSONAITEMPAYMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.public_activity_webview, LAYOUT_PUBLICACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.public_callcar_recycle_main_order_item, LAYOUT_PUBLICCALLCARRECYCLEMAINORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.public_item_order_pool_label, LAYOUT_PUBLICITEMORDERPOOLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.public_layout_top, LAYOUT_PUBLICLAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.public_layout_top2, LAYOUT_PUBLICLAYOUTTOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.ride_sharing_car_recycler_item_hitch_plaza_list, LAYOUT_RIDESHARINGCARRECYCLERITEMHITCHPLAZALIST);
    // This is the last of 27 entries. The order of the puts does not matter, because
    // SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.specially_billdetail_item, LAYOUT_SPECIALLYBILLDETAILITEM);
  }

  /**
   * Returns the binding for a single root view. It returns null when layoutId is not registered
   * here. For a registered layout it throws unless the view's tag is exactly that layout's
   * literal.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a foreign or zero resource id gives 0.
    // For example, the id of public_layout_top gives 24, while any unregistered id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after a positive index is found, so a foreign view without a tag
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is treated as an error rather than a miss: it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal and then either builds that layout's binding
      // or throws IllegalArgumentException naming the layout and the tag it received. Every branch
      // returns or throws, so no case falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITYCENTERITEM: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_activity_center_item_0".equals(tag)) {
            return new ActivityActivityCenterItemBindingImpl(component, view);
          }
          // This is reached for a tag of the wrong text or type. For example, a view tagged
          // layout/custom_toast_0 that is passed with the id of activity_activity_center_item ends
          // here.
          throw new IllegalArgumentException("The tag for activity_activity_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTLAYOUTTOPDIALOG: {
          if ("layout/cert_layout_top_dialog_0".equals(tag)) {
            return new CertLayoutTopDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_layout_top_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOAST: {
          if ("layout/custom_toast_0".equals(tag)) {
            return new CustomToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAGVIEW: {
          if ("layout/drag_view_0".equals(tag)) {
            return new DragViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYITEMDRIVERREPLACEORDER: {
          if ("layout/intercity_item_driver_replace_order_0".equals(tag)) {
            return new IntercityItemDriverReplaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercity_item_driver_replace_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMAWARD: {
          if ("layout/person_item_award_0".equals(tag)) {
            return new PersonItemAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_award is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMCOMPOSEORDER: {
          if ("layout/person_item_compose_order_0".equals(tag)) {
            return new PersonItemComposeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_compose_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMCROSSBORDERORDER: {
          if ("layout/person_item_cross_border_order_0".equals(tag)) {
            return new PersonItemCrossBorderOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_cross_border_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMDRIVERORDERREWARD: {
          if ("layout/person_item_driver_order_reward_0".equals(tag)) {
            return new PersonItemDriverOrderRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_driver_order_reward is invalid. Received: " + tag);
        }
        // Local index 10 belongs to this table alone; it is unrelated to the bindable id 10 that
        // InnerBrLookup names item.
        case  LAYOUT_PERSONITEMORDER: {
          if ("layout/person_item_order_0".equals(tag)) {
            return new PersonItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMORDERREWARD: {
          if ("layout/person_item_order_reward_0".equals(tag)) {
            return new PersonItemOrderRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_order_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMPROMOTIONUSER: {
          if ("layout/person_item_promotion_user_0".equals(tag)) {
            return new PersonItemPromotionUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_promotion_user is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMPURCHASEHISTORY: {
          if ("layout/person_item_purchase_history_0".equals(tag)) {
            return new PersonItemPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMRECORD: {
          if ("layout/person_item_record_0".equals(tag)) {
            return new PersonItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMTEARNING: {
          if ("layout/person_item_tearning_0".equals(tag)) {
            return new PersonItemTearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_tearning is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMTEARNINGCATALOGUE: {
          if ("layout/person_item_tearning_catalogue_0".equals(tag)) {
            return new PersonItemTearningCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_tearning_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMWITHDRAW: {
          if ("layout/person_item_withdraw_0".equals(tag)) {
            return new PersonItemWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONRECYCLERITEMAUDILIST: {
          if ("layout/person_recycler_item_audi_list_0".equals(tag)) {
            return new PersonRecyclerItemAudiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_recycler_item_audi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONRENTCARITEMORDERLIST: {
          if ("layout/person_rentcar_item_order_list_0".equals(tag)) {
            return new PersonRentcarItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_rentcar_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAITEMPAYMENTSELECT: {
          if ("layout/persona_item_payment_select_0".equals(tag)) {
            return new PersonaItemPaymentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for persona_item_payment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICACTIVITYWEBVIEW: {
          if ("layout/public_activity_webview_0".equals(tag)) {
            return new PublicActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICCALLCARRECYCLEMAINORDERITEM: {
          if ("layout/public_callcar_recycle_main_order_item_0".equals(tag)) {
            return new PublicCallcarRecycleMainOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_callcar_recycle_main_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICITEMORDERPOOLLABEL: {
          if ("layout/public_item_order_pool_label_0".equals(tag)) {
            return new PublicItemOrderPoolLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_item_order_pool_label is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICLAYOUTTOP: {
          if ("layout/public_layout_top_0".equals(tag)) {
            return new PublicLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_layout_top is invalid. Received: " + tag);
        }
        // public_layout_top and public_layout_top2 are separate layouts with separate tags. The
        // trailing 2 is part of the layout name and comes before the _0 suffix.
        case  LAYOUT_PUBLICLAYOUTTOP2: {
          if ("layout/public_layout_top2_0".equals(tag)) {
            return new PublicLayoutTop2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_layout_top2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDESHARINGCARRECYCLERITEMHITCHPLAZALIST: {
          if ("layout/ride_sharing_car_recycler_item_hitch_plaza_list_0".equals(tag)) {
            return new RideSharingCarRecyclerItemHitchPlazaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_sharing_car_recycler_item_hitch_plaza_list is invalid. Received: " + tag);
        }
        // This is the last case. The lookup holds only the values 1 to 27, and each of them has a
        // case, so the switch never ends without returning or throwing for a registered layout.
        case  LAYOUT_SPECIALLYBILLDETAILITEM: {
          if ("layout/specially_billdetail_item_0".equals(tag)) {
            return new SpeciallyBilldetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specially_billdetail_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout not registered here.
    return null;
  }

  /**
   * Multi-view form of getDataBinder. It returns null for a null or empty array, and throws when a
   * registered layout's first view has no tag. Otherwise it returns null, because it has no cases
   * that build a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return comes before views[0] is read; with an empty array that read would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; any other views in the array are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for registered layouts as well as foreign ones.
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder: it maps a root view's tag string to the
   * layout resource id, or to 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read; HashMap would accept a null key but has no
    // entry for one.
    if (tag == null) {
      return 0;
    }
    // get yields null for any tag that is not listed, for example layout/custom_toast_1. Checking
    // for null before unboxing turns that case into 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable id into its variable name through InnerBrLookup. An id outside 0 to 27 gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that the data binding library consults for layouts and ids not known
   * here. The list holds only the base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable-variable names indexed by id. _all is at 0, and the names from id 1 on follow ASCII
   * order, so capitalised names come before lower-case ones.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 28 covers ids 0 through 27.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CallCarItemBean");
      sKeys.put(2, "ItemOrderEntity");
      sKeys.put(3, "ItemPromotionUserEntity");
      sKeys.put(4, "ItemWithdrawEntity");
      sKeys.put(5, "PublicLabelItemBean");
      sKeys.put(6, "Top");
      sKeys.put(7, "activityActivityCenterItemBean");
      sKeys.put(8, "bean");
      sKeys.put(9, "inviteRecord");
      // convertBrIdToString(10) returns item, and convertBrIdToString(0) returns _all.
      sKeys.put(10, "item");
      sKeys.put(11, "itemAwardEntity");
      sKeys.put(12, "itemCrossBorderOrderEntity");
      // BR sets itemEnterpriseAuditEntity to 10, so converting that constant gives item; this name
      // is returned only when 13 itself is passed in.
      sKeys.put(13, "itemEnterpriseAuditEntity");
      sKeys.put(14, "itemLearnEntity");
      sKeys.put(15, "itemOrderEntity");
      sKeys.put(16, "itemOrderListDriverReplace");
      sKeys.put(17, "itemOrderListSquare");
      sKeys.put(18, "itemOrderRewardEntity");
      sKeys.put(19, "itemWithdrawEntity");
      sKeys.put(20, "label");
      sKeys.put(21, "learnItem");
      sKeys.put(22, "orderItem");
      sKeys.put(23, "paymentSelect");
      sKeys.put(24, "priceDetail");
      sKeys.put(25, "top");
      sKeys.put(26, "transactionRecord");
      sKeys.put(27, "withdrawItem");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Each key is the same text that getDataBinder compares
   * tags against, so the two must be changed together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 27 gives one entry per layout; in this class, only getLayoutId reads the map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys have the form layout/<layout name>_0. Each value is the resource id, not the local
      // index: for example, the custom_toast key gives R.layout.custom_toast, not 3.
      sKeys.put("layout/activity_activity_center_item_0", cn.seldenor.lpublic.R.layout.activity_activity_center_item);
      sKeys.put("layout/cert_layout_top_dialog_0", cn.seldenor.lpublic.R.layout.cert_layout_top_dialog);
      sKeys.put("layout/custom_toast_0", cn.seldenor.lpublic.R.layout.custom_toast);
      sKeys.put("layout/drag_view_0", cn.seldenor.lpublic.R.layout.drag_view);
      sKeys.put("layout/intercity_item_driver_replace_order_0", cn.seldenor.lpublic.R.layout.intercity_item_driver_replace_order);
      sKeys.put("layout/person_item_award_0", cn.seldenor.lpublic.R.layout.person_item_award);
      sKeys.put("layout/person_item_compose_order_0", cn.seldenor.lpublic.R.layout.person_item_compose_order);
      sKeys.put("layout/person_item_cross_border_order_0", cn.seldenor.lpublic.R.layout.person_item_cross_border_order);
      sKeys.put("layout/person_item_driver_order_reward_0", cn.seldenor.lpublic.R.layout.person_item_driver_order_reward);
      sKeys.put("layout/person_item_order_0", cn.seldenor.lpublic.R.layout.person_item_order);
      sKeys.put("layout/person_item_order_reward_0", cn.seldenor.lpublic.R.layout.person_item_order_reward);
      sKeys.put("layout/person_item_promotion_user_0", cn.seldenor.lpublic.R.layout.person_item_promotion_user);
      sKeys.put("layout/person_item_purchase_history_0", cn.seldenor.lpublic.R.layout.person_item_purchase_history);
      sKeys.put("layout/person_item_record_0", cn.seldenor.lpublic.R.layout.person_item_record);
      sKeys.put("layout/person_item_tearning_0", cn.seldenor.lpublic.R.layout.person_item_tearning);
      sKeys.put("layout/person_item_tearning_catalogue_0", cn.seldenor.lpublic.R.layout.person_item_tearning_catalogue);
      sKeys.put("layout/person_item_withdraw_0", cn.seldenor.lpublic.R.layout.person_item_withdraw);
      sKeys.put("layout/person_recycler_item_audi_list_0", cn.seldenor.lpublic.R.layout.person_recycler_item_audi_list);
      sKeys.put("layout/person_rentcar_item_order_list_0", cn.seldenor.lpublic.R.layout.person_rentcar_item_order_list);
      sKeys.put("layout/persona_item_payment_select_0", cn.seldenor.lpublic.R.layout.persona_item_payment_select);
      sKeys.put("layout/public_activity_webview_0", cn.seldenor.lpublic.R.layout.public_activity_webview);
      sKeys.put("layout/public_callcar_recycle_main_order_item_0", cn.seldenor.lpublic.R.layout.public_callcar_recycle_main_order_item);
      sKeys.put("layout/public_item_order_pool_label_0", cn.seldenor.lpublic.R.layout.public_item_order_pool_label);
      sKeys.put("layout/public_layout_top_0", cn.seldenor.lpublic.R.layout.public_layout_top);
      sKeys.put("layout/public_layout_top2_0", cn.seldenor.lpublic.R.layout.public_layout_top2);
      sKeys.put("layout/ride_sharing_car_recycler_item_hitch_plaza_list_0", cn.seldenor.lpublic.R.layout.ride_sharing_car_recycler_item_hitch_plaza_list);
      // This is the last of 27 keys. A tag that is missing here makes getLayoutId return 0, even
      // if getDataBinder accepts that tag.
      sKeys.put("layout/specially_billdetail_item_0", cn.seldenor.lpublic.R.layout.specially_billdetail_item);
    }
  }
}
