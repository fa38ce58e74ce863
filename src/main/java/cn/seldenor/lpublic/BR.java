package cn.seldenor.lpublic;

/**
 * Ids of the bindable variables of this module's layouts and of the beans that name them, as data
 * binding generates them: 0 stands for every property, the names follow in sorted order from 1.
 * A row's variable that its bean names item (EnterpriseAuditItemBean, OrderSquareBean, PriceDetail)
 * is item's id.
 */
public class BR {
  public static final int _all = 0;

  public static final int CallCarItemBean = 1;

  public static final int ItemOrderEntity = 2;

  public static final int ItemPromotionUserEntity = 3;

  public static final int ItemWithdrawEntity = 4;

  public static final int PublicLabelItemBean = 5;

  public static final int Top = 6;

  public static final int activityActivityCenterItemBean = 7;

  public static final int bean = 8;

  public static final int inviteRecord = 9;

  public static final int item = 10;

  public static final int itemAwardEntity = 11;

  public static final int itemCrossBorderOrderEntity = 12;

  public static final int itemEnterpriseAuditEntity = 10;

  public static final int itemLearnEntity = 14;

  public static final int itemOrderEntity = 15;

  public static final int itemOrderListDriverReplace = 16;

  public static final int itemOrderListSquare = 10;

  public static final int itemOrderRewardEntity = 18;

  public static final int itemWithdrawEntity = 19;

  public static final int label = 20;

  public static final int learnItem = 21;

  public static final int orderItem = 22;

  public static final int paymentSelect = 23;

  public static final int priceDetail = 10;

  public static final int top = 25;

  public static final int transactionRecord = 26;

  public static final int withdrawItem = 27;
}
