/*
 * Maps each bindable property name to a small integer id, running from _all at 0 up to
 * bindingVariable203 at 203 with no gaps or repeats. In the data binding library these ids stand
 * in for property names. A property change is announced with one of them, and a binding compares
 * the id it receives against these constants to pick which views to refresh. Because every field
 * is a static final int with a literal value, Java copies the number into each class that reads
 * it. A renumbered id therefore only reaches code compiled after the change.
 */
package cn.seldenor.driver;

/**
 * Holds only constants and no instance fields, so callers read the ids statically and never need
 * an instance.
 */
public class BR {
  /**
   * Id 0 is the data binding library's signal that all properties changed: a binding that receives
   * 0 refreshes every bound value rather than one, so no named property may share 0.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 so none collides with _all; ac is the first of them.
   */
  public static final int ac = 1;

  public static final int banEntity = 2;

  public static final int birthdayCheckEntity = 3;

  public static final int carInfoEntity = 4;

  public static final int carInfoMessageEntity = 5;

  public static final int carInfoRightEntity = 6;

  public static final int certBean = 7;

  public static final int changeBean = 8;

  public static final int changeLoadingBean = 9;

  public static final int changeModeBean = 10;

  public static final int changeOrderEntity = 11;

  public static final int changeRestBean = 12;

  /**
   * Each id is unique across the whole class; if two names shared a value, a change to one would
   * also refresh bindings on the other.
   */
  public static final int changeUnfreezeRequest = 13;

  public static final int changeUpdateMoneyBean = 14;

  public static final int changeUpdateModeBean = 15;

  public static final int changeUpdateRestBean = 16;

  public static final int changeVersionEntity = 17;

  public static final int chooseImageviewEntity = 18;

  /**
   * Declared out of alphabetical order, between chooseImageviewEntity at 18 and createTimeEntity
   * at 21; ids follow declaration position, not name order, so sorting the names does not give
   * their values.
   */
  public static final int carCertificateInfo = 19;

  /**
   * Also out of name order, at 20, while the related driverLevelInfoMessageEntity sits at 34;
   * lookups must go by name, never by assumed neighbours.
   */
  public static final int driverLevelInfoEntity = 20;

  public static final int createTimeEntity = 21;

  public static final int deposit = 22;

  public static final int driverBorrowEntity = 23;

  public static final int driverCertEntity = 24;

  public static final int driverCertInformationEntity = 25;

  public static final int driverCertLiceneEntity = 26;

  public static final int driverIdentityBean = 27;

  public static final int driverInfo = 28;

  /**
   * driverInfo2 is a separate id from driverInfo at 28, so a change announced with 29 refreshes
   * only bindings on driverInfo2.
   */
  public static final int driverInfo2 = 29;

  public static final int driverInfoEntity = 30;

  public static final int driverInfoServiceRightEntity = 31;

  public static final int driverIntegralEntity = 32;

  public static final int driverLevelGradeEntity = 33;

  public static final int driverLevelInfoMessageEntity = 34;

  public static final int driverLevelInfoRightEntity = 35;

  public static final int driverLevelOrderEntity = 36;

  public static final int employmentContract = 37;

  public static final int enterFrom = 38;

  /**
   * Snake_case and camelCase names coexist; each spelling is its own id, so error_msg at 39
   * matches no other constant.
   */
  public static final int error_msg = 39;

  public static final int frequently = 40;

  public static final int gradePriRight = 41;

  public static final int gradePriRightItem = 42;

  public static final int hair_out_share_car = 43;

  public static final int head_img_url = 44;

  public static final int hours_online_time = 45;

  public static final int image_bg = 46;

  public static final int image_url = 47;

  public static final int imageview_id = 48;

  public static final int integral = 49;

  public static final int integralRulesEntity = 50;

  public static final int is_authentication = 51;

  public static final int is_datepicker = 52;

  public static final int is_driver_selected = 53;

  public static final int launchEntity = 54;

