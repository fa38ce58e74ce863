/*
 * Connects inflated login-module layouts to their generated binding classes for the data binding
 * library. getDataBinder turns an R.layout id into a small local number through layoutIds, then
 * reads the root view's tag, whose string names the layout file and its variant, to choose between
 * the default and the sw720dp binding class. getLayoutId runs the other way, from tag string to
 * R.layout id, and convertBrIdToString turns a BR number into a string. Ids this module does not
 * know yield null or 0, and collectDependencies lists three other mappers alongside this one.
 */
package cn.seldenor.mlogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.databinding.DialogUserAgreementBindingImpl;
import cn.seldenor.mlogin.databinding.DialogUserAgreementDisagreeBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityAuthCodeBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityAuthCodeBindingSw720dpImpl;
import cn.seldenor.mlogin.databinding.LoginActivityImageAuthBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityImageAuthBindingSw720dpImpl;
import cn.seldenor.mlogin.databinding.LoginActivityMainBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityMainBindingSw720dpImpl;
import cn.seldenor.mlogin.databinding.LoginActivityPasswordBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityPasswordBindingSw720dpImpl;
import cn.seldenor.mlogin.databinding.LoginActivityPasswordSetBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityPasswordSetBindingSw720dpImpl;
import cn.seldenor.mlogin.databinding.LoginDialogBlockPuzzleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because layoutIds.get returns 0 for a layout id it lacks, so 0
   * has to mean not this module.
   */
  public static final int LAYOUT_DIALOGUSERAGREEMENT = 1;

  public static final int LAYOUT_DIALOGUSERAGREEMENTDISAGREE = 2;

  public static final int LAYOUT_LOGINACTIVITYAUTHCODE = 3;

  public static final int LAYOUT_LOGINACTIVITYIMAGEAUTH = 4;

  public static final int LAYOUT_LOGINACTIVITYMAIN = 5;

  public static final int LAYOUT_LOGINACTIVITYPASSWORD = 6;

  public static final int LAYOUT_LOGINACTIVITYPASSWORDSET = 7;

  public static final int LAYOUT_LOGINDIALOGBLOCKPUZZLE = 8;

  /**
   * Capacity 8 matches the eight puts below; the keys are R.layout values and the values are the
   * local numbers above.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // The R.layout fields are plain static ints, so their values are read when this block runs at
    // class initialization.
    layoutIds.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    layoutIds.put(R.layout.dialog_user_agreement_disagree, LAYOUT_DIALOGUSERAGREEMENTDISAGREE);
    layoutIds.put(R.layout.login_activity_auth_code, LAYOUT_LOGINACTIVITYAUTHCODE);
    layoutIds.put(R.layout.login_activity_image_auth, LAYOUT_LOGINACTIVITYIMAGEAUTH);
    layoutIds.put(R.layout.login_activity_main, LAYOUT_LOGINACTIVITYMAIN);
    layoutIds.put(R.layout.login_activity_password, LAYOUT_LOGINACTIVITYPASSWORD);
    layoutIds.put(R.layout.login_activity_password_set, LAYOUT_LOGINACTIVITYPASSWORDSET);
    layoutIds.put(R.layout.login_dialog_block_puzzle, LAYOUT_LOGINDIALOGBLOCKPUZZLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not among the eight put above, the lookup yields 0 and the method
    // skips straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against fixed strings, so it must be exactly the expected
      // String; a tag of any other type never matches and ends in the exception of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a layout this module owns is treated as an error rather than a miss, so it
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if ("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          // Reaching here means the tag named no variant of this layout; the message includes the
          // received tag to show what was actually set.
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENTDISAGREE: {
          if ("layout/dialog_user_agreement_disagree_0".equals(tag)) {
            return new DialogUserAgreementDisagreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement_disagree is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYAUTHCODE: {
          if ("layout/login_activity_auth_code_0".equals(tag)) {
            return new LoginActivityAuthCodeBindingImpl(component, view);
          }
          // Layouts with an sw720dp variant have a second binding class: tag
          // layout-sw720dp/login_activity_auth_code_0 returns
          // LoginActivityAuthCodeBindingSw720dpImpl, while layout/login_activity_auth_code_0
          // returns the default class.
          if ("layout-sw720dp/login_activity_auth_code_0".equals(tag)) {
            return new LoginActivityAuthCodeBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_auth_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYIMAGEAUTH: {
          if ("layout/login_activity_image_auth_0".equals(tag)) {
            return new LoginActivityImageAuthBindingImpl(component, view);
          }
          if ("layout-sw720dp/login_activity_image_auth_0".equals(tag)) {
            return new LoginActivityImageAuthBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_image_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYMAIN: {
          // This case tests the sw720dp tag first; since each check is an exact string match, the
          // order does not change which class is returned.
          if ("layout-sw720dp/login_activity_main_0".equals(tag)) {
            return new LoginActivityMainBindingSw720dpImpl(component, view);
          }
          if ("layout/login_activity_main_0".equals(tag)) {
            return new LoginActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPASSWORD: {
          if ("layout/login_activity_password_0".equals(tag)) {
            return new LoginActivityPasswordBindingImpl(component, view);
          }
          if ("layout-sw720dp/login_activity_password_0".equals(tag)) {
            return new LoginActivityPasswordBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPASSWORDSET: {
          if ("layout/login_activity_password_set_0".equals(tag)) {
            return new LoginActivityPasswordSetBindingImpl(component, view);
          }
          if ("layout-sw720dp/login_activity_password_set_0".equals(tag)) {
            return new LoginActivityPasswordSetBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_password_set is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGBLOCKPUZZLE: {
          // The block puzzle dialog, like the two agreement dialogs, has only the default tag, so
          // an sw720dp tag for it throws.
          if ("layout/login_dialog_block_puzzle_0".equals(tag)) {
            return new LoginDialogBlockPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_block_puzzle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds; every known id either returns a binding
    // or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so even a known layout id with a tagged first view
      // ends at return null; only a null tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Both variants of a layout map to one R.layout id, e.g. layout-sw720dp/login_activity_main_0
    // and layout/login_activity_main_0 both give R.layout.login_activity_main; tmpVal is unboxed
    // only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 24, such as the 177
    // of BR.viewModel, comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the base adapters mapper and those of two other
    // packages, which cover layouts and ids outside this module's tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 25 names for ids 0 to 24, the same numbers BR declares first; the strings are not
     * always BR field names, e.g. id 1 gives activity_activity_center_item_bean where BR names it
     * activityCenterItemBean.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity_activity_center_item_bean");
      sKeys.put(2, "callCarItemBean");
      sKeys.put(3, "item_award_entity");
      sKeys.put(4, "item_cross_border_order_entity");
      sKeys.put(5, "item_enterprise_audit_entity");
      sKeys.put(6, "item_learn_entity");
      sKeys.put(7, "item_order_entity");
      sKeys.put(8, "item_order_list_driver_replace");
      sKeys.put(9, "item_order_list_square");
      sKeys.put(10, "item_order_reward_entity");
      sKeys.put(11, "item_orderprice_entity");
      sKeys.put(12, "item_payment_entity");
      sKeys.put(13, "item_promotion_user_entity");
      sKeys.put(14, "item_record_entity");
      sKeys.put(15, "item_withdraw_entity");
      sKeys.put(16, "login_vm_auth_code");
      sKeys.put(17, "login_vm_image_auth");
      sKeys.put(18, "login_vm_main");
      sKeys.put(19, "login_vm_password");
      sKeys.put(20, "login_vm_password_set");
      sKeys.put(21, "public_label_item_bean");
      sKeys.put(22, "rentcar_vm_order_item_bean");
      sKeys.put(23, "top");
      sKeys.put(24, "vm_user_agreement");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 13 matches thirteen tags: five layouts with a default and an sw720dp tag each, plus
     * three with only the default.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/dialog_user_agreement_disagree_0", R.layout.dialog_user_agreement_disagree);
      sKeys.put("layout/login_activity_auth_code_0", R.layout.login_activity_auth_code);
      sKeys.put("layout-sw720dp/login_activity_auth_code_0", R.layout.login_activity_auth_code);
      sKeys.put("layout/login_activity_image_auth_0", R.layout.login_activity_image_auth);
      sKeys.put("layout-sw720dp/login_activity_image_auth_0", R.layout.login_activity_image_auth);
      sKeys.put("layout-sw720dp/login_activity_main_0", R.layout.login_activity_main);
      sKeys.put("layout/login_activity_main_0", R.layout.login_activity_main);
      sKeys.put("layout/login_activity_password_0", R.layout.login_activity_password);
      sKeys.put("layout-sw720dp/login_activity_password_0", R.layout.login_activity_password);
      sKeys.put("layout/login_activity_password_set_0", R.layout.login_activity_password_set);
      sKeys.put("layout-sw720dp/login_activity_password_set_0", R.layout.login_activity_password_set);
      sKeys.put("layout/login_dialog_block_puzzle_0", R.layout.login_dialog_block_puzzle);
    }
  }
}
