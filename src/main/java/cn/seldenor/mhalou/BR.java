/*
 * Integer ids for data-binding variables, one distinct value for each, counting up by one from 0
 * to 205 with no gaps. DataBinderMapperImpl.InnerBrLookup maps 0 to 60 back to names for
 * convertBrIdToString. Ids from 61 upward have no entry there, so that method returns null for
 * them.
 */
package cn.seldenor.mhalou;

public class BR {
  /**
   * Zero sits apart from every named variable; in androidx data binding it stands for all
   * properties at once, as used when notifying that every binding should refresh.
   */
  public static final int _all = 0;

  /**
   * Ids 1 to 60 follow the alphabetical order of their names, so inserting a name here shifts the
   * number of each later entry; code that stored a raw number instead of the constant would then
   * point at a different variable.
   */
  public static final int activityActivityCenterItemBean = 1;

  public static final int baiduVmAddress = 2;

  public static final int baiduVmMain = 3;

  public static final int baiduVmMap = 4;

  public static final int bdVmHot = 5;

  /**
   * InnerBrLookup spells this name the same as the field, while most of its names are lower-case
   * words joined by underscores, so convertBrIdToString(6) gives "callCarItemBean" but
   * convertBrIdToString(1) gives "activity_activity_center_item_bean".
   */
  public static final int callCarItemBean = 6;

  /**
   * Kept in the same form in InnerBrLookup, so id 7 converts back to "fragment".
   */
  public static final int fragment = 7;

  /**
   * Converts back as "halou_fragment_main_item_order_bean": each capital letter of the field
   * starts a new underscore-separated word.
   */
  public static final int halouFragmentMainItemOrderBean = 8;

  public static final int halouItemPushImageBg = 9;

  public static final int halouItemPushPromptBg = 10;

  public static final int halouVmMain = 11;

  public static final int halouVmOrderDetail = 12;

  public static final int intercityVmCollectionTip = 13;

  public static final int intercityVmPaymentMode = 14;

  public static final int itemAwardEntity = 15;

  public static final int itemBaiduVmAddress = 16;

  public static final int itemCrossBorderOrderEntity = 17;

  public static final int itemEnterpriseAuditEntity = 18;

  public static final int itemLearnEntity = 19;

  public static final int itemOrderEntity = 20;

  public static final int itemOrderListDriverReplace = 21;

  public static final int itemOrderListSquare = 22;

  public static final int itemOrderRewardEntity = 23;

  /**
   * The lower-case p keeps "orderprice" as one word, so id 24 converts back to
   * "item_orderprice_entity" rather than splitting it.
   */
  public static final int itemOrderpriceEntity = 24;

  public static final int itemPaymentEntity = 25;

  public static final int itemPromotionUserEntity = 26;

  public static final int itemRecordEntity = 27;

  public static final int itemWithdrawEntity = 28;

  public static final int orderActivityEvaluationDetailItem = 29;

  public static final int orderActivityEvaluationItemBean = 30;

  public static final int orderActivityOrderCancleReasonItemBean = 31;

  /**
   * Ids 8 and 32 both end in "FragmentMainItemOrderBean" and differ only by prefix; the prefix is
   * what keeps them distinct ids.
   */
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

  /**
   * Id 48 converts back as "public_label_item_bean".
   */
  public static final int publicLabelItemBean = 48;

  public static final int rentcarVmOrderItemBean = 49;

  public static final int speciallyVmOrderCancle = 50;

  public static final int speciallyVmOrderPromCancel = 51;

  public static final int speciallyVmOrderRunning = 52;

  public static final int speciallyVmPromptBookingForm = 53;

  /**
   * Id 54 keeps its plain form "top" in InnerBrLookup.
   */
  public static final int top = 54;

  /**
   * Id 55 converts back to "type_style", while the neighbouring 56 keeps the unsplit "viewModel".
   */
  public static final int typeStyle = 55;

  /**
   * Converting 56 gives "viewModel" unchanged.
   */
  public static final int viewModel = 56;

  public static final int vmGuideToOrder = 57;

  public static final int vmOrderPayExplain = 58;

  public static final int vmOrderUpdateAddress = 59;

  /**
   * Highest id with a name in InnerBrLookup; its capacity of 61 matches exactly ids 0 to 60.
   */
  public static final int vmUserAgreement = 60;

  /**
   * From here on each name is only the number it holds; convertBrIdToString(61) finds no key and
   * returns null, the same for every id up to 205.
   */
  public static final int bindingId61 = 61;

  public static final int bindingId62 = 62;

  public static final int bindingId63 = 63;

  public static final int bindingId64 = 64;

  public static final int bindingId65 = 65;

  public static final int bindingId66 = 66;

  public static final int bindingId67 = 67;

  public static final int bindingId68 = 68;

  public static final int bindingId69 = 69;

  public static final int bindingId70 = 70;

  public static final int bindingId71 = 71;

  public static final int bindingId72 = 72;

  public static final int bindingId73 = 73;

  public static final int bindingId74 = 74;

  public static final int bindingId75 = 75;

  public static final int bindingId76 = 76;

  public static final int bindingId77 = 77;

  public static final int bindingId78 = 78;

  public static final int bindingId79 = 79;

  public static final int bindingId80 = 80;

  public static final int bindingId81 = 81;

  public static final int bindingId82 = 82;

  public static final int bindingId83 = 83;

