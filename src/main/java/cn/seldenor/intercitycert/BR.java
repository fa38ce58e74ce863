/*
 * Holds the integer ids that data binding uses for bindable names, from all at 0 up to brId203.
 * For ids 0 to 50, each value is the key under which DataBinderMapperImpl.InnerBrLookup stores the
 * matching name. Two fields, all and certVmReauthDetail, are blank finals set in the static block,
 * so their values exist only after the class is initialized.
 */
package cn.seldenor.intercitycert;

public class BR {
  /**
   * Declared without a value and given 0 in the static block; as a blank final it is not a
   * compile-time constant, so code using BR.all reads the field at run time instead of having 0
   * inlined.
   */
  public static final int all;

  /**
   * Ids start at 1 and rise by one per field; convertBrIdToString(1) returns
   * "activity_activity_center_item_bean", the snake-case form of this field name.
   */
  public static final int activityActivityCenterItemBean = 1;

  /**
   * Ids 2 to 4 share the baiduVm prefix; their lookup names, such as "baidu_vm_address" for 2, put
   * an underscore before each capital and lower it.
   */
  public static final int baiduVmAddress = 2;

  public static final int baiduVmMain = 3;

  public static final int baiduVmMap = 4;

  public static final int bdVmHot = 5;

  /**
   * Not every name is converted: InnerBrLookup stores id 6 as "callCarItemBean" unchanged while
   * its neighbours 5 and 7 are snake case, so the stored string, not a rule, gives the name.
   */
  public static final int callCarItemBean = 6;

  public static final int certActivityBrandItemBean = 7;

  public static final int certActivityBrandItemLetterBean = 8;

  public static final int certActivityModelItemBean = 9;

  public static final int certFragmentServicetypeItemBean = 10;

  public static final int certFragmentTrafficOperationsItemTrafficBean = 11;

  public static final int certItemLicenseNumberBean = 12;

  /**
   * Ids 13 to 30 form the certVm group; the suffixes follow ASCII order, which puts Four (14)
   * before One (15), Three (16) and Two (17).
   */
  public static final int certVmAuth = 13;

  public static final int certVmAuthFour = 14;

  public static final int certVmAuthOne = 15;

  public static final int certVmAuthThree = 16;

  public static final int certVmAuthTwo = 17;

  public static final int certVmBool = 18;

  public static final int certVmBrand = 19;

  public static final int certVmCity = 20;

  public static final int certVmColor = 21;

  public static final int certVmLicensePlate = 22;

  public static final int certVmMain = 23;

  public static final int certVmModel = 24;

  public static final int certVmReauth = 25;

  /**
   * Given 26 in the static block rather than inline, which still fills the gap between
   * certVmReauth at 25 and certVmSeats at 27; its lookup name is "cert_vm_reauth_detail".
   */
  public static final int certVmReauthDetail;

  public static final int certVmSeats = 27;

  public static final int certVmTimePicker = 28;

  public static final int certVmTrafficOperations = 29;

  public static final int certVmTrafficPay = 30;

  /**
   * Id 31 maps to the plain name "fragment"; the ids 32 to 45 that follow all start with item.
   */
  public static final int fragment = 31;

  public static final int itemAwardEntity = 32;

  public static final int itemBaiduVmAddress = 33;

  public static final int itemCrossBorderOrderEntity = 34;

  public static final int itemEnterpriseAuditEntity = 35;

  public static final int itemLearnEntity = 36;

  public static final int itemOrderEntity = 37;

  public static final int itemOrderListDriverReplace = 38;

  public static final int itemOrderListSquare = 39;

  public static final int itemOrderRewardEntity = 40;

  /**
   * Uppercase letters sort before lowercase in the ordering used here, which is why
   * itemOrderRewardEntity takes 40 and itemOrderpriceEntity 41.
   */
  public static final int itemOrderpriceEntity = 41;

  public static final int itemPaymentEntity = 42;

  public static final int itemPromotionUserEntity = 43;

  public static final int itemRecordEntity = 44;

  public static final int itemWithdrawEntity = 45;

  public static final int model = 46;

  public static final int publicLabelItemBean = 47;

  public static final int rentcarVmOrderItemBean = 48;

  public static final int top = 49;

  /**
   * Id 50 is the highest id with a name in InnerBrLookup, whose capacity of 51 covers keys 0 to
   * 50; viewModel is stored there in camel case, like callCarItemBean.
   */
  public static final int viewModel = 50;

  /**
   * From 51 on, ids carry only numbered names and have no InnerBrLookup entry, so
   * convertBrIdToString(51) returns null, as SparseArray.get does for a missing key.
   */
  public static final int brId51 = 51;

  public static final int brId52 = 52;

  public static final int brId53 = 53;

  public static final int brId54 = 54;

  public static final int brId55 = 55;

  public static final int brId56 = 56;

  public static final int brId57 = 57;

  public static final int brId58 = 58;

  public static final int brId59 = 59;

  public static final int brId60 = 60;

  public static final int brId61 = 61;

  public static final int brId62 = 62;

  public static final int brId63 = 63;

  public static final int brId64 = 64;

  public static final int brId65 = 65;

  public static final int brId66 = 66;

  public static final int brId67 = 67;

  public static final int brId68 = 68;

