/*
 * Holds the integer ids that name data binding variables for this module, each a public static
 * final int, so code can refer to a variable by field name instead of by number. Ids 1 to 24 are
 * numbered in alphabetical order of their names, and DataBinderMapperImpl.InnerBrLookup maps those
 * same numbers, plus 0, back to strings through convertBrIdToString. The remaining fields are
 * variableIdN ids from 25 to 203 and the name viewModel. Some of them are blank finals filled in
 * by the static block at the end rather than by initializers.
 */
package cn.seldenor.mlogin;

public class BR {
  /**
   * InnerBrLookup in DataBinderMapperImpl keys its strings on these same numbers 1 to 24, so
   * renumbering any of them here changes which string convertBrIdToString returns for that id.
   */
  public static final int activityCenterItemBean = 1;

  /**
   * For 2, InnerBrLookup gives back the string callCarItemBean, which matches this field name
   * exactly; top at 23 is the only other such match, while the item names come back in snake_case
   * form.
   */
  public static final int callCarItemBean = 2;

  public static final int itemAwardEntity = 3;

  public static final int itemCrossBorderOrderEntity = 4;

  public static final int itemEnterpriseAuditEntity = 5;

  public static final int itemLearnEntity = 6;

  public static final int itemOrderEntity = 7;

  public static final int itemOrderListDriverReplace = 8;

  public static final int itemOrderListSquare = 9;

  public static final int itemOrderRewardEntity = 10;

  public static final int itemOrderpriceEntity = 11;

  public static final int itemPaymentEntity = 12;

  public static final int itemPromotionUserEntity = 13;

  public static final int itemRecordEntity = 14;

  public static final int itemWithdrawEntity = 15;

  /**
   * Ids 16 to 20 are the five login names; each is a constant variable, so code compiled against
   * it holds the number itself, for example 16, rather than reading this field at run time.
   */
  public static final int loginVmAuthCode = 16;

  public static final int loginVmImageAuth = 17;

  public static final int loginVmMain = 18;

  public static final int loginVmPassword = 19;

  public static final int loginVmPasswordSet = 20;

  public static final int publicLabelItemBean = 21;

  public static final int rentcarVmOrderItemBean = 22;

  public static final int top = 23;

  /**
   * 24 is the highest id that InnerBrLookup has a string for; convertBrIdToString returns null for
   * every id declared below this line other than 0.
   */
  public static final int vmUserAgreement = 24;

  /**
   * Names the bindings read: _all is the same 0 as all, and viewModel takes the app-wide id 177
   * that the driver mapper names "viewModel".
   */
  public static final int _all = 0;

  /**
   * Holds the same value as variableId177 further down, so the two names are interchangeable
   * wherever an id is passed.
   */
  public static final int viewModel = 177;

  /**
   * all is a blank final: with no initializer here, Java requires the static block to assign it
   * exactly once, and because it is not a constant variable it cannot serve as a case label in a
   * switch, unlike _all.
   */
  public static final int all;

  /**
   * variableId103 to variableId107 and variableId199 are likewise blank finals set in the static
   * block; code that uses them reads the field at run time after BR is initialized, instead of
   * having the number copied in at compile time.
   */
  public static final int variableId103;

  public static final int variableId104;

  public static final int variableId105;

  public static final int variableId106;

  public static final int variableId107;

  public static final int variableId199;

  /**
   * From here on, each variableIdN field is initialized in place to the number in its own name,
   * e.g. variableId51 holds 51; the declaration order jumps around, but the order of these
   * constant fields has no effect on their values.
   */
  public static final int variableId51 = 51;

  public static final int variableId25 = 25;

  public static final int variableId77 = 77;

  public static final int variableId129 = 129;

  public static final int variableId181 = 181;

  public static final int variableId155 = 155;

  public static final int variableId52 = 52;

  public static final int variableId26 = 26;

  public static final int variableId78 = 78;

  public static final int variableId130 = 130;

  public static final int variableId182 = 182;

  public static final int variableId156 = 156;

  public static final int variableId53 = 53;

  public static final int variableId27 = 27;

  public static final int variableId79 = 79;

  public static final int variableId131 = 131;

  public static final int variableId183 = 183;

  public static final int variableId157 = 157;

  public static final int variableId54 = 54;

  public static final int variableId28 = 28;

  public static final int variableId80 = 80;

  public static final int variableId132 = 132;

  public static final int variableId184 = 184;

  public static final int variableId158 = 158;

  public static final int variableId55 = 55;

  public static final int variableId29 = 29;

  public static final int variableId81 = 81;

  public static final int variableId133 = 133;

  public static final int variableId185 = 185;

  public static final int variableId159 = 159;

  public static final int variableId56 = 56;

  public static final int variableId30 = 30;

  public static final int variableId82 = 82;

  public static final int variableId134 = 134;

  public static final int variableId186 = 186;

  /**
   * variableId108 is initialized here while its neighbours 103 to 107 are assigned in the static
   * block; both ways leave the field holding the number in its name.
   */
  public static final int variableId108 = 108;

  public static final int variableId160 = 160;

  public static final int variableId57 = 57;

  public static final int variableId31 = 31;

  public static final int variableId83 = 83;

  public static final int variableId135 = 135;

  public static final int variableId187 = 187;

  public static final int variableId109 = 109;

  public static final int variableId161 = 161;

  public static final int variableId58 = 58;

  public static final int variableId32 = 32;

  public static final int variableId84 = 84;

  public static final int variableId136 = 136;

  public static final int variableId188 = 188;