  public static final int logSigUpMessage = 55;

  public static final int logStrMode = 56;

  public static final int logStrModeDetail = 57;

  public static final int messageEntity = 58;

  public static final int messageEntityMessgeCenter = 59;

  public static final int modelRemark = 60;

  public static final int modelValue = 61;

  /**
   * Example: a change announced with 62 selects money alone, while 0 would select money along with
   * every other property.
   */
  public static final int money = 62;

  public static final int onlineSettlementEntity = 63;

  public static final int order = 64;

  public static final int orderCancelReason = 65;

  public static final int otherCompanyEntity = 66;

  public static final int province_name = 67;

  public static final int rateEntity = 68;

  public static final int realDriverName = 69;

  public static final int reason = 70;

  public static final int residueNum = 71;

  public static final int selectStatic = 72;

  public static final int selectTimeBean = 73;

  public static final int serviceAreaEntity = 74;

  public static final int settlementDetailsEntity = 75;

  public static final int shareCarLevel = 76;

  public static final int status_code = 77;

  public static final int storage = 78;

  public static final int storageBean = 79;

  public static final int storeAddEntity = 80;

  public static final int storeAddEntity2 = 81;

  /**
   * storeAddEntity, storeAddEntity2 and storeAddEntity3 take 80, 81 and 82; numbered siblings are
   * independent ids like any other pair.
   */
  public static final int storeAddEntity3 = 82;

  public static final int storeDelEntity = 83;

  public static final int sumPrice = 84;

  public static final int tip = 85;

  public static final int title = 86;

  public static final int trainingCourseBean = 87;

  public static final int trainingRecordBean = 88;

  public static final int trainingRecordBeanSignUp = 89;

  public static final int trainingRecordDetailsBean = 90;

  public static final int unionPayCreditCardBalanceEntity = 91;

  public static final int unionPayEntity = 92;

  public static final int unionPayOrderStateNoticeEntity = 93;

  public static final int vehiclePurchaseBean = 94;

  /**
   * visibility at 95 is a property id like its neighbours, not a view visibility flag; it only
   * identifies which property changed.
   */
  public static final int visibility = 95;

  public static final int wxpayReq = 96;

  public static final int zhimaHorseEntity = 97;

  /**
   * Named entries end here at 98; from 99 onward each name ends in its own value.
   */
  public static final int zhimaInfoRightEntity = 98;

  /**
   * bindingVariable99 opens the numbered run where the suffix equals the value, 99 here; keeping
   * suffix and value in step avoids two names mapping to one id.
   */
  public static final int bindingVariable99 = 99;

  public static final int bindingVariable100 = 100;

  public static final int bindingVariable101 = 101;

  public static final int bindingVariable102 = 102;

  public static final int bindingVariable103 = 103;

  public static final int bindingVariable104 = 104;

  public static final int bindingVariable105 = 105;

  public static final int bindingVariable106 = 106;

  public static final int bindingVariable107 = 107;

  public static final int bindingVariable108 = 108;

  public static final int bindingVariable109 = 109;

  public static final int bindingVariable110 = 110;

  public static final int bindingVariable111 = 111;

  public static final int bindingVariable112 = 112;

  public static final int bindingVariable113 = 113;

  public static final int bindingVariable114 = 114;

  public static final int bindingVariable115 = 115;

  public static final int bindingVariable116 = 116;

  public static final int bindingVariable117 = 117;

  public static final int bindingVariable118 = 118;

  public static final int bindingVariable119 = 119;

  public static final int bindingVariable120 = 120;

  public static final int bindingVariable121 = 121;

  public static final int bindingVariable122 = 122;

  public static final int bindingVariable123 = 123;

  public static final int bindingVariable124 = 124;

  /**
   * Because these are compile-time constants they may appear as case labels in a switch over a
   * received property id, for example case 125.
   */
  public static final int bindingVariable125 = 125;

  public static final int bindingVariable126 = 126;

