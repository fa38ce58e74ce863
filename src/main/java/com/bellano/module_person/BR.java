package com.bellano.module_person;

/**
 * Ids of the bindable variables this module's layouts and beans name. The ids are the app-wide
 * ones that the app's mapper (cn.seldenor.driver.DataBinderMapperImpl) gives each variable name;
 * names that it does not hold follow after its last id.
 */
public class BR {
  public static final int _all = 0;

  public static final int calendarDay = 10;

  public static final int certVmReauth = 38;

  public static final int itemPurchaseRecord = 97;

  public static final int itemRideSharing = 100;

  public static final int Main = 108;

  public static final int main = 108;

  public static final int Model = 109;

  public static final int model = 109;

  public static final int modelWithdraw = 111;

  public static final int personVmServicetype = 135;

  public static final int ShareDescriptionEntity = 152;

  public static final int shareEntity = 153;

  public static final int ShareRankingEntity = 154;

  public static final int shareRankingEntity = 154;

  public static final int VehicleManagerEntity = 175;

  public static final int vehicleManagerEntity = 175;

  public static final int viewModel = 177;

  public static final int vmAwardDetailed = 178;

  public static final int vmCannotReceiveCode = 179;

  public static final int vmRecommend = 193;

  public static final int vmUpdate = 198;

  public static final int vmUserAgreement = 199;

  public static final int vmVipPurchaseHint = 201;

  public static final int vmWalletType = 202;

  public static final int bean = 204;

  public static final int descriptionItem = 205;

  public static final int item = 206;

  public static final int mainItem = 207;

  public static final int mainTop = 208;

  public static final int monthCardItem = 209;

  public static final int rankItem = 210;

  public static final int scheduleItem = 211;

  public static final int shareItem = 212;

  public static final int vm = 213;
}
