/*
 * Holds the integer ids that data binding uses to name layout variables and changed properties in
 * this module. Ids 1 to 58 carry readable names, and their values follow the alphabetical order of
 * the names DataBinderMapperImpl.InnerBrLookup gives them. Ids 59 to 203 carry only numbered
 * names, and 204 is recommendBean. Zero is reserved for "every property changed" and appears under
 * two names. Declaration order here is unrelated to value, and only the numbers matter.
 */
package cn.seldenor.ridesharingcar;

/**
 * Every field is a compile-time constant, so the compiler copies the values into each class that
 * reads them, and changing one means recompiling those readers too. Bindings match variables by
 * comparing these ints, so two variables sharing one value could not be told apart. Zero is shared
 * only because it is not a variable.
 */
public class BR {
  /**
   * Numbered ids are declared in interleaved runs, here 78, 130 and 182, which are 52 apart. In
   * every numbered name the digits equal the value, so the name, not the position, tells the id.
   */
  public static final int variableId78 = 78;
  public static final int variableId130 = 130;
  public static final int variableId182 = 182;
  public static final int variableId79 = 79;
  public static final int variableId131 = 131;
  public static final int variableId183 = 183;
  public static final int variableId80 = 80;
  public static final int variableId132 = 132;
  public static final int variableId184 = 184;
  public static final int variableId81 = 81;
  public static final int variableId133 = 133;
  public static final int variableId185 = 185;
  public static final int variableId82 = 82;
  public static final int variableId134 = 134;
  public static final int variableId186 = 186;
  public static final int variableId83 = 83;
  public static final int variableId135 = 135;
  public static final int variableId187 = 187;
  public static final int variableId84 = 84;
  public static final int variableId136 = 136;
  public static final int variableId188 = 188;
  public static final int variableId85 = 85;
  public static final int variableId137 = 137;
  public static final int variableId189 = 189;
  public static final int variableId86 = 86;
  public static final int variableId138 = 138;
  public static final int variableId190 = 190;
  public static final int variableId87 = 87;
  public static final int variableId139 = 139;
  public static final int variableId191 = 191;
  public static final int variableId88 = 88;
  public static final int variableId140 = 140;
  public static final int variableId192 = 192;
  public static final int variableId89 = 89;
  public static final int variableId141 = 141;
  public static final int variableId193 = 193;
  public static final int variableId90 = 90;
  public static final int variableId142 = 142;
  public static final int variableId194 = 194;
  public static final int variableId91 = 91;
  public static final int variableId143 = 143;
  public static final int variableId195 = 195;
  public static final int variableId92 = 92;
  public static final int variableId144 = 144;
  public static final int variableId196 = 196;
  public static final int variableId93 = 93;
  public static final int variableId145 = 145;
  public static final int variableId197 = 197;
  public static final int variableId94 = 94;
  public static final int variableId146 = 146;
  public static final int variableId198 = 198;
  public static final int variableId95 = 95;
  public static final int variableId147 = 147;
  public static final int variableId199 = 199;
  public static final int variableId96 = 96;
  public static final int variableId148 = 148;
  public static final int variableId200 = 200;
  public static final int variableId97 = 97;
  public static final int variableId149 = 149;
  public static final int variableId201 = 201;
  public static final int variableId98 = 98;
  public static final int variableId150 = 150;
  public static final int variableId202 = 202;
  public static final int variableId99 = 99;

  public static final int variableId151 = 151;

  public static final int variableId203 = 203;

  /**
   * The numbered ids run without gaps from 59 up to 203, filling the range between the last named
   * id, 58, and recommendBean at 204.
   */
  public static final int variableId100 = 100;

  public static final int variableId152 = 152;

  public static final int variableId101 = 101;

  public static final int variableId153 = 153;

  public static final int variableId102 = 102;

  public static final int variableId154 = 154;

  public static final int variableId103 = 103;

  public static final int variableId155 = 155;

  public static final int variableId104 = 104;

  public static final int variableId156 = 156;

  /**
   * This is the first readable id. Named ids run from 1 up to 58, and each value is the position
   * of its lookup string in alphabetical order.
   */
  public static final int activityActivityCenterItemBean = 1;

  /**
   * all and _all both equal 0, the value the mapper names "_all". A binding compares a reported
   * field id against it to detect a change to every property at once.
   */
  public static final int all = 0;

  public static final int variableId105 = 105;

  public static final int variableId157 = 157;

  /**
   * Lookup name baidu_vm_address. Each named constant is the camel-case form of its snake_case
   * lookup string, for example itemOrderpriceEntity for item_orderprice_entity. The exceptions are
   * callCarItemBean and viewModel, whose lookup strings keep the camel case.
   */
  public static final int baiduVmAddress = 2;

  public static final int baiduVmMain = 3;

  public static final int baiduVmMap = 4;

  public static final int bdVmHot = 5;

  public static final int variableId106 = 106;

  public static final int variableId158 = 158;

  public static final int callCarItemBean = 6;

  public static final int variableId107 = 107;

  public static final int variableId159 = 159;

  public static final int variableId108 = 108;

  public static final int variableId160 = 160;

  public static final int variableId109 = 109;

  public static final int variableId161 = 161;

  public static final int fragment = 7;

  public static final int variableId110 = 110;

  public static final int variableId162 = 162;

  /**
   * The lowest numbered id, one above vmUserAgreement at 58.
   */
  public static final int variableId59 = 59;

  public static final int variableId111 = 111;

  public static final int variableId163 = 163;

  public static final int variableId60 = 60;

  public static final int variableId112 = 112;

  public static final int variableId164 = 164;

