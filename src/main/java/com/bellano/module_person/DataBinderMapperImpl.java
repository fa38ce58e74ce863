/*
 * Resolves data-binding requests for this module's layouts. Given an Android layout resource id
 * and an inflated root view, it returns the matching ViewDataBinding. getDataBinder first turns
 * the resource id into a dense internal id through INTERNAL_ID_BY_LAYOUT_ID and requires the root
 * view to carry a tag. It then picks one of two switch methods by block of 50 ids, and that method
 * checks the exact tag string before building the binding. getLayoutId maps a root tag back to a
 * resource id via InnerLayoutIdLookup, convertBrIdToString maps a binding-variable id to its name
 * via InnerBrLookup, and all three static tables are filled once at class initialization.
 */
package com.bellano.module_person;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.databinding.ActivityBankWebviewBindingImpl;
import com.bellano.module_person.databinding.DialogCannotReceiveCodeBindingImpl;
import com.bellano.module_person.databinding.DialogDeleteTipBindingImpl;
import com.bellano.module_person.databinding.DialogUpdateBindingImpl;
import com.bellano.module_person.databinding.PersonActivityFragmentBindingImpl;
import com.bellano.module_person.databinding.PersonCalendarItemTimeBindingImpl;
import com.bellano.module_person.databinding.PersonDialogAvatarBindingImpl;
import com.bellano.module_person.databinding.PersonDialogBindingAccountManagerBindingImpl;
import com.bellano.module_person.databinding.PersonDialogBlockPuzzleBindingImpl;
import com.bellano.module_person.databinding.PersonDialogCannotReceiveCodeBindingImpl;
import com.bellano.module_person.databinding.PersonDialogSelectCertBindingImpl;
import com.bellano.module_person.databinding.PersonDialogSelectMonthBindingImpl;
import com.bellano.module_person.databinding.PersonDialogServicetypeBindingImpl;
import com.bellano.module_person.databinding.PersonDialogVipHintBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentAddBankcardBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentAwardDetailBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentAwardListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentBankListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentBecomeManagerBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentBindBankcardBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCarAuditBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCardPurchaseListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationGuideBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationOneBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentChangeCompanyBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentClauseBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCodriverListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCurriculumExaminationBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentDeclarationHealthInformationBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentEnterpriseAuditBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentEnterpriseAuditDetailedBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentEvaluateBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentExaminationResultBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentFeedbackBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentInfoBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentLearningListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentMainBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentManagerAddBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentManagerBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentManagerExplainBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentMonthlyRentBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentOrderDetectionBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentOrderListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentPurchaseMonthlyPassBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentReauthingBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentRecommBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentRecommendBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentServicepointsBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentSettingBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentSettingUpdatepasswordBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentShopPhotoBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentShopServiceBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentTaskCalendarBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentTaskDetailsBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentTearningAllListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentTestShowsThatBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentVehicleManagementBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentVideoDetailBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentWalletBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentWithdrawListBindingImpl;
import com.bellano.module_person.databinding.PersonItemActivityDescriptionBindingImpl;
import com.bellano.module_person.databinding.PersonItemAwardRankingBindingImpl;
import com.bellano.module_person.databinding.PersonItemAwardScheduleBindingImpl;
import com.bellano.module_person.databinding.PersonItemCarBindingImpl;
import com.bellano.module_person.databinding.PersonItemMainBindingImpl;
import com.bellano.module_person.databinding.PersonItemMonthlyRentBindingImpl;
import com.bellano.module_person.databinding.PersonItemPurchaseRecordBindingImpl;
import com.bellano.module_person.databinding.PersonItemRecommendBindingImpl;
import com.bellano.module_person.databinding.PersonItemTopAwardRankingBindingImpl;
import com.bellano.module_person.databinding.PersonItemVehicleManagementBindingImpl;
import com.bellano.module_person.databinding.PersonItemViceClassDriverBindingImpl;
import com.bellano.module_person.databinding.PersonLayoutMainTitleBindingImpl;
import com.bellano.module_person.databinding.PersonLayoutMainTitleBindingSw720dpImpl;
import com.bellano.module_person.databinding.PersonOrderGuideBindingImpl;
import com.bellano.module_person.databinding.PersonPurchaseRecordNullBindingImpl;
import com.bellano.module_person.databinding.PersonalCarListBindingImpl;
import com.bellano.module_person.databinding.PersonalDialogDateBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentBankcardListBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentBillingDetailsBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentCityNewBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentRechargeBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentWithdrawBindingImpl;
import com.bellano.module_person.databinding.PersonalItemCityBindingImpl;
import com.bellano.module_person.databinding.PersonalItemCityHeadBindingImpl;
import com.bellano.module_person.databinding.PersonalItemCityHotBindingImpl;
import com.bellano.module_person.databinding.PersonalItemCitySuperBindingImpl;
import com.bellano.module_person.databinding.PersonalItemRechargeBindingImpl;
import com.bellano.module_person.databinding.PersonalWithdrawmanagerFragmentBindingImpl;
import com.bellano.module_person.databinding.PopWindowWalletTip2BindingImpl;
import com.bellano.module_person.databinding.PopWindowWalletTipBindingImpl;
import com.bellano.module_person.databinding.RideSharingCarRecyclerItemOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper and overrides its lookup hooks. Instances
 * have no fields of their own, so every instance behaves the same and reads the same static tables
 * declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 92 with no gaps, one per layout, in ascending order of the layout
   * names. 0 is never assigned because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats a result not above 0 as a layout this mapper does not own. The constants
   * are used only as switch labels and as values in INTERNAL_ID_BY_LAYOUT_ID.
   */
  public static final int LAYOUT_ACTIVITYBANKWEBVIEW = 1;

  /**
   * Not the same layout as LAYOUT_PERSONDIALOGCANNOTRECEIVECODE (10). The names differ by the
   * person_ prefix, and each has its own binding class and its own expected tag, so neither tag is
   * accepted by the other's case.
   */
  public static final int LAYOUT_DIALOGCANNOTRECEIVECODE = 2;

  public static final int LAYOUT_DIALOGDELETETIP = 3;

  public static final int LAYOUT_DIALOGUPDATE = 4;

  public static final int LAYOUT_PERSONACTIVITYFRAGMENT = 5;

  public static final int LAYOUT_PERSONCALENDARITEMTIME = 6;

  public static final int LAYOUT_PERSONDIALOGAVATAR = 7;

  public static final int LAYOUT_PERSONDIALOGBINDINGACCOUNTMANAGER = 8;

  public static final int LAYOUT_PERSONDIALOGBLOCKPUZZLE = 9;

  public static final int LAYOUT_PERSONDIALOGCANNOTRECEIVECODE = 10;

  public static final int LAYOUT_PERSONDIALOGSELECTCERT = 11;

  public static final int LAYOUT_PERSONDIALOGSELECTMONTH = 12;

  public static final int LAYOUT_PERSONDIALOGSERVICETYPE = 13;

  public static final int LAYOUT_PERSONDIALOGVIPHINT = 14;

  public static final int LAYOUT_PERSONFRAGMENTADDBANKCARD = 15;

  public static final int LAYOUT_PERSONFRAGMENTAWARDDETAIL = 16;

  public static final int LAYOUT_PERSONFRAGMENTAWARDLIST = 17;

  public static final int LAYOUT_PERSONFRAGMENTBANKLIST = 18;

  public static final int LAYOUT_PERSONFRAGMENTBECOMEMANAGER = 19;

  public static final int LAYOUT_PERSONFRAGMENTBINDBANKCARD = 20;

  public static final int LAYOUT_PERSONFRAGMENTCARAUDIT = 21;

  public static final int LAYOUT_PERSONFRAGMENTCARDPURCHASELIST = 22;

  public static final int LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE = 23;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATION = 24;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE = 25;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATIONONE = 26;

  public static final int LAYOUT_PERSONFRAGMENTCHANGECOMPANY = 27;

  public static final int LAYOUT_PERSONFRAGMENTCLAUSE = 28;

  public static final int LAYOUT_PERSONFRAGMENTCODRIVERLIST = 29;

  public static final int LAYOUT_PERSONFRAGMENTCURRICULUMEXAMINATION = 30;

  public static final int LAYOUT_PERSONFRAGMENTDECLARATIONHEALTHINFORMATION = 31;

  public static final int LAYOUT_PERSONFRAGMENTENTERPRISEAUDIT = 32;

  public static final int LAYOUT_PERSONFRAGMENTENTERPRISEAUDITDETAILED = 33;

  public static final int LAYOUT_PERSONFRAGMENTEVALUATE = 34;

  public static final int LAYOUT_PERSONFRAGMENTEXAMINATIONRESULT = 35;

  public static final int LAYOUT_PERSONFRAGMENTFEEDBACK = 36;

  public static final int LAYOUT_PERSONFRAGMENTINFO = 37;

  public static final int LAYOUT_PERSONFRAGMENTLEARNINGLIST = 38;

  public static final int LAYOUT_PERSONFRAGMENTMAIN = 39;

  public static final int LAYOUT_PERSONFRAGMENTMANAGER = 40;

  public static final int LAYOUT_PERSONFRAGMENTMANAGERADD = 41;

  public static final int LAYOUT_PERSONFRAGMENTMANAGEREXPLAIN = 42;

  public static final int LAYOUT_PERSONFRAGMENTMONTHLYRENT = 43;

  public static final int LAYOUT_PERSONFRAGMENTORDERDETECTION = 44;

  public static final int LAYOUT_PERSONFRAGMENTORDERLIST = 45;

  public static final int LAYOUT_PERSONFRAGMENTPURCHASEMONTHLYPASS = 46;

  public static final int LAYOUT_PERSONFRAGMENTREAUTHING = 47;

  /**
   * recomm (48) and recommend (49) are separate layouts. Because the switch cases compare whole
   * tag strings, the shorter name is never matched as a prefix of the longer one.
   */
  public static final int LAYOUT_PERSONFRAGMENTRECOMM = 48;

  public static final int LAYOUT_PERSONFRAGMENTRECOMMEND = 49;

  /**
   * Id 50 is the last id of the first block. (50 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, where it is the final case.
   */
  public static final int LAYOUT_PERSONFRAGMENTSERVICEPOINTS = 50;

  /**
   * Id 51 opens the second block. (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
   * Renumbering a constant across the 50/51 boundary means moving its case to the other method as
   * well, or its layout will fall through to return null.
   */
  public static final int LAYOUT_PERSONFRAGMENTSETTING = 51;

  public static final int LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD = 52;

  public static final int LAYOUT_PERSONFRAGMENTSHOPPHOTO = 53;

  public static final int LAYOUT_PERSONFRAGMENTSHOPSERVICE = 54;

  public static final int LAYOUT_PERSONFRAGMENTTASKCALENDAR = 55;

  public static final int LAYOUT_PERSONFRAGMENTTASKDETAILS = 56;

  public static final int LAYOUT_PERSONFRAGMENTTEARNINGALLLIST = 57;

  public static final int LAYOUT_PERSONFRAGMENTTESTSHOWSTHAT = 58;

  public static final int LAYOUT_PERSONFRAGMENTVEHICLEMANAGEMENT = 59;

  public static final int LAYOUT_PERSONFRAGMENTVIDEODETAIL = 60;

  public static final int LAYOUT_PERSONFRAGMENTWALLET = 61;

  public static final int LAYOUT_PERSONFRAGMENTWITHDRAWLIST = 62;

  public static final int LAYOUT_PERSONITEMACTIVITYDESCRIPTION = 63;

  public static final int LAYOUT_PERSONITEMAWARDRANKING = 64;

  public static final int LAYOUT_PERSONITEMAWARDSCHEDULE = 65;

  public static final int LAYOUT_PERSONITEMCAR = 66;

  public static final int LAYOUT_PERSONITEMMAIN = 67;

  public static final int LAYOUT_PERSONITEMMONTHLYRENT = 68;

  public static final int LAYOUT_PERSONITEMPURCHASERECORD = 69;

  public static final int LAYOUT_PERSONITEMRECOMMEND = 70;

  public static final int LAYOUT_PERSONITEMTOPAWARDRANKING = 71;

  public static final int LAYOUT_PERSONITEMVEHICLEMANAGEMENT = 72;

  public static final int LAYOUT_PERSONITEMVICECLASSDRIVER = 73;

  /**
   * One id serves two root tags, one from the default layout folder and one from layout-sw720dp.
   * The switch case for this id chooses between two binding classes by tag, so the internal id
   * alone does not decide the class.
   */
  public static final int LAYOUT_PERSONLAYOUTMAINTITLE = 74;

  public static final int LAYOUT_PERSONORDERGUIDE = 75;

  public static final int LAYOUT_PERSONPURCHASERECORDNULL = 76;

  public static final int LAYOUT_PERSONALCARLIST = 77;

  public static final int LAYOUT_PERSONALDIALOGDATE = 78;

  public static final int LAYOUT_PERSONALFRAGMENTBANKCARDLIST = 79;

  public static final int LAYOUT_PERSONALFRAGMENTBILLINGDETAILS = 80;

  public static final int LAYOUT_PERSONALFRAGMENTCITYNEW = 81;

  public static final int LAYOUT_PERSONALFRAGMENTRECHARGE = 82;

  public static final int LAYOUT_PERSONALFRAGMENTWITHDRAW = 83;

  public static final int LAYOUT_PERSONALITEMCITY = 84;

  public static final int LAYOUT_PERSONALITEMCITYHEAD = 85;

  public static final int LAYOUT_PERSONALITEMCITYHOT = 86;

  public static final int LAYOUT_PERSONALITEMCITYSUPER = 87;

  public static final int LAYOUT_PERSONALITEMRECHARGE = 88;

  public static final int LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT = 89;

  public static final int LAYOUT_POPWINDOWWALLETTIP = 90;

  /**
   * pop_window_wallet_tip sorts before pop_window_wallet_tip2, so the plain tip gets 90 and this
   * one 91.
   */
  public static final int LAYOUT_POPWINDOWWALLETTIP2 = 91;

  /**
   * 92 is the highest internal id and equals the number of put calls in the static block below.
   * (92 - 1) / 50 = 1 places it in the second lookup method.
   */
  public static final int LAYOUT_RIDESHARINGCARRECYCLERITEMORDERLIST = 92;

  /**
   * Maps R.layout resource ids to the dense internal ids above. getDataBinder and the View[]
   * overload only read it after the static initializer has filled it. The initial capacity of 92
   * equals the number of entries written, so the sparse array does not grow while it is being
   * filled.
   */
  public static final SparseIntArray INTERNAL_ID_BY_LAYOUT_ID = new SparseIntArray(92);

  static {
    // Runs in the class's static initializer, so the table is complete before any instance method
    // can read it. Each R.layout id appears as a key once. If two puts shared a key, the later
    // value would replace the earlier one and that layout could no longer reach its switch case.
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.activity_bank_webview, LAYOUT_ACTIVITYBANKWEBVIEW);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.dialog_cannot_receive_code, LAYOUT_DIALOGCANNOTRECEIVECODE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.dialog_delete_tip, LAYOUT_DIALOGDELETETIP);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_activity_fragment, LAYOUT_PERSONACTIVITYFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_calendar_item_time, LAYOUT_PERSONCALENDARITEMTIME);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_dialog_avatar, LAYOUT_PERSONDIALOGAVATAR);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_dialog_binding_account_manager, LAYOUT_PERSONDIALOGBINDINGACCOUNTMANAGER);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_dialog_block_puzzle, LAYOUT_PERSONDIALOGBLOCKPUZZLE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_dialog_cannot_receive_code, LAYOUT_PERSONDIALOGCANNOTRECEIVECODE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_dialog_select_cert, LAYOUT_PERSONDIALOGSELECTCERT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_dialog_select_month, LAYOUT_PERSONDIALOGSELECTMONTH);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_dialog_servicetype, LAYOUT_PERSONDIALOGSERVICETYPE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_dialog_vip_hint, LAYOUT_PERSONDIALOGVIPHINT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_add_bankcard, LAYOUT_PERSONFRAGMENTADDBANKCARD);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_award_detail, LAYOUT_PERSONFRAGMENTAWARDDETAIL);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_award_list, LAYOUT_PERSONFRAGMENTAWARDLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_bank_list, LAYOUT_PERSONFRAGMENTBANKLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_become_manager, LAYOUT_PERSONFRAGMENTBECOMEMANAGER);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_bind_bankcard, LAYOUT_PERSONFRAGMENTBINDBANKCARD);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_car_audit, LAYOUT_PERSONFRAGMENTCARAUDIT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_card_purchase_list, LAYOUT_PERSONFRAGMENTCARDPURCHASELIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_center_updatephone_one, LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_certification, LAYOUT_PERSONFRAGMENTCERTIFICATION);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_certification_guide, LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_certification_one, LAYOUT_PERSONFRAGMENTCERTIFICATIONONE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_change_company, LAYOUT_PERSONFRAGMENTCHANGECOMPANY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_clause, LAYOUT_PERSONFRAGMENTCLAUSE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_codriver_list, LAYOUT_PERSONFRAGMENTCODRIVERLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_curriculum_examination, LAYOUT_PERSONFRAGMENTCURRICULUMEXAMINATION);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_declaration_health_information, LAYOUT_PERSONFRAGMENTDECLARATIONHEALTHINFORMATION);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_enterprise_audit, LAYOUT_PERSONFRAGMENTENTERPRISEAUDIT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_enterprise_audit_detailed, LAYOUT_PERSONFRAGMENTENTERPRISEAUDITDETAILED);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_evaluate, LAYOUT_PERSONFRAGMENTEVALUATE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_examination_result, LAYOUT_PERSONFRAGMENTEXAMINATIONRESULT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_feedback, LAYOUT_PERSONFRAGMENTFEEDBACK);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_info, LAYOUT_PERSONFRAGMENTINFO);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_learning_list, LAYOUT_PERSONFRAGMENTLEARNINGLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_main, LAYOUT_PERSONFRAGMENTMAIN);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_manager, LAYOUT_PERSONFRAGMENTMANAGER);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_manager_add, LAYOUT_PERSONFRAGMENTMANAGERADD);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_manager_explain, LAYOUT_PERSONFRAGMENTMANAGEREXPLAIN);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_monthly_rent, LAYOUT_PERSONFRAGMENTMONTHLYRENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_order_detection, LAYOUT_PERSONFRAGMENTORDERDETECTION);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_order_list, LAYOUT_PERSONFRAGMENTORDERLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_purchase_monthly_pass, LAYOUT_PERSONFRAGMENTPURCHASEMONTHLYPASS);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_reauthing, LAYOUT_PERSONFRAGMENTREAUTHING);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_recomm, LAYOUT_PERSONFRAGMENTRECOMM);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_recommend, LAYOUT_PERSONFRAGMENTRECOMMEND);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_servicepoints, LAYOUT_PERSONFRAGMENTSERVICEPOINTS);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_setting, LAYOUT_PERSONFRAGMENTSETTING);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_setting_updatepassword, LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_shop_photo, LAYOUT_PERSONFRAGMENTSHOPPHOTO);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_shop_service, LAYOUT_PERSONFRAGMENTSHOPSERVICE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_task_calendar, LAYOUT_PERSONFRAGMENTTASKCALENDAR);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_task_details, LAYOUT_PERSONFRAGMENTTASKDETAILS);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_tearning_all_list, LAYOUT_PERSONFRAGMENTTEARNINGALLLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_test_shows_that, LAYOUT_PERSONFRAGMENTTESTSHOWSTHAT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_vehicle_management, LAYOUT_PERSONFRAGMENTVEHICLEMANAGEMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_video_detail, LAYOUT_PERSONFRAGMENTVIDEODETAIL);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_wallet, LAYOUT_PERSONFRAGMENTWALLET);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_fragment_withdraw_list, LAYOUT_PERSONFRAGMENTWITHDRAWLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_activity_description, LAYOUT_PERSONITEMACTIVITYDESCRIPTION);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_award_ranking, LAYOUT_PERSONITEMAWARDRANKING);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_award_schedule, LAYOUT_PERSONITEMAWARDSCHEDULE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_car, LAYOUT_PERSONITEMCAR);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_main, LAYOUT_PERSONITEMMAIN);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_monthly_rent, LAYOUT_PERSONITEMMONTHLYRENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_purchase_record, LAYOUT_PERSONITEMPURCHASERECORD);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_recommend, LAYOUT_PERSONITEMRECOMMEND);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_top_award_ranking, LAYOUT_PERSONITEMTOPAWARDRANKING);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_vehicle_management, LAYOUT_PERSONITEMVEHICLEMANAGEMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_item_vice_class_driver, LAYOUT_PERSONITEMVICECLASSDRIVER);
    // person_layout_main_title gets a single entry although two folders provide it. Both variants
    // resolve to the same R.layout id, and the root view's tag, not this table, tells them apart
    // later in internalGetViewDataBinding1.
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_layout_main_title, LAYOUT_PERSONLAYOUTMAINTITLE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_order_guide, LAYOUT_PERSONORDERGUIDE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.person_purchase_record_null, LAYOUT_PERSONPURCHASERECORDNULL);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_car_list, LAYOUT_PERSONALCARLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_dialog_date, LAYOUT_PERSONALDIALOGDATE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_fragment_bankcard_list, LAYOUT_PERSONALFRAGMENTBANKCARDLIST);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_fragment_billing_details, LAYOUT_PERSONALFRAGMENTBILLINGDETAILS);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_fragment_city_new, LAYOUT_PERSONALFRAGMENTCITYNEW);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_fragment_recharge, LAYOUT_PERSONALFRAGMENTRECHARGE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_fragment_withdraw, LAYOUT_PERSONALFRAGMENTWITHDRAW);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_item_city, LAYOUT_PERSONALITEMCITY);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_item_city_head, LAYOUT_PERSONALITEMCITYHEAD);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_item_city_hot, LAYOUT_PERSONALITEMCITYHOT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_item_city_super, LAYOUT_PERSONALITEMCITYSUPER);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_item_recharge, LAYOUT_PERSONALITEMRECHARGE);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.personal_withdrawmanager_fragment, LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.pop_window_wallet_tip, LAYOUT_POPWINDOWWALLETTIP);
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.pop_window_wallet_tip2, LAYOUT_POPWINDOWWALLETTIP2);
    // Last entry, id 92. An id of 93 would still land in block (93 - 1) / 50 = 1. An id of 101
    // would give (101 - 1) / 50 = 2, for which getDataBinder has no case and would return null.
    INTERNAL_ID_BY_LAYOUT_ID.put(R.layout.ride_sharing_car_recycler_item_order_list, LAYOUT_RIDESHARINGCARRECYCLERITEMORDERLIST);
  }

  /**
   * Handles internal ids 1 to 50. For the matching id it compares the root tag with the exact
   * string expected for that layout and, on a match, builds that layout's binding over the given
   * view and component. A wrong tag throws IllegalArgumentException naming the layout and the tag
   * received. An id outside 1 to 50 matches no case and yields null. getDataBinder calls this only
   * for ids 1 to 50 and only with a non-null tag.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Adding a layout takes four matching pieces: a LAYOUT_ constant, an entry in
    // INTERNAL_ID_BY_LAYOUT_ID, a case in the method for its block, and a tag entry in
    // InnerLayoutIdLookup. With any one missing, that layout fails at the corresponding step.
    switch(internalId) {
      // Id 1, the lowest. getDataBinder reaches it because (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYBANKWEBVIEW: {
        // The string literal is the receiver of equals. A tag that is not a String, or is any
        // other string, therefore just yields false and reaches the throw, with no
        // ClassCastException. The expected value is the layout folder, a slash, the layout name
        // and the suffix _0.
        if ("layout/activity_bank_webview_0".equals(tag)) {
          // The binding is built over the view that was already inflated, with the component
          // passed through unchanged from getDataBinder. Each call creates a new instance, and
          // nothing is cached here.
          return new ActivityBankWebviewBindingImpl(component, view);
        }
        // Reached when the id matched but the tag did not. For example, a root tagged
        // layout-sw720dp/activity_bank_webview_0 ends here, since this case accepts only the
        // default-folder tag. The received tag is included in the message so the mismatch shows in
        // the exception.
        throw new IllegalArgumentException("The tag for activity_bank_webview is invalid. Received: " + tag);
      }
      // A tag of layout/person_dialog_cannot_receive_code_0 is rejected here even though it
      // contains this layout's name. equals requires the whole string to match, and that tag
      // belongs to case 10.
      case  LAYOUT_DIALOGCANNOTRECEIVECODE: {
        if ("layout/dialog_cannot_receive_code_0".equals(tag)) {
          return new DialogCannotReceiveCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cannot_receive_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETETIP: {
        if ("layout/dialog_delete_tip_0".equals(tag)) {
          return new DialogDeleteTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONACTIVITYFRAGMENT: {
        if ("layout/person_activity_fragment_0".equals(tag)) {
          return new PersonActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONCALENDARITEMTIME: {
        if ("layout/person_calendar_item_time_0".equals(tag)) {
          return new PersonCalendarItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_calendar_item_time is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONDIALOGAVATAR: {
        if ("layout/person_dialog_avatar_0".equals(tag)) {
          return new PersonDialogAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dialog_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONDIALOGBINDINGACCOUNTMANAGER: {
        if ("layout/person_dialog_binding_account_manager_0".equals(tag)) {
          return new PersonDialogBindingAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dialog_binding_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONDIALOGBLOCKPUZZLE: {
        if ("layout/person_dialog_block_puzzle_0".equals(tag)) {
          return new PersonDialogBlockPuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dialog_block_puzzle is invalid. Received: " + tag);
      }
      // The counterpart of case 2. This case accepts only the tag with the person_ prefix, so the
      // two dialogs cannot be swapped by tag.
      case  LAYOUT_PERSONDIALOGCANNOTRECEIVECODE: {
        if ("layout/person_dialog_cannot_receive_code_0".equals(tag)) {
          return new PersonDialogCannotReceiveCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dialog_cannot_receive_code is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONDIALOGSELECTCERT: {
        if ("layout/person_dialog_select_cert_0".equals(tag)) {
          return new PersonDialogSelectCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dialog_select_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONDIALOGSELECTMONTH: {
        if ("layout/person_dialog_select_month_0".equals(tag)) {
          return new PersonDialogSelectMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dialog_select_month is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONDIALOGSERVICETYPE: {
        if ("layout/person_dialog_servicetype_0".equals(tag)) {
          return new PersonDialogServicetypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dialog_servicetype is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONDIALOGVIPHINT: {
        if ("layout/person_dialog_vip_hint_0".equals(tag)) {
          return new PersonDialogVipHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dialog_vip_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTADDBANKCARD: {
        if ("layout/person_fragment_add_bankcard_0".equals(tag)) {
          return new PersonFragmentAddBankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_add_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTAWARDDETAIL: {
        if ("layout/person_fragment_award_detail_0".equals(tag)) {
          return new PersonFragmentAwardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_award_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTAWARDLIST: {
        if ("layout/person_fragment_award_list_0".equals(tag)) {
          return new PersonFragmentAwardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_award_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTBANKLIST: {
        if ("layout/person_fragment_bank_list_0".equals(tag)) {
          return new PersonFragmentBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTBECOMEMANAGER: {
        if ("layout/person_fragment_become_manager_0".equals(tag)) {
          return new PersonFragmentBecomeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_become_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTBINDBANKCARD: {
        if ("layout/person_fragment_bind_bankcard_0".equals(tag)) {
          return new PersonFragmentBindBankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_bind_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCARAUDIT: {
        if ("layout/person_fragment_car_audit_0".equals(tag)) {
          return new PersonFragmentCarAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_car_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCARDPURCHASELIST: {
        if ("layout/person_fragment_card_purchase_list_0".equals(tag)) {
          return new PersonFragmentCardPurchaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_card_purchase_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE: {
        if ("layout/person_fragment_center_updatephone_one_0".equals(tag)) {
          return new PersonFragmentCenterUpdatephoneOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_center_updatephone_one is invalid. Received: " + tag);
      }
      // Three certification layouts share this prefix. Only the exact tag
      // layout/person_fragment_certification_0 builds this binding; the _guide and _one tags are
      // handled by their own cases.
      case  LAYOUT_PERSONFRAGMENTCERTIFICATION: {
        if ("layout/person_fragment_certification_0".equals(tag)) {
          return new PersonFragmentCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE: {
        if ("layout/person_fragment_certification_guide_0".equals(tag)) {
          return new PersonFragmentCertificationGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_certification_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCERTIFICATIONONE: {
        if ("layout/person_fragment_certification_one_0".equals(tag)) {
          return new PersonFragmentCertificationOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_certification_one is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCHANGECOMPANY: {
        if ("layout/person_fragment_change_company_0".equals(tag)) {
          return new PersonFragmentChangeCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_change_company is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCLAUSE: {
        if ("layout/person_fragment_clause_0".equals(tag)) {
          return new PersonFragmentClauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_clause is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCODRIVERLIST: {
        if ("layout/person_fragment_codriver_list_0".equals(tag)) {
          return new PersonFragmentCodriverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_codriver_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTCURRICULUMEXAMINATION: {
        if ("layout/person_fragment_curriculum_examination_0".equals(tag)) {
          return new PersonFragmentCurriculumExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_curriculum_examination is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTDECLARATIONHEALTHINFORMATION: {
        if ("layout/person_fragment_declaration_health_information_0".equals(tag)) {
          return new PersonFragmentDeclarationHealthInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_declaration_health_information is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTENTERPRISEAUDIT: {
        if ("layout/person_fragment_enterprise_audit_0".equals(tag)) {
          return new PersonFragmentEnterpriseAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_enterprise_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTENTERPRISEAUDITDETAILED: {
        if ("layout/person_fragment_enterprise_audit_detailed_0".equals(tag)) {
          return new PersonFragmentEnterpriseAuditDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_enterprise_audit_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTEVALUATE: {
        if ("layout/person_fragment_evaluate_0".equals(tag)) {
          return new PersonFragmentEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTEXAMINATIONRESULT: {
        if ("layout/person_fragment_examination_result_0".equals(tag)) {
          return new PersonFragmentExaminationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_examination_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTFEEDBACK: {
        if ("layout/person_fragment_feedback_0".equals(tag)) {
          return new PersonFragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTINFO: {
        if ("layout/person_fragment_info_0".equals(tag)) {
          return new PersonFragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTLEARNINGLIST: {
        if ("layout/person_fragment_learning_list_0".equals(tag)) {
          return new PersonFragmentLearningListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_learning_list is invalid. Received: " + tag);
      }
      // The comparison is exact, with no trimming, case folding or prefix matching. A tag such as
      // layout/person_fragment_main_1, or one with a trailing space, reaches the throw below.
      case  LAYOUT_PERSONFRAGMENTMAIN: {
        if ("layout/person_fragment_main_0".equals(tag)) {
          return new PersonFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTMANAGER: {
        if ("layout/person_fragment_manager_0".equals(tag)) {
          return new PersonFragmentManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTMANAGERADD: {
        if ("layout/person_fragment_manager_add_0".equals(tag)) {
          return new PersonFragmentManagerAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_manager_add is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTMANAGEREXPLAIN: {
        if ("layout/person_fragment_manager_explain_0".equals(tag)) {
          return new PersonFragmentManagerExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_manager_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTMONTHLYRENT: {
        if ("layout/person_fragment_monthly_rent_0".equals(tag)) {
          return new PersonFragmentMonthlyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_monthly_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTORDERDETECTION: {
        if ("layout/person_fragment_order_detection_0".equals(tag)) {
          return new PersonFragmentOrderDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_order_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTORDERLIST: {
        if ("layout/person_fragment_order_list_0".equals(tag)) {
          return new PersonFragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTPURCHASEMONTHLYPASS: {
        if ("layout/person_fragment_purchase_monthly_pass_0".equals(tag)) {
          return new PersonFragmentPurchaseMonthlyPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_purchase_monthly_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTREAUTHING: {
        if ("layout/person_fragment_reauthing_0".equals(tag)) {
          return new PersonFragmentReauthingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_reauthing is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTRECOMM: {
        if ("layout/person_fragment_recomm_0".equals(tag)) {
          return new PersonFragmentRecommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_recomm is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTRECOMMEND: {
        if ("layout/person_fragment_recommend_0".equals(tag)) {
          return new PersonFragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_recommend is invalid. Received: " + tag);
      }
      // Id 50 is the final case of the first block. Ids from 51 upward have no case here and are
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_PERSONFRAGMENTSERVICEPOINTS: {
        if ("layout/person_fragment_servicepoints_0".equals(tag)) {
          return new PersonFragmentServicepointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_servicepoints is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not between 1 and 50. getDataBinder never passes such an id
    // to this method, so calls from within this class do not take this path.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal ids 51 to 92. Together the two
   * methods cover every id in INTERNAL_ID_BY_LAYOUT_ID, and each switch holds at most 50 cases.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this block, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_PERSONFRAGMENTSETTING: {
        if ("layout/person_fragment_setting_0".equals(tag)) {
          return new PersonFragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD: {
        if ("layout/person_fragment_setting_updatepassword_0".equals(tag)) {
          return new PersonFragmentSettingUpdatepasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_setting_updatepassword is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTSHOPPHOTO: {
        if ("layout/person_fragment_shop_photo_0".equals(tag)) {
          return new PersonFragmentShopPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_shop_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTSHOPSERVICE: {
        if ("layout/person_fragment_shop_service_0".equals(tag)) {
          return new PersonFragmentShopServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_shop_service is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTTASKCALENDAR: {
        if ("layout/person_fragment_task_calendar_0".equals(tag)) {
          return new PersonFragmentTaskCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_task_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTTASKDETAILS: {
        if ("layout/person_fragment_task_details_0".equals(tag)) {
          return new PersonFragmentTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTTEARNINGALLLIST: {
        if ("layout/person_fragment_tearning_all_list_0".equals(tag)) {
          return new PersonFragmentTearningAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_tearning_all_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTTESTSHOWSTHAT: {
        if ("layout/person_fragment_test_shows_that_0".equals(tag)) {
          return new PersonFragmentTestShowsThatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_test_shows_that is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTVEHICLEMANAGEMENT: {
        if ("layout/person_fragment_vehicle_management_0".equals(tag)) {
          return new PersonFragmentVehicleManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_vehicle_management is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTVIDEODETAIL: {
        if ("layout/person_fragment_video_detail_0".equals(tag)) {
          return new PersonFragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_video_detail is invalid. Received: " + tag);
      }
      // Worked example of the whole path: R.layout.person_fragment_wallet maps to 61, (61 - 1) /
      // 50 = 1 selects this method, and the tag layout/person_fragment_wallet_0 produces
      // PersonFragmentWalletBindingImpl.
      case  LAYOUT_PERSONFRAGMENTWALLET: {
        if ("layout/person_fragment_wallet_0".equals(tag)) {
          return new PersonFragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTWITHDRAWLIST: {
        if ("layout/person_fragment_withdraw_list_0".equals(tag)) {
          return new PersonFragmentWithdrawListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_withdraw_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMACTIVITYDESCRIPTION: {
        if ("layout/person_item_activity_description_0".equals(tag)) {
          return new PersonItemActivityDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_activity_description is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMAWARDRANKING: {
        if ("layout/person_item_award_ranking_0".equals(tag)) {
          return new PersonItemAwardRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_award_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMAWARDSCHEDULE: {
        if ("layout/person_item_award_schedule_0".equals(tag)) {
          return new PersonItemAwardScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_award_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMCAR: {
        if ("layout/person_item_car_0".equals(tag)) {
          return new PersonItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_car is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMMAIN: {
        if ("layout/person_item_main_0".equals(tag)) {
          return new PersonItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMMONTHLYRENT: {
        if ("layout/person_item_monthly_rent_0".equals(tag)) {
          return new PersonItemMonthlyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_monthly_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMPURCHASERECORD: {
        if ("layout/person_item_purchase_record_0".equals(tag)) {
          return new PersonItemPurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_purchase_record is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMRECOMMEND: {
        if ("layout/person_item_recommend_0".equals(tag)) {
          return new PersonItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMTOPAWARDRANKING: {
        if ("layout/person_item_top_award_ranking_0".equals(tag)) {
          return new PersonItemTopAwardRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_top_award_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMVEHICLEMANAGEMENT: {
        if ("layout/person_item_vehicle_management_0".equals(tag)) {
          return new PersonItemVehicleManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_vehicle_management is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMVICECLASSDRIVER: {
        if ("layout/person_item_vice_class_driver_0".equals(tag)) {
          return new PersonItemViceClassDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_vice_class_driver is invalid. Received: " + tag);
      }
      // The only layout with two accepted tags. The default-folder tag builds
      // PersonLayoutMainTitleBindingImpl and the layout-sw720dp tag builds
      // PersonLayoutMainTitleBindingSw720dpImpl. The binding class thus follows the folder the
      // view was inflated from, while the resource id and internal id stay the same.
      case  LAYOUT_PERSONLAYOUTMAINTITLE: {
        if ("layout/person_layout_main_title_0".equals(tag)) {
          return new PersonLayoutMainTitleBindingImpl(component, view);
        }
        // Checked only after the default tag has failed. The two strings cannot both match one
        // tag, so swapping the order of these checks would not change any result.
        if ("layout-sw720dp/person_layout_main_title_0".equals(tag)) {
          return new PersonLayoutMainTitleBindingSw720dpImpl(component, view);
        }
        // Any other tag ends here, including the right layout name under a folder qualifier other
        // than the two above.
        throw new IllegalArgumentException("The tag for person_layout_main_title is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONORDERGUIDE: {
        if ("layout/person_order_guide_0".equals(tag)) {
          return new PersonOrderGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_order_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONPURCHASERECORDNULL: {
        if ("layout/person_purchase_record_null_0".equals(tag)) {
          return new PersonPurchaseRecordNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_purchase_record_null is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCARLIST: {
        if ("layout/personal_car_list_0".equals(tag)) {
          return new PersonalCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALDIALOGDATE: {
        if ("layout/personal_dialog_date_0".equals(tag)) {
          return new PersonalDialogDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_dialog_date is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTBANKCARDLIST: {
        if ("layout/personal_fragment_bankcard_list_0".equals(tag)) {
          return new PersonalFragmentBankcardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_bankcard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTBILLINGDETAILS: {
        if ("layout/personal_fragment_billing_details_0".equals(tag)) {
          return new PersonalFragmentBillingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_billing_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTCITYNEW: {
        if ("layout/personal_fragment_city_new_0".equals(tag)) {
          return new PersonalFragmentCityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_city_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTRECHARGE: {
        if ("layout/personal_fragment_recharge_0".equals(tag)) {
          return new PersonalFragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTWITHDRAW: {
        if ("layout/personal_fragment_withdraw_0".equals(tag)) {
          return new PersonalFragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALITEMCITY: {
        if ("layout/personal_item_city_0".equals(tag)) {
          return new PersonalItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALITEMCITYHEAD: {
        if ("layout/personal_item_city_head_0".equals(tag)) {
          return new PersonalItemCityHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_item_city_head is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALITEMCITYHOT: {
        if ("layout/personal_item_city_hot_0".equals(tag)) {
          return new PersonalItemCityHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_item_city_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALITEMCITYSUPER: {
        if ("layout/personal_item_city_super_0".equals(tag)) {
          return new PersonalItemCitySuperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_item_city_super is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALITEMRECHARGE: {
        if ("layout/personal_item_recharge_0".equals(tag)) {
          return new PersonalItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT: {
        if ("layout/personal_withdrawmanager_fragment_0".equals(tag)) {
          return new PersonalWithdrawmanagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_withdrawmanager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWWALLETTIP: {
        if ("layout/pop_window_wallet_tip_0".equals(tag)) {
          return new PopWindowWalletTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window_wallet_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWWALLETTIP2: {
        if ("layout/pop_window_wallet_tip2_0".equals(tag)) {
          return new PopWindowWalletTip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window_wallet_tip2 is invalid. Received: " + tag);
      }
      // Id 92, the last case of the second block, since (92 - 1) / 50 = 1.
      case  LAYOUT_RIDESHARINGCARRECYCLERITEMORDERLIST: {
        if ("layout/ride_sharing_car_recycler_item_order_list_0".equals(tag)) {
          return new RideSharingCarRecyclerItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_sharing_car_recycler_item_order_list is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 51 to 92, such as 0 or 93. As with the first method, getDataBinder
    // does not send such ids here.
    return null;
  }

  /**
   * Main entry point from a layout resource id and its inflated root view to a binding. A resource
   * id missing from the table gives 0, and the method returns null without reading the tag. A
   * known id with an untagged root throws RuntimeException. A known id with a wrong tag throws
   * IllegalArgumentException from the selected method. Otherwise the result is a new binding
   * instance.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. That is why internal ids start at
    // 1: a layout this mapper does not own gets 0 here and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_ID_BY_LAYOUT_ID.get(layoutId);
    // Internal ids are never negative, so "greater than 0" means "present in the table".
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check here and the string comparison in
      // the selected method work on the same value.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch because the per-layout methods need a tag to pick a
      // binding class. This applies only to this mapper's own layouts; an unknown layout with a
      // null tag still returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. Subtracting 1 first keeps id 50 in this block, since 50 / 50 on its own
        // would be 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 would select this block. Only 51 to 92 exist, and any other id would get
        // null from the inner switch.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id this mapper does not own, or for a block number with no case, which
    // the current range of 1 to 92 cannot produce.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id, for callers that hold only the tag. Returns 0
   * for a null tag or a tag missing from InnerLayoutIdLookup, so 0 means "not found" here just as
   * in getDataBinder. Both layout/person_layout_main_title_0 and
   * layout-sw720dp/person_layout_main_title_0 give the same resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. The map's keys are all string literals, so it holds no null key, and
    // the lookup below would also give 0; this check simply skips that lookup.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup runs that nested class's static initializer on first use.
    // The tag map is therefore built the first time a tag is resolved, not when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a null would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array. For a layout of this mapper it requires a tag on the first view and throws
   * RuntimeException when that tag is missing. No dispatch follows the check, so every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same absent-means-0 translation as in the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_ID_BY_LAYOUT_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array elements are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view method, and like there it applies
        // only to layouts found in the table.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 100 are present, and
   * anything else, negatives included, returns null because SparseArray.get returns null for an
   * absent key. For example, 89 returns viewModel, 0 returns _all and 101 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first reference to InnerBrLookup runs its static initializer, so the 101-entry table is
    // built only when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of eight other modules for the data-binding library to consult alongside
   * this one. Each call builds a new ArrayList and new mapper instances, so changing the returned
   * list does not affect later calls. Only the first entry comes from the androidx data-binding
   * library; the other seven belong to other modules of the program's build.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the eight add calls below, so the list never reallocates while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The entries appear in the list in the order added, which is ascending order of their fully
    // qualified class names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.order.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. As a nested static class it is initialized only
   * when first referenced, which in the shown code happens only in convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * 101 slots for ids 0 to 100, the exact number of put calls below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      // Unlike the layout tables, id 0 is a real key here. convertBrIdToString(0) returns _all,
      // not null.
      sKeys.put(0, "_all");
      // From _all onward the ids follow the ascending character order of the names. The underscore
      // of _all sorts before any letter, and the order holds all the way down to vm_wallet_type at
      // 100.
      sKeys.put(1, "activity_activity_center_item_bean");
      sKeys.put(2, "baidu_vm_address");
      sKeys.put(3, "baidu_vm_main");
      sKeys.put(4, "baidu_vm_map");
      sKeys.put(5, "bd_vm_hot");
      sKeys.put(6, "calendar_day");
      sKeys.put(7, "calendar_vm");
      sKeys.put(8, "callCarItemBean");
      sKeys.put(9, "car_entity");
      sKeys.put(10, "cert_activity_brand_item_bean");
      sKeys.put(11, "cert_activity_brand_item_letter_bean");
      sKeys.put(12, "cert_activity_model_item_bean");
      sKeys.put(13, "cert_fragment_servicetype_item_bean");
      sKeys.put(14, "cert_fragment_traffic_operations_item_traffic_bean");
      sKeys.put(15, "cert_item_license_number_bean");
      sKeys.put(16, "cert_vm_auth_four");
      sKeys.put(17, "cert_vm_auth_one");
      sKeys.put(18, "cert_vm_auth_three");
      sKeys.put(19, "cert_vm_auth_two");
      sKeys.put(20, "cert_vm_bool");
      sKeys.put(21, "cert_vm_brand");
      sKeys.put(22, "cert_vm_city");
      sKeys.put(23, "cert_vm_color");
      sKeys.put(24, "cert_vm_license_plate");
      sKeys.put(25, "cert_vm_main");
      sKeys.put(26, "cert_vm_model");
      sKeys.put(27, "cert_vm_reauth");
      sKeys.put(28, "cert_vm_reauth_detail");
      sKeys.put(29, "cert_vm_seats");
      sKeys.put(30, "cert_vm_time_picker");
      sKeys.put(31, "cert_vm_traffic_operations");
      sKeys.put(32, "cert_vm_traffic_pay");
      sKeys.put(33, "fragment");
      sKeys.put(34, "intercity_vm_collection_tip");
      sKeys.put(35, "intercity_vm_payment_mode");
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
      sKeys.put(48, "item_purchase_record");
      sKeys.put(49, "item_recharege_entity");
      sKeys.put(50, "item_record_entity");
      sKeys.put(51, "item_ride_sharing");
      sKeys.put(52, "item_withdraw_entity");
      // Short names such as main, model, top and viewModel sit among the prefixed names purely by
      // their sort position.
      sKeys.put(53, "main");
      sKeys.put(54, "model");
      sKeys.put(55, "model_month");
      sKeys.put(56, "model_withdraw");
      sKeys.put(57, "order_activity_evaluation_detail_item");
      sKeys.put(58, "order_activity_evaluation_item_bean");
      sKeys.put(59, "order_activity_order_cancle_reason_item_bean");
      sKeys.put(60, "order_fragment_main_item_order_bean");
      sKeys.put(61, "order_item_route_detailed");
      sKeys.put(62, "order_pool_label_item_bean");
      sKeys.put(63, "order_vm_bill_detail");
      sKeys.put(64, "order_vm_confirm_bill");
      sKeys.put(65, "order_vm_evaluation");
      sKeys.put(66, "order_vm_evaluation_detail");
      sKeys.put(67, "order_vm_intercity_order_push");
      sKeys.put(68, "order_vm_order_cancle_reason");
      sKeys.put(69, "order_vm_order_push");
      sKeys.put(70, "order_vm_pool");
      sKeys.put(71, "order_vm_pop_pool");
      sKeys.put(72, "order_vm_record_tip");
      sKeys.put(73, "order_vm_route_detail");
      sKeys.put(74, "order_vm_set_address");
      sKeys.put(75, "order_vm_taxation_form");
      sKeys.put(76, "person_vm_servicetype");
      sKeys.put(77, "public_label_item_bean");
      sKeys.put(78, "rentcar_vm_order_item_bean");
      sKeys.put(79, "share_description_entity");
      sKeys.put(80, "share_entity");
      sKeys.put(81, "share_ranking_entity");
      sKeys.put(82, "specially_vm_order_cancle");
      sKeys.put(83, "specially_vm_order_prom_cancel");
      sKeys.put(84, "specially_vm_order_running");
      sKeys.put(85, "specially_vm_prompt_booking_form");
      sKeys.put(86, "top");
      sKeys.put(87, "type_style");
      sKeys.put(88, "vehicle_manager_entity");
      // Mixed-case names such as viewModel and callCarItemBean are stored exactly as written, and
      // convertBrIdToString returns them unchanged.
      sKeys.put(89, "viewModel");
      sKeys.put(90, "vm_award_detailed");
      sKeys.put(91, "vm_cannot_receive_code");
      sKeys.put(92, "vm_guide_to_order");
      sKeys.put(93, "vm_order_guide");
      sKeys.put(94, "vm_order_pay_explain");
      sKeys.put(95, "vm_order_update_address");
      sKeys.put(96, "vm_recommend");
      sKeys.put(97, "vm_update");
      sKeys.put(98, "vm_user_agreement");
      sKeys.put(99, "vm_vip_purchase_hint");
      // The highest id, 100. Counting ids 0 to 100 gives the 101 used as the capacity.
      sKeys.put(100, "vm_wallet_type");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is initialized on
   * first reference, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 93 entries: one tag per layout, plus a second tag for person_layout_main_title. HashMap
     * rounds the requested capacity of 93 up to 128 buckets, with a resize threshold of 96 at the
     * default 0.75 load factor, so filling it triggers no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Keys are the exact tag strings the switch cases compare against, and values are R.layout
      // ids. The two sides must agree; otherwise getLayoutId would accept a tag that getDataBinder
      // rejects, or the reverse.
      sKeys.put("layout/activity_bank_webview_0", R.layout.activity_bank_webview);
      sKeys.put("layout/dialog_cannot_receive_code_0", R.layout.dialog_cannot_receive_code);
      sKeys.put("layout/dialog_delete_tip_0", R.layout.dialog_delete_tip);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/person_activity_fragment_0", R.layout.person_activity_fragment);
      sKeys.put("layout/person_calendar_item_time_0", R.layout.person_calendar_item_time);
      sKeys.put("layout/person_dialog_avatar_0", R.layout.person_dialog_avatar);
      sKeys.put("layout/person_dialog_binding_account_manager_0", R.layout.person_dialog_binding_account_manager);
      sKeys.put("layout/person_dialog_block_puzzle_0", R.layout.person_dialog_block_puzzle);
      sKeys.put("layout/person_dialog_cannot_receive_code_0", R.layout.person_dialog_cannot_receive_code);
      sKeys.put("layout/person_dialog_select_cert_0", R.layout.person_dialog_select_cert);
      sKeys.put("layout/person_dialog_select_month_0", R.layout.person_dialog_select_month);
      sKeys.put("layout/person_dialog_servicetype_0", R.layout.person_dialog_servicetype);
      sKeys.put("layout/person_dialog_vip_hint_0", R.layout.person_dialog_vip_hint);
      sKeys.put("layout/person_fragment_add_bankcard_0", R.layout.person_fragment_add_bankcard);
      sKeys.put("layout/person_fragment_award_detail_0", R.layout.person_fragment_award_detail);
      sKeys.put("layout/person_fragment_award_list_0", R.layout.person_fragment_award_list);
      sKeys.put("layout/person_fragment_bank_list_0", R.layout.person_fragment_bank_list);
      sKeys.put("layout/person_fragment_become_manager_0", R.layout.person_fragment_become_manager);
      sKeys.put("layout/person_fragment_bind_bankcard_0", R.layout.person_fragment_bind_bankcard);
      sKeys.put("layout/person_fragment_car_audit_0", R.layout.person_fragment_car_audit);
      sKeys.put("layout/person_fragment_card_purchase_list_0", R.layout.person_fragment_card_purchase_list);
      sKeys.put("layout/person_fragment_center_updatephone_one_0", R.layout.person_fragment_center_updatephone_one);
      sKeys.put("layout/person_fragment_certification_0", R.layout.person_fragment_certification);
      sKeys.put("layout/person_fragment_certification_guide_0", R.layout.person_fragment_certification_guide);
      sKeys.put("layout/person_fragment_certification_one_0", R.layout.person_fragment_certification_one);
      sKeys.put("layout/person_fragment_change_company_0", R.layout.person_fragment_change_company);
      sKeys.put("layout/person_fragment_clause_0", R.layout.person_fragment_clause);
      sKeys.put("layout/person_fragment_codriver_list_0", R.layout.person_fragment_codriver_list);
      sKeys.put("layout/person_fragment_curriculum_examination_0", R.layout.person_fragment_curriculum_examination);
      sKeys.put("layout/person_fragment_declaration_health_information_0", R.layout.person_fragment_declaration_health_information);
      sKeys.put("layout/person_fragment_enterprise_audit_0", R.layout.person_fragment_enterprise_audit);
      sKeys.put("layout/person_fragment_enterprise_audit_detailed_0", R.layout.person_fragment_enterprise_audit_detailed);
      sKeys.put("layout/person_fragment_evaluate_0", R.layout.person_fragment_evaluate);
      sKeys.put("layout/person_fragment_examination_result_0", R.layout.person_fragment_examination_result);
      sKeys.put("layout/person_fragment_feedback_0", R.layout.person_fragment_feedback);
      sKeys.put("layout/person_fragment_info_0", R.layout.person_fragment_info);
      sKeys.put("layout/person_fragment_learning_list_0", R.layout.person_fragment_learning_list);
      sKeys.put("layout/person_fragment_main_0", R.layout.person_fragment_main);
      sKeys.put("layout/person_fragment_manager_0", R.layout.person_fragment_manager);
      sKeys.put("layout/person_fragment_manager_add_0", R.layout.person_fragment_manager_add);
      sKeys.put("layout/person_fragment_manager_explain_0", R.layout.person_fragment_manager_explain);
      sKeys.put("layout/person_fragment_monthly_rent_0", R.layout.person_fragment_monthly_rent);
      sKeys.put("layout/person_fragment_order_detection_0", R.layout.person_fragment_order_detection);
      sKeys.put("layout/person_fragment_order_list_0", R.layout.person_fragment_order_list);
      sKeys.put("layout/person_fragment_purchase_monthly_pass_0", R.layout.person_fragment_purchase_monthly_pass);
      sKeys.put("layout/person_fragment_reauthing_0", R.layout.person_fragment_reauthing);
      sKeys.put("layout/person_fragment_recomm_0", R.layout.person_fragment_recomm);
      sKeys.put("layout/person_fragment_recommend_0", R.layout.person_fragment_recommend);
      sKeys.put("layout/person_fragment_servicepoints_0", R.layout.person_fragment_servicepoints);
      sKeys.put("layout/person_fragment_setting_0", R.layout.person_fragment_setting);
      sKeys.put("layout/person_fragment_setting_updatepassword_0", R.layout.person_fragment_setting_updatepassword);
      sKeys.put("layout/person_fragment_shop_photo_0", R.layout.person_fragment_shop_photo);
      sKeys.put("layout/person_fragment_shop_service_0", R.layout.person_fragment_shop_service);
      sKeys.put("layout/person_fragment_task_calendar_0", R.layout.person_fragment_task_calendar);
      sKeys.put("layout/person_fragment_task_details_0", R.layout.person_fragment_task_details);
      sKeys.put("layout/person_fragment_tearning_all_list_0", R.layout.person_fragment_tearning_all_list);
      sKeys.put("layout/person_fragment_test_shows_that_0", R.layout.person_fragment_test_shows_that);
      sKeys.put("layout/person_fragment_vehicle_management_0", R.layout.person_fragment_vehicle_management);
      sKeys.put("layout/person_fragment_video_detail_0", R.layout.person_fragment_video_detail);
      sKeys.put("layout/person_fragment_wallet_0", R.layout.person_fragment_wallet);
      sKeys.put("layout/person_fragment_withdraw_list_0", R.layout.person_fragment_withdraw_list);
      sKeys.put("layout/person_item_activity_description_0", R.layout.person_item_activity_description);
      sKeys.put("layout/person_item_award_ranking_0", R.layout.person_item_award_ranking);
      sKeys.put("layout/person_item_award_schedule_0", R.layout.person_item_award_schedule);
      sKeys.put("layout/person_item_car_0", R.layout.person_item_car);
      sKeys.put("layout/person_item_main_0", R.layout.person_item_main);
      sKeys.put("layout/person_item_monthly_rent_0", R.layout.person_item_monthly_rent);
      sKeys.put("layout/person_item_purchase_record_0", R.layout.person_item_purchase_record);
      sKeys.put("layout/person_item_recommend_0", R.layout.person_item_recommend);
      sKeys.put("layout/person_item_top_award_ranking_0", R.layout.person_item_top_award_ranking);
      sKeys.put("layout/person_item_vehicle_management_0", R.layout.person_item_vehicle_management);
      sKeys.put("layout/person_item_vice_class_driver_0", R.layout.person_item_vice_class_driver);
      sKeys.put("layout/person_layout_main_title_0", R.layout.person_layout_main_title);
      // A second key with the same value as the line above. Both folder variants resolve to one
      // resource id, matching the two tags accepted by the person_layout_main_title case.
      sKeys.put("layout-sw720dp/person_layout_main_title_0", R.layout.person_layout_main_title);
      sKeys.put("layout/person_order_guide_0", R.layout.person_order_guide);
      sKeys.put("layout/person_purchase_record_null_0", R.layout.person_purchase_record_null);
      sKeys.put("layout/personal_car_list_0", R.layout.personal_car_list);
      sKeys.put("layout/personal_dialog_date_0", R.layout.personal_dialog_date);
      sKeys.put("layout/personal_fragment_bankcard_list_0", R.layout.personal_fragment_bankcard_list);
      sKeys.put("layout/personal_fragment_billing_details_0", R.layout.personal_fragment_billing_details);
      sKeys.put("layout/personal_fragment_city_new_0", R.layout.personal_fragment_city_new);
      sKeys.put("layout/personal_fragment_recharge_0", R.layout.personal_fragment_recharge);
      sKeys.put("layout/personal_fragment_withdraw_0", R.layout.personal_fragment_withdraw);
      sKeys.put("layout/personal_item_city_0", R.layout.personal_item_city);
      sKeys.put("layout/personal_item_city_head_0", R.layout.personal_item_city_head);
      sKeys.put("layout/personal_item_city_hot_0", R.layout.personal_item_city_hot);
      sKeys.put("layout/personal_item_city_super_0", R.layout.personal_item_city_super);
      sKeys.put("layout/personal_item_recharge_0", R.layout.personal_item_recharge);
      sKeys.put("layout/personal_withdrawmanager_fragment_0", R.layout.personal_withdrawmanager_fragment);
      sKeys.put("layout/pop_window_wallet_tip_0", R.layout.pop_window_wallet_tip);
      sKeys.put("layout/pop_window_wallet_tip2_0", R.layout.pop_window_wallet_tip2);
      // The last of 93 puts. HashMap iteration order does not follow this insertion order, but the
      // shown code only calls get on this map.
      sKeys.put("layout/ride_sharing_car_recycler_item_order_list_0", R.layout.ride_sharing_car_recycler_item_order_list);
    }
  }
}
