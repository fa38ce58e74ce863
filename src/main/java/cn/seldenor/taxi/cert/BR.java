/*
 * Assigns fixed integer ids to the names of data-binding variables, so generated bindings and the
 * mapper can refer to a variable by number instead of by string.
 * DataBinderMapperImpl.InnerBrLookup maps the same integers back to names, and convertBrIdToString
 * resolves an id only through that table. A value here must therefore stay equal to its key there,
 * or an id will resolve to another variable's name or to none. The named ids 1 to 50 run in
 * alphabetical order of their names, and ids 51 to 203 carry numbered names only.
 */
package cn.seldenor.taxi.cert;

public class BR {
  /**
   * Id 0 is paired with the name "_all" in the lookup table, not "all", so code that compares
   * names must use the underscored form.
   */
  public static final int all = 0;

  /**
   * Named ids start at 1 and sort alphabetically, "activity..." first; inserting a name in that
   * sequence moves every later value by one.
   */
  public static final int activityActivityCenterItemBean = 1;

  /**
   * The three baiduVm ids 2, 3 and 4 sort by suffix: Address, Main, Map.
   */
  public static final int baiduVmAddress = 2;

  public static final int baiduVmMain = 3;

  public static final int baiduVmMap = 4;

  public static final int bdVmHot = 5;

  /**
   * Its lookup name keeps camel case, "callCarItemBean", while most neighbours are stored in snake
   * case; the name is not derived from the field, so both must be kept as they stand.
   */
  public static final int callCarItemBean = 6;

  public static final int certActivityBrandItemBean = 7;

  public static final int certActivityBrandItemLetterBean = 8;

  public static final int certActivityModelItemBean = 9;

  public static final int certFragmentServicetypeItemBean = 10;

  public static final int certFragmentTrafficOperationsItemTrafficBean = 11;

  public static final int certItemLicenseNumberBean = 12;

  /**
   * The four numbered auth ids follow alphabetical, not numeric, order: Four is 14, One 15, Three
   * 16 and Two 17. Code that assumes Two follows One by one step would pick Three instead.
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

  public static final int certVmReauthDetail = 26;

  public static final int certVmSeats = 27;

  public static final int certVmTimePicker = 28;

  public static final int certVmTrafficOperations = 29;

  public static final int certVmTrafficPay = 30;

  /**
   * A bare name such as "fragment" sorts among the prefixed names by its first letter, so it sits
   * between the cert and item groups.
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

  public static final int itemOrderpriceEntity = 41;

  public static final int itemPaymentEntity = 42;

  public static final int itemPromotionUserEntity = 43;

  public static final int itemRecordEntity = 44;

  public static final int itemWithdrawEntity = 45;

  /**
   * Id 46 resolves to "model", a different variable from viewModel at 50; the two names are not
   * merged.
   */
  public static final int model = 46;

  public static final int publicLabelItemBean = 47;

  public static final int rentcarVmOrderItemBean = 48;

  public static final int top = 49;

  /**
   * The last named id. Like callCarItemBean, its lookup name "viewModel" keeps camel case.
   */
  public static final int viewModel = 50;

  /**
   * From here on the ids have only numbered names, and InnerBrLookup holds keys 0 to 50, so
   * convertBrIdToString(51) returns null rather than a name.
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

  /**
   * The highest id; together with ids 0 to 202 there are 204 values, each equal to its position,
   * so no two fields share a number.
   */
  public static final int brId99 = 99;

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

  public static final int brId203 = 203;
}