  /**
   * Ids 8 and 9 are followed by the item group, 10 to 23. These values are consecutive because
   * their lookup strings share the item_ prefix and sort together.
   */
  public static final int intercityVmCollectionTip = 8;

  public static final int intercityVmPaymentMode = 9;

  public static final int itemAwardEntity = 10;

  public static final int itemBaiduVmAddress = 11;

  public static final int itemCrossBorderOrderEntity = 12;

  public static final int itemEnterpriseAuditEntity = 13;

  public static final int itemLearnEntity = 14;

  public static final int itemOrderEntity = 15;

  public static final int itemOrderListDriverReplace = 16;

  public static final int itemOrderListSquare = 17;

  public static final int itemOrderRewardEntity = 18;

  public static final int itemOrderpriceEntity = 19;

  public static final int itemPaymentEntity = 20;

  public static final int itemPromotionUserEntity = 21;

  public static final int itemRecordEntity = 22;

  public static final int itemWithdrawEntity = 23;

  public static final int variableId61 = 61;

  public static final int variableId113 = 113;

  public static final int variableId165 = 165;

  public static final int variableId62 = 62;

  public static final int variableId114 = 114;

  public static final int variableId166 = 166;

  public static final int variableId63 = 63;

  public static final int variableId115 = 115;

  public static final int variableId167 = 167;

  public static final int variableId64 = 64;

  public static final int variableId116 = 116;

  public static final int variableId168 = 168;

  public static final int variableId65 = 65;

  public static final int variableId117 = 117;

  public static final int variableId169 = 169;

  public static final int variableId66 = 66;

  public static final int variableId118 = 118;

  public static final int variableId170 = 170;

  /**
   * The order group runs consecutively from 24 to 42, sorted by lookup strings such as
   * order_activity_evaluation_detail_item and order_vm_taxation_form.
   */
  public static final int orderActivityEvaluationDetailItem = 24;

  public static final int orderActivityEvaluationItemBean = 25;

  public static final int orderActivityOrderCancleReasonItemBean = 26;

  public static final int orderFragmentMainItemOrderBean = 27;

  public static final int orderItemRouteDetailed = 28;

  public static final int orderPoolLabelItemBean = 29;

  public static final int orderVmBillDetail = 30;

  public static final int orderVmConfirmBill = 31;

  public static final int orderVmEvaluation = 32;

  public static final int orderVmEvaluationDetail = 33;

  public static final int orderVmIntercityOrderPush = 34;

  public static final int orderVmOrderCancleReason = 35;

  public static final int orderVmOrderPush = 36;

  public static final int orderVmPool = 37;

  public static final int orderVmPopPool = 38;

  public static final int orderVmRecordTip = 39;

  public static final int orderVmRouteDetail = 40;

  public static final int orderVmSetAddress = 41;

  public static final int orderVmTaxationForm = 42;

  public static final int variableId67 = 67;

  public static final int variableId119 = 119;

  public static final int variableId171 = 171;

  /**
   * The only id whose lookup string starts with public_, sitting between the order group and the
   * rentcar and ride-sharing ids 44 to 47.
   */
  public static final int publicLabelItemBean = 43;

  public static final int variableId68 = 68;

  public static final int variableId120 = 120;

  public static final int variableId172 = 172;

  public static final int variableId69 = 69;

  public static final int variableId121 = 121;

  public static final int variableId173 = 173;

  public static final int rentcarVmOrderItemBean = 44;

  public static final int rideSharingCarNewItemBean = 45;

  public static final int rideSharingCarVmAddressList = 46;

  public static final int rideSharingCarVmMain = 47;

  public static final int variableId70 = 70;

  public static final int variableId122 = 122;

  public static final int variableId174 = 174;

  /**
   * The specially group takes 48 to 51, after the ride_sharing_car strings and before top.
   */
  public static final int speciallyVmOrderCancle = 48;

  public static final int speciallyVmOrderPromCancel = 49;

  public static final int speciallyVmOrderRunning = 50;

  public static final int speciallyVmPromptBookingForm = 51;

  public static final int variableId71 = 71;

  public static final int variableId123 = 123;

  public static final int variableId175 = 175;

  /**
   * top and typeStyle (lookup type_style) take 52 and 53, sorted between the specially group and
   * viewModel.
   */
  public static final int top = 52;

  public static final int typeStyle = 53;

  public static final int variableId72 = 72;

  public static final int variableId124 = 124;

  public static final int variableId176 = 176;

  public static final int variableId73 = 73;

  public static final int variableId125 = 125;

  public static final int variableId177 = 177;

  /**
   * viewModel is 54, and its lookup string keeps the camel case. The vm_ strings that follow take
   * 55 to 58.
   */
  public static final int viewModel = 54;

  public static final int vmGuideToOrder = 55;

  public static final int vmOrderPayExplain = 56;

  public static final int vmOrderUpdateAddress = 57;

  public static final int vmUserAgreement = 58;

  public static final int variableId74 = 74;

  public static final int variableId126 = 126;

  public static final int variableId178 = 178;

  public static final int variableId75 = 75;

  public static final int variableId127 = 127;

  public static final int variableId179 = 179;

  public static final int variableId76 = 76;

  public static final int variableId128 = 128;

  public static final int variableId180 = 180;

  public static final int variableId77 = 77;

  public static final int variableId129 = 129;

  public static final int variableId181 = 181;
  /** The name the bindings test for "every property changed"; the same id as all. */
  public static final int _all = 0;

  /** Variable of ride_sharing_car_address_new_item (RideSharingCarAddressNewItemBindingImpl). */
  public static final int recommendBean = 204;
}
