/*
 * Holds the integer ids that data binding uses to name layout variables in this module; a binding
 * compares an incoming id with these constants in setVariable. The numbers follow the character
 * sort of the names, with uppercase before lowercase, which is why DialogMoreVM comes before
 * activityActivityCenterItemBean. Adding a variable can therefore shift every later id, so code
 * should refer to these constants rather than to literal numbers. The ids only hold within this
 * module's BR.
 */
package cn.seldenor.callcar;

/**
 * Variable ids of the bindings in this module, numbered as InnerBrLookup in DataBinderMapperImpl
 * names them.
 */
public class BR {
  /**
   * Id 0 is data binding's all-properties id: a change notification with it tells listeners that
   * every bindable value may have changed.
   */
  public static final int _all = 0;

  /**
   * As the only name starting with an uppercase letter, it sorts ahead of all the others and gets
   * the lowest id after _all.
   */
  public static final int DialogMoreVM = 1;

  public static final int activityActivityCenterItemBean = 2;

  public static final int baiduVmAddress = 3;

  public static final int baiduVmMain = 4;

  public static final int baiduVmMap = 5;

  public static final int bdVmHot = 6;

  public static final int callCarItemBean = 7;

  public static final int callcarMainVM = 8;

  public static final int callcarOrderHistoryVM = 9;

  public static final int fragment = 10;

  public static final int intercityVmCollectionTip = 11;

  public static final int intercityVmPaymentMode = 12;

  public static final int itemAwardEntity = 13;

  public static final int itemBaiduVmAddress = 14;

  public static final int itemCrossBorderOrderEntity = 15;

  public static final int itemEnterpriseAuditEntity = 16;

  public static final int itemLearnEntity = 17;

  public static final int itemOrderEntity = 18;

  public static final int itemOrderListDriverReplace = 19;

  public static final int itemOrderListSquare = 20;

  public static final int itemOrderRewardEntity = 21;

  public static final int itemOrderpriceEntity = 22;

  public static final int itemPaymentEntity = 23;

  public static final int itemPromotionUserEntity = 24;

  public static final int itemRecordEntity = 25;

  public static final int itemWithdrawEntity = 26;

  public static final int orderHistoryItemVm = 27;

  public static final int orderPoolItemVm = 28;

  public static final int orderActivityEvaluationDetailItem = 29;

  public static final int orderActivityEvaluationItemBean = 30;

  public static final int orderActivityOrderCancleReasonItemBean = 31;

  public static final int orderFragmentMainItemOrderBean = 32;

  public static final int orderItemRouteDetailed = 33;

  public static final int orderPoolLabelItemBean = 34;

  public static final int orderVmBillDetail = 35;

  public static final int orderVmConfirmBill = 36;

  public static final int orderVmEvaluation = 37;

  public static final int orderVmEvaluationDetail = 38;

  public static final int orderVmIntercityOrderPush = 39;

  public static final int orderVmOrderCancleReason = 40;

  public static final int orderVmOrderPush = 41;

  public static final int orderVmPool = 42;

  public static final int orderVmPopPool = 43;

  public static final int orderVmRecordTip = 44;

  public static final int orderVmRouteDetail = 45;

  public static final int orderVmSetAddress = 46;

  public static final int orderVmTaxationForm = 47;

  public static final int publicLabelItemBean = 48;

  public static final int rentcarVmOrderItemBean = 49;

  public static final int speciallyVmOrderCancle = 50;

  public static final int speciallyVmOrderPromCancel = 51;

  public static final int speciallyVmOrderRunning = 52;

  public static final int speciallyVmPromptBookingForm = 53;

  public static final int top = 54;

  public static final int typeStyle = 55;

  /**
   * Every layout in this module that declares a variable named viewModel shares this id, whatever
   * the view model type. The cert module has its own BR class, so its viewModel id need not be 56.
   */
  public static final int viewModel = 56;

  public static final int vmGuideToOrder = 57;

  public static final int vmOrderPayExplain = 58;

  public static final int vmOrderUpdateAddress = 59;

  public static final int vmUserAgreement = 60;
}