  public static final int variableId110 = 110;

  public static final int variableId162 = 162;

  public static final int variableId59 = 59;

  public static final int variableId33 = 33;

  public static final int variableId85 = 85;

  public static final int variableId137 = 137;

  public static final int variableId189 = 189;

  public static final int variableId111 = 111;

  public static final int variableId163 = 163;

  public static final int variableId60 = 60;

  public static final int variableId34 = 34;

  public static final int variableId86 = 86;

  public static final int variableId138 = 138;

  public static final int variableId190 = 190;

  public static final int variableId112 = 112;

  public static final int variableId164 = 164;

  public static final int variableId61 = 61;

  public static final int variableId35 = 35;

  public static final int variableId87 = 87;

  public static final int variableId139 = 139;

  public static final int variableId191 = 191;

  public static final int variableId113 = 113;

  public static final int variableId165 = 165;

  public static final int variableId62 = 62;

  public static final int variableId36 = 36;

  public static final int variableId88 = 88;

  public static final int variableId140 = 140;

  public static final int variableId192 = 192;

  public static final int variableId114 = 114;

  public static final int variableId166 = 166;

  public static final int variableId63 = 63;

  public static final int variableId37 = 37;

  public static final int variableId89 = 89;

  public static final int variableId141 = 141;

  public static final int variableId193 = 193;

  public static final int variableId115 = 115;

  public static final int variableId167 = 167;

  public static final int variableId64 = 64;

  public static final int variableId38 = 38;

  public static final int variableId90 = 90;

  public static final int variableId142 = 142;

  public static final int variableId194 = 194;

  public static final int variableId116 = 116;

  public static final int variableId168 = 168;

  public static final int variableId65 = 65;

  public static final int variableId39 = 39;

  public static final int variableId91 = 91;

  public static final int variableId143 = 143;

  public static final int variableId195 = 195;

  public static final int variableId117 = 117;

  public static final int variableId169 = 169;

  public static final int variableId66 = 66;

  public static final int variableId40 = 40;

  public static final int variableId92 = 92;

  public static final int variableId144 = 144;

  public static final int variableId196 = 196;

  public static final int variableId118 = 118;

  public static final int variableId170 = 170;

  public static final int variableId67 = 67;

  public static final int variableId41 = 41;

  public static final int variableId93 = 93;

  public static final int variableId145 = 145;

  public static final int variableId197 = 197;

  public static final int variableId119 = 119;

  public static final int variableId171 = 171;

  public static final int variableId68 = 68;

  public static final int variableId42 = 42;

  public static final int variableId94 = 94;

  public static final int variableId146 = 146;

  public static final int variableId198 = 198;

  public static final int variableId120 = 120;

  public static final int variableId172 = 172;

  public static final int variableId69 = 69;

  public static final int variableId43 = 43;

  public static final int variableId95 = 95;

  public static final int variableId147 = 147;

  public static final int variableId121 = 121;

  public static final int variableId173 = 173;

  public static final int variableId70 = 70;

  public static final int variableId44 = 44;

  public static final int variableId96 = 96;

  public static final int variableId148 = 148;

  /**
   * variableId200 to variableId203 are the highest ids in BR, just above the 199 that the static
   * block assigns.
   */
  public static final int variableId200 = 200;

  public static final int variableId122 = 122;

  public static final int variableId174 = 174;

  public static final int variableId71 = 71;

  public static final int variableId45 = 45;

  public static final int variableId97 = 97;

  public static final int variableId149 = 149;

  public static final int variableId201 = 201;

  public static final int variableId123 = 123;

  public static final int variableId175 = 175;

  public static final int variableId72 = 72;

  public static final int variableId46 = 46;

  public static final int variableId98 = 98;

  public static final int variableId150 = 150;

  public static final int variableId202 = 202;

  public static final int variableId124 = 124;

  public static final int variableId176 = 176;

  public static final int variableId73 = 73;

  public static final int variableId47 = 47;

  public static final int variableId99 = 99;

  public static final int variableId151 = 151;

  public static final int variableId203 = 203;

  public static final int variableId125 = 125;

  /**
   * variableId177 holds the same 177 as viewModel; InnerBrLookup has no entry for 177, so
   * convertBrIdToString returns null for either name.
   */
  public static final int variableId177 = 177;

  public static final int variableId74 = 74;

  public static final int variableId48 = 48;

  public static final int variableId100 = 100;

  public static final int variableId152 = 152;

  public static final int variableId126 = 126;

  public static final int variableId178 = 178;

  public static final int variableId75 = 75;

  public static final int variableId49 = 49;

  public static final int variableId101 = 101;

  public static final int variableId153 = 153;

  public static final int variableId127 = 127;

  public static final int variableId179 = 179;

  public static final int variableId76 = 76;

  public static final int variableId50 = 50;

  public static final int variableId102 = 102;

  public static final int variableId154 = 154;

  public static final int variableId128 = 128;

  /**
   * variableId180 is the last field declared; together the initialized fields and the static block
   * give every id from 25 to 203 exactly one field.
   */
  public static final int variableId180 = 180;

  static {
    // Assigns the six blank-final variable ids and all; each must get exactly one assignment here
    // or the class does not compile, and the order has no effect since no assignment reads another
    // field.
    variableId199 = 199;
    variableId103 = 103;
    variableId104 = 104;
    // all gets 0, the same as _all, so both names stand for one id, and convertBrIdToString(0)
    // returns "_all" for either.
    all = 0;
    variableId105 = 105;
    variableId106 = 106;
    variableId107 = 107;
  }
}