  public static final int bindingId84 = 84;

  public static final int bindingId85 = 85;

  public static final int bindingId86 = 86;

  public static final int bindingId87 = 87;

  public static final int bindingId88 = 88;

  public static final int bindingId89 = 89;

  public static final int bindingId90 = 90;

  public static final int bindingId91 = 91;

  public static final int bindingId92 = 92;

  public static final int bindingId93 = 93;

  public static final int bindingId94 = 94;

  public static final int bindingId95 = 95;

  public static final int bindingId96 = 96;

  public static final int bindingId97 = 97;

  public static final int bindingId98 = 98;

  public static final int bindingId99 = 99;

  /**
   * The suffix of each of these names equals its value, so bindingId100 is 100; renumbering one of
   * them would break that match.
   */
  public static final int bindingId100 = 100;

  public static final int bindingId101 = 101;

  public static final int bindingId102 = 102;

  public static final int bindingId103 = 103;

  public static final int bindingId104 = 104;

  public static final int bindingId105 = 105;

  public static final int bindingId106 = 106;

  public static final int bindingId107 = 107;

  public static final int bindingId108 = 108;

  public static final int bindingId109 = 109;

  public static final int bindingId110 = 110;

  public static final int bindingId111 = 111;

  public static final int bindingId112 = 112;

  public static final int bindingId113 = 113;

  public static final int bindingId114 = 114;

  public static final int bindingId115 = 115;

  public static final int bindingId116 = 116;

  public static final int bindingId117 = 117;

  public static final int bindingId118 = 118;

  public static final int bindingId119 = 119;

  public static final int bindingId120 = 120;

  public static final int bindingId121 = 121;

  public static final int bindingId122 = 122;

  public static final int bindingId123 = 123;

  public static final int bindingId124 = 124;

  public static final int bindingId125 = 125;

  public static final int bindingId126 = 126;

  public static final int bindingId127 = 127;

  public static final int bindingId128 = 128;

  public static final int bindingId129 = 129;

  public static final int bindingId130 = 130;

  public static final int bindingId131 = 131;

  public static final int bindingId132 = 132;

  public static final int bindingId133 = 133;

  public static final int bindingId134 = 134;

  public static final int bindingId135 = 135;

  public static final int bindingId136 = 136;

  public static final int bindingId137 = 137;

  public static final int bindingId138 = 138;

  public static final int bindingId139 = 139;

  public static final int bindingId140 = 140;

  public static final int bindingId141 = 141;

  public static final int bindingId142 = 142;

  public static final int bindingId143 = 143;

  public static final int bindingId144 = 144;

  public static final int bindingId145 = 145;

  public static final int bindingId146 = 146;

  public static final int bindingId147 = 147;

  public static final int bindingId148 = 148;

  public static final int bindingId149 = 149;

  public static final int bindingId150 = 150;

  public static final int bindingId151 = 151;

  public static final int bindingId152 = 152;

  public static final int bindingId153 = 153;

  public static final int bindingId154 = 154;

  public static final int bindingId155 = 155;

  public static final int bindingId156 = 156;

  public static final int bindingId157 = 157;

  public static final int bindingId158 = 158;

  public static final int bindingId159 = 159;

  public static final int bindingId160 = 160;

  public static final int bindingId161 = 161;

  public static final int bindingId162 = 162;

  public static final int bindingId163 = 163;

  public static final int bindingId164 = 164;

  public static final int bindingId165 = 165;

  public static final int bindingId166 = 166;

  public static final int bindingId167 = 167;

  public static final int bindingId168 = 168;

  public static final int bindingId169 = 169;

  public static final int bindingId170 = 170;

  public static final int bindingId171 = 171;

  public static final int bindingId172 = 172;

  public static final int bindingId173 = 173;

  public static final int bindingId174 = 174;

  public static final int bindingId175 = 175;

  public static final int bindingId176 = 176;

  public static final int bindingId177 = 177;

  public static final int bindingId178 = 178;

  public static final int bindingId179 = 179;

  public static final int bindingId180 = 180;

  public static final int bindingId181 = 181;

  public static final int bindingId182 = 182;

  public static final int bindingId183 = 183;

  public static final int bindingId184 = 184;

  public static final int bindingId185 = 185;

  public static final int bindingId186 = 186;

  public static final int bindingId187 = 187;

  public static final int bindingId188 = 188;

  public static final int bindingId189 = 189;

  public static final int bindingId190 = 190;

  public static final int bindingId191 = 191;

  public static final int bindingId192 = 192;

  public static final int bindingId193 = 193;

  public static final int bindingId194 = 194;

  public static final int bindingId195 = 195;

  public static final int bindingId196 = 196;

  public static final int bindingId197 = 197;

  public static final int bindingId198 = 198;

  public static final int bindingId199 = 199;

  public static final int bindingId200 = 200;

  public static final int bindingId201 = 201;

  public static final int bindingId202 = 202;

  /**
   * Last of the numbered run; the two fields after it take 204 and 205, which also have no entry
   * in InnerBrLookup.
   */
  public static final int bindingId203 = 203;

  /** Variable of halou_fragment_main_item_order (HalouFragmentMainItemOrderBindingImpl). */
  public static final int orderBean = 204;

  /** Variable of halou_item_push_image_bg (HalouItemPushImageBgBindingImpl). */
  public static final int imageBg = 205;
}