  public static final int bindingVariable127 = 127;

  public static final int bindingVariable128 = 128;

  public static final int bindingVariable129 = 129;

  public static final int bindingVariable130 = 130;

  public static final int bindingVariable131 = 131;

  public static final int bindingVariable132 = 132;

  public static final int bindingVariable133 = 133;

  public static final int bindingVariable134 = 134;

  public static final int bindingVariable135 = 135;

  public static final int bindingVariable136 = 136;

  public static final int bindingVariable137 = 137;

  public static final int bindingVariable138 = 138;

  public static final int bindingVariable139 = 139;

  public static final int bindingVariable140 = 140;

  public static final int bindingVariable141 = 141;

  public static final int bindingVariable142 = 142;

  public static final int bindingVariable143 = 143;

  public static final int bindingVariable144 = 144;

  public static final int bindingVariable145 = 145;

  public static final int bindingVariable146 = 146;

  public static final int bindingVariable147 = 147;

  public static final int bindingVariable148 = 148;

  public static final int bindingVariable149 = 149;

  /**
   * The pattern holds here too: suffix 150, value 150, one more than the entry above it.
   */
  public static final int bindingVariable150 = 150;

  public static final int bindingVariable151 = 151;

  public static final int bindingVariable152 = 152;

  public static final int bindingVariable153 = 153;

  public static final int bindingVariable154 = 154;

  public static final int bindingVariable155 = 155;

  public static final int bindingVariable156 = 156;

  public static final int bindingVariable157 = 157;

  public static final int bindingVariable158 = 158;

  public static final int bindingVariable159 = 159;

  public static final int bindingVariable160 = 160;

  public static final int bindingVariable161 = 161;

  public static final int bindingVariable162 = 162;

  public static final int bindingVariable163 = 163;

  public static final int bindingVariable164 = 164;

  public static final int bindingVariable165 = 165;

  public static final int bindingVariable166 = 166;

  public static final int bindingVariable167 = 167;

  public static final int bindingVariable168 = 168;

  public static final int bindingVariable169 = 169;

  public static final int bindingVariable170 = 170;

  public static final int bindingVariable171 = 171;

  public static final int bindingVariable172 = 172;

  public static final int bindingVariable173 = 173;

  public static final int bindingVariable174 = 174;

  /**
   * Like its neighbours, value 175 is written as a literal rather than computed, so moving lines
   * changes no value unless the literal is edited too.
   */
  public static final int bindingVariable175 = 175;

  public static final int bindingVariable176 = 176;

  public static final int bindingVariable177 = 177;

  public static final int bindingVariable178 = 178;

  public static final int bindingVariable179 = 179;

  public static final int bindingVariable180 = 180;

  public static final int bindingVariable181 = 181;

  public static final int bindingVariable182 = 182;

  public static final int bindingVariable183 = 183;

  public static final int bindingVariable184 = 184;

  public static final int bindingVariable185 = 185;

  public static final int bindingVariable186 = 186;

  public static final int bindingVariable187 = 187;

  public static final int bindingVariable188 = 188;

  public static final int bindingVariable189 = 189;

  public static final int bindingVariable190 = 190;

  public static final int bindingVariable191 = 191;

  public static final int bindingVariable192 = 192;

  public static final int bindingVariable193 = 193;

  public static final int bindingVariable194 = 194;

  public static final int bindingVariable195 = 195;

  public static final int bindingVariable196 = 196;

  public static final int bindingVariable197 = 197;

  public static final int bindingVariable198 = 198;

  public static final int bindingVariable199 = 199;

  public static final int bindingVariable200 = 200;

  public static final int bindingVariable201 = 201;

  public static final int bindingVariable202 = 202;

  /**
   * bindingVariable203 is the highest id, giving 204 ids in all, 0 through 203; the next entry
   * would take 204 to keep the sequence gapless.
   */
  public static final int bindingVariable203 = 203;
}
