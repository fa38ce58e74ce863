/*
 * Maps this module's six data-bound layouts, by resource id or by root view tag, to their
 * generated binding classes, and turns variable ids back into names. getDataBinder first turns the
 * R.layout id into a local number 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from tag to R.layout id, through InnerLayoutIdLookup.HASHES;
 * convertBrIdToString reads InnerBrLookup.KEYS, and collectDependencies lists the mappers of other
 * modules. Each table is static and filled once when its class initializes.
 */
package cn.seldenor.msubstitute;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.msubstitute.databinding.SubstituteActivityOrderDetailedNewBindingImpl;
import cn.seldenor.msubstitute.databinding.SubstituteDialogOrderTipBindingImpl;
import cn.seldenor.msubstitute.databinding.SubstituteFragmentMainBindingImpl;
import cn.seldenor.msubstitute.databinding.SubstituteFragmentMainItemOrderBindingImpl;
import cn.seldenor.msubstitute.databinding.SubstituteItemPushImageBgBindingImpl;
import cn.seldenor.msubstitute.databinding.SubstituteItemPushPromptBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers for the six layouts; the static block and the switch in getDataBinder use the
     * literals 1 to 6 directly, so a change here must be mirrored there by hand.
     */
    public static final int LAYOUT_SUBSTITUTEACTIVITYORDERDETAILEDNEW = 1;
    public static final int LAYOUT_SUBSTITUTEDIALOGORDERTIP = 2;
    public static final int LAYOUT_SUBSTITUTEFRAGMENTMAIN = 3;
    public static final int LAYOUT_SUBSTITUTEFRAGMENTMAINITEMORDER = 4;
    public static final int LAYOUT_SUBSTITUTEITEMPUSHIMAGEBG = 5;
    public static final int LAYOUT_SUBSTITUTEITEMPUSHPROMPTBG = 6;
    /**
     * Keyed by R.layout id and holding 1 to 6; SparseIntArray.get returns 0 for a key it lacks,
     * which is how getDataBinder spots a layout that isn't one of these six.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // R.layout fields are plain static ints, not constants, so their values are read here at
        // the moment this class initializes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_activity_order_detailed_new, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_dialog_order_tip, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_fragment_main, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_fragment_main_item_order, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_item_push_image_bg, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_item_push_prompt_bg, 6);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example R.layout.substitute_fragment_main gives 3, while any layout id not put above
        // gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts not in the table get null here instead of an error.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is only read once the layout is known to be one of the six; a known layout whose
        // root has no tag is an error, not a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag "layout/<layout name>_0"; any other tag, such as
        // one for a different layout, throws IllegalArgumentException naming the received tag.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/substitute_activity_order_detailed_new_0".equals(tag)) {
                    return new SubstituteActivityOrderDetailedNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for substitute_activity_order_detailed_new is invalid. Received: " + tag);
            case 2:
                if ("layout/substitute_dialog_order_tip_0".equals(tag)) {
                    return new SubstituteDialogOrderTipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for substitute_dialog_order_tip is invalid. Received: " + tag);
            case 3:
                if ("layout/substitute_fragment_main_0".equals(tag)) {
                    return new SubstituteFragmentMainBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for substitute_fragment_main is invalid. Received: " + tag);
            case 4:
                if ("layout/substitute_fragment_main_item_order_0".equals(tag)) {
                    return new SubstituteFragmentMainItemOrderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for substitute_fragment_main_item_order is invalid. Received: " + tag);
            case 5:
                if ("layout/substitute_item_push_image_bg_0".equals(tag)) {
                    return new SubstituteItemPushImageBgBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for substitute_item_push_image_bg is invalid. Received: " + tag);
            case 6:
                if ("layout/substitute_item_push_prompt_bg_0".equals(tag)) {
                    return new SubstituteItemPushPromptBgBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for substitute_item_push_prompt_bg is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Null comes back when views is null or empty, when the layout isn't one of the six, or
        // when the first view carries a tag; only a known layout whose first view has no tag
        // reaches the exception below.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from HASHES both yield 0.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/substitute_dialog_order_tip_0" yields
        // R.layout.substitute_dialog_order_tip; HASHES holds the same six strings that
        // getDataBinder checks, so the two must list matching tags.
        Integer tmpVal = InnerLayoutIdLookup.HASHES.get(tag);
        if (tmpVal != null) {
            return tmpVal.intValue();
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so ids 0 to 60 give their BR names and
        // 61 to 203 give null; an alias such as BR.orderBean (49) comes back as
        // "substitute_fragment_main_item_order_bean".
        return InnerBrLookup.KEYS.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on every call with one mapper per dependency, the base adapters
        // library first; the capacity of 6 matches the six add calls.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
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
         * Holds 61 entries, keys 0 through 60, each named like the BR field of that value; the
         * initial capacity matches that count.
         */
        public static final SparseArray<String> KEYS = new SparseArray<>(61);

        static {
            KEYS.put(0, "_all");
            KEYS.put(1, "activity_activity_center_item_bean");
            KEYS.put(2, "baidu_vm_address");
            KEYS.put(3, "baidu_vm_main");
            KEYS.put(4, "baidu_vm_map");
            KEYS.put(5, "bd_vm_hot");
            KEYS.put(6, "callCarItemBean");
            KEYS.put(7, "fragment");
            KEYS.put(8, "intercity_vm_collection_tip");
            KEYS.put(9, "intercity_vm_payment_mode");
            KEYS.put(10, "item_award_entity");
            KEYS.put(11, "item_baidu_vm_address");
            KEYS.put(12, "item_cross_border_order_entity");
            KEYS.put(13, "item_enterprise_audit_entity");
            KEYS.put(14, "item_learn_entity");
            KEYS.put(15, "item_order_entity");
            KEYS.put(16, "item_order_list_driver_replace");
            KEYS.put(17, "item_order_list_square");
            KEYS.put(18, "item_order_reward_entity");
            KEYS.put(19, "item_orderprice_entity");
            KEYS.put(20, "item_payment_entity");
            KEYS.put(21, "item_promotion_user_entity");
            KEYS.put(22, "item_record_entity");
            KEYS.put(23, "item_withdraw_entity");
            KEYS.put(24, "order_activity_evaluation_detail_item");
            KEYS.put(25, "order_activity_evaluation_item_bean");
            KEYS.put(26, "order_activity_order_cancle_reason_item_bean");
            KEYS.put(27, "order_fragment_main_item_order_bean");
            KEYS.put(28, "order_item_route_detailed");
            KEYS.put(29, "order_pool_label_item_bean");
            KEYS.put(30, "order_vm_bill_detail");
            KEYS.put(31, "order_vm_confirm_bill");
            KEYS.put(32, "order_vm_evaluation");
            KEYS.put(33, "order_vm_evaluation_detail");
            KEYS.put(34, "order_vm_intercity_order_push");
            KEYS.put(35, "order_vm_order_cancle_reason");
            KEYS.put(36, "order_vm_order_push");
            KEYS.put(37, "order_vm_pool");
            KEYS.put(38, "order_vm_pop_pool");
            KEYS.put(39, "order_vm_record_tip");
            KEYS.put(40, "order_vm_route_detail");
            KEYS.put(41, "order_vm_set_address");
            KEYS.put(42, "order_vm_taxation_form");
            KEYS.put(43, "public_label_item_bean");
            KEYS.put(44, "rentcar_vm_order_item_bean");
            KEYS.put(45, "specially_vm_order_cancle");
            KEYS.put(46, "specially_vm_order_prom_cancel");
            KEYS.put(47, "specially_vm_order_running");
            KEYS.put(48, "specially_vm_prompt_booking_form");
            KEYS.put(49, "substitute_fragment_main_item_order_bean");
            KEYS.put(50, "substitute_item_push_image_bg");
            KEYS.put(51, "substitute_item_push_prompt_bg");
            KEYS.put(52, "substitute_vm_main");
            KEYS.put(53, "substitute_vm_order_detail");
            KEYS.put(54, "top");
            KEYS.put(55, "type_style");
            KEYS.put(56, "viewModel");
            KEYS.put(57, "vm_guide_to_order");
            KEYS.put(58, "vm_order_pay_explain");
            KEYS.put(59, "vm_order_update_address");
            KEYS.put(60, "vm_user_agreement");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Maps tag strings to R.layout ids, six entries, read only by getLayoutId; like
         * INTERNAL_LAYOUT_ID_LOOKUP it reads the R.layout values while its class initializes.
         */
        public static final HashMap<String, Integer> HASHES = new HashMap<>(6);

        static {
            HASHES.put("layout/substitute_activity_order_detailed_new_0", R.layout.substitute_activity_order_detailed_new);
            HASHES.put("layout/substitute_dialog_order_tip_0", R.layout.substitute_dialog_order_tip);
            HASHES.put("layout/substitute_fragment_main_0", R.layout.substitute_fragment_main);
            HASHES.put("layout/substitute_fragment_main_item_order_0", R.layout.substitute_fragment_main_item_order);
            HASHES.put("layout/substitute_item_push_image_bg_0", R.layout.substitute_item_push_image_bg);
            HASHES.put("layout/substitute_item_push_prompt_bg_0", R.layout.substitute_item_push_prompt_bg);
        }
    }
}