  public static final int brId69 = 69;

  public static final int brId70 = 70;

  public static final int brId71 = 71;

  public static final int brId72 = 72;

  public static final int brId73 = 73;

  public static final int brId74 = 74;

  public static final int brId75 = 75;

  public static final int brId76 = 76;

  public static final int brId77 = 77;

  public static final int brId78 = 78;

  public static final int brId79 = 79;

  public static final int brId80 = 80;

  public static final int brId81 = 81;

  public static final int brId82 = 82;

  public static final int brId83 = 83;

  public static final int brId84 = 84;

  public static final int brId85 = 85;

  public static final int brId86 = 86;

  public static final int brId87 = 87;

  public static final int brId88 = 88;

  public static final int brId89 = 89;

  public static final int brId90 = 90;

  public static final int brId91 = 91;

  public static final int brId92 = 92;

  public static final int brId93 = 93;

  public static final int brId94 = 94;

  public static final int brId95 = 95;

  public static final int brId96 = 96;

  public static final int brId97 = 97;

  public static final int brId98 = 98;

  public static final int brId99 = 99;

  /**
   * Each numbered field equals the number in its name, for example brId100 is 100, so the name
   * gives the value without counting fields.
   */
  public static final int brId100 = 100;

  public static final int brId101 = 101;

  public static final int brId102 = 102;

  public static final int brId103 = 103;

  public static final int brId104 = 104;

  public static final int brId105 = 105;

  public static final int brId106 = 106;

  public static final int brId107 = 107;

  public static final int brId108 = 108;

  public static final int brId109 = 109;

  public static final int brId110 = 110;

  public static final int brId111 = 111;

  public static final int brId112 = 112;

  public static final int brId113 = 113;

  public static final int brId114 = 114;

  public static final int brId115 = 115;

  public static final int brId116 = 116;

  public static final int brId117 = 117;

  public static final int brId118 = 118;

  public static final int brId119 = 119;

  public static final int brId120 = 120;

  public static final int brId121 = 121;

  public static final int brId122 = 122;

  public static final int brId123 = 123;

  public static final int brId124 = 124;

  public static final int brId125 = 125;

  public static final int brId126 = 126;

  public static final int brId127 = 127;

  public static final int brId128 = 128;

  public static final int brId129 = 129;

  public static final int brId130 = 130;

  public static final int brId131 = 131;

  public static final int brId132 = 132;

  public static final int brId133 = 133;

  public static final int brId134 = 134;

  public static final int brId135 = 135;

  public static final int brId136 = 136;

  public static final int brId137 = 137;

  public static final int brId138 = 138;

  public static final int brId139 = 139;

  public static final int brId140 = 140;

  public static final int brId141 = 141;

  public static final int brId142 = 142;

  public static final int brId143 = 143;

  public static final int brId144 = 144;

  public static final int brId145 = 145;

  public static final int brId146 = 146;

  public static final int brId147 = 147;

  public static final int brId148 = 148;

  public static final int brId149 = 149;

  public static final int brId150 = 150;

  public static final int brId151 = 151;

  public static final int brId152 = 152;

  public static final int brId153 = 153;

  public static final int brId154 = 154;

  public static final int brId155 = 155;

  public static final int brId156 = 156;

  public static final int brId157 = 157;

  public static final int brId158 = 158;

  public static final int brId159 = 159;

  public static final int brId160 = 160;

  public static final int brId161 = 161;

  public static final int brId162 = 162;

  public static final int brId163 = 163;

  public static final int brId164 = 164;

  public static final int brId165 = 165;

  public static final int brId166 = 166;

  public static final int brId167 = 167;

  public static final int brId168 = 168;

  public static final int brId169 = 169;

  public static final int brId170 = 170;

  public static final int brId171 = 171;

  public static final int brId172 = 172;

  public static final int brId173 = 173;

  public static final int brId174 = 174;

  public static final int brId175 = 175;

  public static final int brId176 = 176;

  public static final int brId177 = 177;

  public static final int brId178 = 178;

  public static final int brId179 = 179;

  public static final int brId180 = 180;

  public static final int brId181 = 181;

  public static final int brId182 = 182;

  public static final int brId183 = 183;

  public static final int brId184 = 184;

  public static final int brId185 = 185;

  public static final int brId186 = 186;

  public static final int brId187 = 187;

  public static final int brId188 = 188;

  public static final int brId189 = 189;

  public static final int brId190 = 190;

  public static final int brId191 = 191;

  public static final int brId192 = 192;

  public static final int brId193 = 193;

  public static final int brId194 = 194;

  public static final int brId195 = 195;

  public static final int brId196 = 196;

  public static final int brId197 = 197;

  public static final int brId198 = 198;

  public static final int brId199 = 199;

  public static final int brId200 = 200;

  public static final int brId201 = 201;

  public static final int brId202 = 202;

  /**
   * brId203 holds the highest value; the numbered run from 51 to 203 has 153 fields with no gaps.
   */
  public static final int brId203 = 203;

  static {
    // Assigns the two blank finals; each must be assigned exactly once here or the class does not
    // compile.
    certVmReauthDetail = 26;
    // all keeps 0, the one id below the named range that starts at 1.
    all = 0;
  }
}
