/*
 * Turns this module's layout resource ids into binding objects for the data binding runtime, and
 * turns its variable ids into names. A layout id first becomes a local number from 1 to 30 through
 * layoutIds. getDataBinder then checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the matching binding class. getLayoutId works the other way, from such a
 * tag string back to the resource id, and convertBrIdToString reads names from InnerBrLookup.
 * layoutIds, the switch in getDataBinder and InnerLayoutIdLookup must list the same 30 layouts.
 * collectDependencies gives the enclosing merged mapper the mappers of the modules this one relies
 * on.
 */
package cn.seldenor.apublic.cert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.databinding.CertActivityBrandBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityBrandItemBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityBrandItemLetterBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityCarAddBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityEmergencyContactBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityModelBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityModelItemBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityOtherInformationBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityReauthDetailBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogColorBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogLicenseNumberBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogSeatsBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthTwoBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertLayoutTopBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertLayoutTop2BindingImpl;
import cn.seldenor.apublic.cert.databinding.PublicCertDialogCityBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityCarAddSpecialBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityTrafficPayBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogBoolBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthFourBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthOneBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthThreeBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentOtherInformationBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentReauthingBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsItemTrafficBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertItemLicenseNumberBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertItemInformationSlotBindingImpl;
import cn.seldenor.apublic.cert.databinding.PublicCertDialogTimePickerBindingImpl;
import cn.seldenor.apublic.cert.databinding.PublicCertFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 30 with no gaps and no zero, because layoutIds returns zero for a
   * resource id it does not hold. A new layout needs four things: a new number here, an entry in
   * layoutIds, a case in getDataBinder and a key in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_CERTACTIVITYBRAND = 1;

  public static final int LAYOUT_CERTACTIVITYBRANDITEM = 2;

  public static final int LAYOUT_CERTACTIVITYBRANDITEMLETTER = 3;

  public static final int LAYOUT_CERTACTIVITYCARADD = 4;

  public static final int LAYOUT_CERTACTIVITYEMERGENCYCONTACT = 5;

  public static final int LAYOUT_CERTACTIVITYMODEL = 6;

  public static final int LAYOUT_CERTACTIVITYMODELITEM = 7;

  public static final int LAYOUT_CERTACTIVITYOTHERINFORMATION = 8;

  public static final int LAYOUT_CERTACTIVITYREAUTHDETAIL = 9;

  public static final int LAYOUT_CERTDIALOGCOLOR = 10;

  public static final int LAYOUT_CERTDIALOGLICENSENUMBER = 11;

  public static final int LAYOUT_CERTDIALOGSEATS = 12;

  public static final int LAYOUT_CERTFRAGMENTAUTHTWO = 13;

  public static final int LAYOUT_CERTLAYOUTTOP = 14;

  public static final int LAYOUT_CERTLAYOUTTOP2 = 15;

  public static final int LAYOUT_PUBLICCERTDIALOGCITY = 16;

  // The layouts whose bindings were written beside the given ones.
  public static final int LAYOUT_CERTACTIVITYCARADDSPECIAL = 17;

  public static final int LAYOUT_CERTACTIVITYTRAFFICPAY = 18;

  public static final int LAYOUT_CERTDIALOGBOOL = 19;

  public static final int LAYOUT_CERTFRAGMENTAUTHFOUR = 20;

  public static final int LAYOUT_CERTFRAGMENTAUTHONE = 21;

  public static final int LAYOUT_CERTFRAGMENTAUTHTHREE = 22;

  public static final int LAYOUT_CERTFRAGMENTOTHERINFORMATION = 23;

  public static final int LAYOUT_CERTFRAGMENTREAUTHING = 24;

  public static final int LAYOUT_CERTFRAGMENTTRAFFICOPERATIONS = 25;

  public static final int LAYOUT_CERTITEMINFORMATIONSLOT = 26;

  public static final int LAYOUT_PUBLICCERTDIALOGTIMEPICKER = 27;

  public static final int LAYOUT_PUBLICCERTFRAGMENTMAIN = 28;

  public static final int LAYOUT_CERTFRAGMENTTRAFFICOPERATIONSITEMTRAFFIC = 29;

  /**
   * The highest number, 30, matches the capacity given to layoutIds and InnerLayoutIdLookup below.
   * Both containers grow past their capacity, so a thirty-first layout would still be stored.
   */
  public static final int LAYOUT_CERTITEMLICENSENUMBER = 30;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as a layout that belongs to some
   * other module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Each put pairs one layout with its own constant. If two layouts shared a constant,
    // getDataBinder would check the wrong tag for one of them and throw.
    layoutIds.put(R.layout.cert_activity_brand, LAYOUT_CERTACTIVITYBRAND);
    layoutIds.put(R.layout.cert_activity_brand_item, LAYOUT_CERTACTIVITYBRANDITEM);
    layoutIds.put(R.layout.cert_activity_brand_item_letter, LAYOUT_CERTACTIVITYBRANDITEMLETTER);
    layoutIds.put(R.layout.cert_activity_car_add, LAYOUT_CERTACTIVITYCARADD);
    layoutIds.put(R.layout.cert_activity_emergency_contact, LAYOUT_CERTACTIVITYEMERGENCYCONTACT);
    layoutIds.put(R.layout.cert_activity_model, LAYOUT_CERTACTIVITYMODEL);
    layoutIds.put(R.layout.cert_activity_model_item, LAYOUT_CERTACTIVITYMODELITEM);
    layoutIds.put(R.layout.cert_activity_other_information, LAYOUT_CERTACTIVITYOTHERINFORMATION);
    layoutIds.put(R.layout.cert_activity_reauth_detail, LAYOUT_CERTACTIVITYREAUTHDETAIL);
    layoutIds.put(R.layout.cert_dialog_color, LAYOUT_CERTDIALOGCOLOR);
    layoutIds.put(R.layout.cert_dialog_license_number, LAYOUT_CERTDIALOGLICENSENUMBER);
    layoutIds.put(R.layout.cert_dialog_seats, LAYOUT_CERTDIALOGSEATS);
    layoutIds.put(R.layout.cert_fragment_auth_two, LAYOUT_CERTFRAGMENTAUTHTWO);
    layoutIds.put(R.layout.cert_layout_top, LAYOUT_CERTLAYOUTTOP);
    layoutIds.put(R.layout.cert_layout_top2, LAYOUT_CERTLAYOUTTOP2);
    layoutIds.put(R.layout.public_cert_dialog_city, LAYOUT_PUBLICCERTDIALOGCITY);
    layoutIds.put(R.layout.cert_activity_car_add_special, LAYOUT_CERTACTIVITYCARADDSPECIAL);
    layoutIds.put(R.layout.cert_activity_traffic_pay, LAYOUT_CERTACTIVITYTRAFFICPAY);
    layoutIds.put(R.layout.cert_dialog_bool, LAYOUT_CERTDIALOGBOOL);
    layoutIds.put(R.layout.cert_fragment_auth_four, LAYOUT_CERTFRAGMENTAUTHFOUR);
    layoutIds.put(R.layout.cert_fragment_auth_one, LAYOUT_CERTFRAGMENTAUTHONE);
    layoutIds.put(R.layout.cert_fragment_auth_three, LAYOUT_CERTFRAGMENTAUTHTHREE);
    layoutIds.put(R.layout.cert_fragment_other_information, LAYOUT_CERTFRAGMENTOTHERINFORMATION);
    layoutIds.put(R.layout.cert_fragment_reauthing, LAYOUT_CERTFRAGMENTREAUTHING);
    layoutIds.put(R.layout.cert_fragment_traffic_operations, LAYOUT_CERTFRAGMENTTRAFFICOPERATIONS);
    layoutIds.put(R.layout.cert_item_information_slot, LAYOUT_CERTITEMINFORMATIONSLOT);
    layoutIds.put(R.layout.public_cert_dialog_time_picker, LAYOUT_PUBLICCERTDIALOGTIMEPICKER);
    layoutIds.put(R.layout.public_cert_fragment_main, LAYOUT_PUBLICCERTFRAGMENTMAIN);
    layoutIds.put(R.layout.cert_fragment_traffic_operations_item_traffic, LAYOUT_CERTFRAGMENTTRAFFICOPERATIONSITEMTRAFFIC);
    layoutIds.put(R.layout.cert_item_license_number, LAYOUT_CERTITEMLICENSENUMBER);
  }

  /**
   * Called with the root view of an inflated layout. For example, R.layout.cert_dialog_seats maps
   * to 12, and a root tagged "layout/cert_dialog_seats_0" yields a CertDialogSeatsBindingImpl. A
   * layout that is not in layoutIds returns null, which lets the merged mapper ask the next
   * module's mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero here means the layout is not one of this module's 30, and the method goes straight to
    // the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so a foreign layout id returns null even
      // when its root view has no tag.
      final Object tag = view.getTag();
      // For a known layout, an untagged root throws instead of returning null, so the caller
      // cannot go on to ask other mappers about it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in the numeric order of the constants. A switch matches by value, so the
      // order has no effect, but every value from 1 to 30 has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_CERTFRAGMENTTRAFFICOPERATIONSITEMTRAFFIC: {
          // Only the exact string is accepted. Calling equals on the string constant also rejects
          // a tag of another type, such as an Integer, without a cast error.
          if ("layout/cert_fragment_traffic_operations_item_traffic_0".equals(tag)) {
            return new CertFragmentTrafficOperationsItemTrafficBindingImpl(component, view);
          }
          // A mismatched tag ends here, for example a cert_item_license_number root passed with
          // this layout's id. The message carries the tag that was received.
          throw new IllegalArgumentException("The tag for cert_fragment_traffic_operations_item_traffic is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTITEMLICENSENUMBER: {
          if ("layout/cert_item_license_number_0".equals(tag)) {
            return new CertItemLicenseNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_item_license_number is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYBRAND: {
          if ("layout/cert_activity_brand_0".equals(tag)) {
            return new CertActivityBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYBRANDITEM: {
          if ("layout/cert_activity_brand_item_0".equals(tag)) {
            return new CertActivityBrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYBRANDITEMLETTER: {
          if ("layout/cert_activity_brand_item_letter_0".equals(tag)) {
            return new CertActivityBrandItemLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_brand_item_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYCARADD: {
          if ("layout/cert_activity_car_add_0".equals(tag)) {
            return new CertActivityCarAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_car_add is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYEMERGENCYCONTACT: {
          if ("layout/cert_activity_emergency_contact_0".equals(tag)) {
            return new CertActivityEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYMODEL: {
          if ("layout/cert_activity_model_0".equals(tag)) {
            return new CertActivityModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYMODELITEM: {
          if ("layout/cert_activity_model_item_0".equals(tag)) {
            return new CertActivityModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_model_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYOTHERINFORMATION: {
          if ("layout/cert_activity_other_information_0".equals(tag)) {
            return new CertActivityOtherInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_other_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYREAUTHDETAIL: {
          if ("layout/cert_activity_reauth_detail_0".equals(tag)) {
            return new CertActivityReauthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_reauth_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTDIALOGCOLOR: {
          if ("layout/cert_dialog_color_0".equals(tag)) {
            return new CertDialogColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_dialog_color is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTDIALOGLICENSENUMBER: {
          if ("layout/cert_dialog_license_number_0".equals(tag)) {
            return new CertDialogLicenseNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_dialog_license_number is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTDIALOGSEATS: {
          if ("layout/cert_dialog_seats_0".equals(tag)) {
            return new CertDialogSeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_dialog_seats is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTFRAGMENTAUTHTWO: {
          if ("layout/cert_fragment_auth_two_0".equals(tag)) {
            return new CertFragmentAuthTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_fragment_auth_two is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTLAYOUTTOP: {
          if ("layout/cert_layout_top_0".equals(tag)) {
            return new CertLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_layout_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTLAYOUTTOP2: {
          if ("layout/cert_layout_top2_0".equals(tag)) {
            return new CertLayoutTop2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_layout_top2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICCERTDIALOGCITY: {
          if ("layout/public_cert_dialog_city_0".equals(tag)) {
            return new PublicCertDialogCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_cert_dialog_city is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYCARADDSPECIAL: {
          if ("layout/cert_activity_car_add_special_0".equals(tag)) {
            return new CertActivityCarAddSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_car_add_special is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTIVITYTRAFFICPAY: {
          if ("layout/cert_activity_traffic_pay_0".equals(tag)) {
            return new CertActivityTrafficPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_traffic_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTDIALOGBOOL: {
          if ("layout/cert_dialog_bool_0".equals(tag)) {
            return new CertDialogBoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_dialog_bool is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTFRAGMENTAUTHFOUR: {
          if ("layout/cert_fragment_auth_four_0".equals(tag)) {
            return new CertFragmentAuthFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_fragment_auth_four is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTFRAGMENTAUTHONE: {
          if ("layout/cert_fragment_auth_one_0".equals(tag)) {
            return new CertFragmentAuthOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_fragment_auth_one is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTFRAGMENTAUTHTHREE: {
          if ("layout/cert_fragment_auth_three_0".equals(tag)) {
            return new CertFragmentAuthThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_fragment_auth_three is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTFRAGMENTOTHERINFORMATION: {
          if ("layout/cert_fragment_other_information_0".equals(tag)) {
            return new CertFragmentOtherInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_fragment_other_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTFRAGMENTREAUTHING: {
          if ("layout/cert_fragment_reauthing_0".equals(tag)) {
            return new CertFragmentReauthingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_fragment_reauthing is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTFRAGMENTTRAFFICOPERATIONS: {
          if ("layout/cert_fragment_traffic_operations_0".equals(tag)) {
            return new CertFragmentTrafficOperationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_fragment_traffic_operations is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTITEMINFORMATIONSLOT: {
          if ("layout/cert_item_information_slot_0".equals(tag)) {
            return new CertItemInformationSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_item_information_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICCERTDIALOGTIMEPICKER: {
          if ("layout/public_cert_dialog_time_picker_0".equals(tag)) {
            return new PublicCertDialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_cert_dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICCERTFRAGMENTMAIN: {
          if ("layout/public_cert_fragment_main_0".equals(tag)) {
            return new PublicCertFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_cert_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is missing from layoutIds, because every local
    // number has a case that either returns or throws.
    return null;
  }

  /**
   * This is the form for a layout whose root is several sibling views. Only the first view's tag
   * is examined, and a null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view form. For a known layout, an untagged views[0]
    // throws.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to
      // return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This is the inverse of the tag check in getDataBinder: "layout/cert_dialog_bool_0" gives
   * R.layout.cert_dialog_bool. A null tag, or a string that is not in the table, gives 0, which
   * means the layout is not found in this module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test is needed because unboxing a null Integer in the return would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; for example, 5 yields "cert_vm_reauth_detail".
   * SparseArray.get returns null for any id outside 0 to 13, so callers get null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the two modules this one depends on: the library's base adapters and
   * cn.seldenor.lpublic. The merged mapper adds each of them, so their layouts resolve through the
   * same lookup. Each call creates new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of variable ids 0 to 13, which is 14 entries to match the capacity. Being a
   * nested class, its table is filled only when the class is first used, on the first call to
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Keys must equal this module's BR constants. If a BR field is renumbered without the
      // matching change here, its id returns some other variable's name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "brandItem");
      // The names for ids 2 to 6 are stored with underscores, while their BR fields are in camel
      // case. convertBrIdToString returns the stored string as it is.
      sKeys.put(2, "cert_vm_city");
      sKeys.put(3, "cert_vm_color");
      sKeys.put(4, "cert_vm_license_plate");
      sKeys.put(5, "cert_vm_reauth_detail");
      sKeys.put(6, "cert_vm_seats");
      sKeys.put(7, "item");
      sKeys.put(8, "letterBean");
      sKeys.put(9, "model");
      sKeys.put(10, "modelItem");
      sKeys.put(11, "top");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "x");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, and values are the
   * R.layout ids. If an entry drifts from the switch, getLayoutId and getDataBinder disagree about
   * that layout. Like InnerBrLookup, this table is built on first use.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // These 30 entries cover the same layouts as layoutIds. HashMap lookup does not depend on
      // insertion order.
      sKeys.put("layout/cert_activity_brand_0", R.layout.cert_activity_brand);
      sKeys.put("layout/cert_activity_brand_item_0", R.layout.cert_activity_brand_item);
      sKeys.put("layout/cert_activity_brand_item_letter_0", R.layout.cert_activity_brand_item_letter);
      sKeys.put("layout/cert_activity_car_add_0", R.layout.cert_activity_car_add);
      sKeys.put("layout/cert_activity_emergency_contact_0", R.layout.cert_activity_emergency_contact);
      sKeys.put("layout/cert_activity_model_0", R.layout.cert_activity_model);
      sKeys.put("layout/cert_activity_model_item_0", R.layout.cert_activity_model_item);
      sKeys.put("layout/cert_activity_other_information_0", R.layout.cert_activity_other_information);
      sKeys.put("layout/cert_activity_reauth_detail_0", R.layout.cert_activity_reauth_detail);
      sKeys.put("layout/cert_dialog_color_0", R.layout.cert_dialog_color);
      sKeys.put("layout/cert_dialog_license_number_0", R.layout.cert_dialog_license_number);
      sKeys.put("layout/cert_dialog_seats_0", R.layout.cert_dialog_seats);
      sKeys.put("layout/cert_fragment_auth_two_0", R.layout.cert_fragment_auth_two);
      sKeys.put("layout/cert_layout_top_0", R.layout.cert_layout_top);
      sKeys.put("layout/cert_layout_top2_0", R.layout.cert_layout_top2);
      sKeys.put("layout/public_cert_dialog_city_0", R.layout.public_cert_dialog_city);
      sKeys.put("layout/cert_activity_car_add_special_0", R.layout.cert_activity_car_add_special);
      sKeys.put("layout/cert_activity_traffic_pay_0", R.layout.cert_activity_traffic_pay);
      sKeys.put("layout/cert_dialog_bool_0", R.layout.cert_dialog_bool);
      sKeys.put("layout/cert_fragment_auth_four_0", R.layout.cert_fragment_auth_four);
      sKeys.put("layout/cert_fragment_auth_one_0", R.layout.cert_fragment_auth_one);
      sKeys.put("layout/cert_fragment_auth_three_0", R.layout.cert_fragment_auth_three);
      sKeys.put("layout/cert_fragment_other_information_0", R.layout.cert_fragment_other_information);
      sKeys.put("layout/cert_fragment_reauthing_0", R.layout.cert_fragment_reauthing);
      sKeys.put("layout/cert_fragment_traffic_operations_0", R.layout.cert_fragment_traffic_operations);
      sKeys.put("layout/cert_fragment_traffic_operations_item_traffic_0", R.layout.cert_fragment_traffic_operations_item_traffic);
      sKeys.put("layout/cert_item_license_number_0", R.layout.cert_item_license_number);
      sKeys.put("layout/cert_item_information_slot_0", R.layout.cert_item_information_slot);
      sKeys.put("layout/public_cert_dialog_time_picker_0", R.layout.public_cert_dialog_time_picker);
      sKeys.put("layout/public_cert_fragment_main_0", R.layout.public_cert_fragment_main);
    }
  }
}
