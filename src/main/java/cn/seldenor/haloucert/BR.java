/*
 * Maps data-binding variable names to the int ids that bindings compare in setVariable and pass to
 * notifyPropertyChanged. The first block gives every value from 0 to 203 exactly one name. The
 * cert constants at the end reuse numbers already taken there.
 */
package cn.seldenor.haloucert;

/**
 * Data binding variable ids.
 */
public class BR {
  /**
   * Id 0 is data binding's wildcard: notifyPropertyChanged(0), which notifyChange also sends,
   * tells listeners that every property changed, and a binding that receives it rebinds
   * everything.
   */
  public static final int _all = 0;
  /**
   * These are compile-time constants, so Java copies their values into every class that reads
   * them. After a number here changes, each class that uses it must be recompiled, or it keeps
   * comparing against the old value.
   */
  public static final int accountLogin = 1;
  public static final int isLoading = 2;
  public static final int password = 3;
  public static final int phoneLogin = 4;
  public static final int serviceDescription = 5;
  public static final int takeAmount = 6;
  public static final int tip = 7;
  public static final int userinfo = 8;
  public static final int vs = 9;
  /**
   * Ids 10 to 37 form a run in alphabetical order, just as 1 to 9 do. Ids 17 to 21 and 24 in this
   * run are reused by the cert constants below.
   */
  public static final int certDetailsAdapter = 10;
  public static final int certDetailsSimpleAdapter = 11;
  public static final int certStartDate = 12;
  public static final int certStartTime = 13;
  public static final int certTitle = 14;
  public static final int details = 15;
  public static final int duration = 16;
  public static final int historyAdapter = 17;
  public static final int quickAskPrice = 18;
  public static final int quickAskPriceClick = 19;
  public static final int quickCall = 20;
  public static final int quickCallClick = 21;
  public static final int quickExpander = 22;
  public static final int quickExpanderVisible = 23;
  public static final int quickPop = 24;
  public static final int quickPopVisible = 25;
  public static final int quickStartNavi = 26;
  public static final int quickStartNaviClick = 27;
  public static final int recyclerAd = 28;
  public static final int recyclerAdvert = 29;
  public static final int task = 30;
  public static final int taskAdapter = 31;
  public static final int taskList = 32;
  public static final int taskSecondDrivers = 33;
  public static final int taskSmallDetailsAdapter = 34;
  public static final int taskType = 35;
  public static final int vmAddSecondDriverForTask = 36;
  public static final int vmRollList = 37;
  /**
   * A third alphabetical run, covering ids 38 to 70.
   */
  public static final int account = 38;
  public static final int advert = 39;
  public static final int appVersion = 40;
  public static final int bankListAdapter = 41;
  public static final int bottomSheet = 42;
  public static final int bottomSheetClose = 43;
  public static final int btnAgree = 44;
  public static final int btnCancel = 45;
  public static final int btnExitOrder = 46;
  public static final int creditWithdrawOnClickListener = 47;
  public static final int creditWithdrawRVBean = 48;
  public static final int driverDetailsList = 49;
  public static final int homeTypeListAdapter = 50;
  public static final int itSnRoll = 51;
  public static final int mileage = 52;
  public static final int multipleRollList = 53;
  public static final int navi = 54;
  public static final int outsideUnits = 55;
  public static final int packageRollList = 56;
  public static final int passengerName = 57;
  public static final int passengerTelName = 58;
  /**
   * Binding classes compare ids as bare literals. The popWindowMore binding, for example, tests
   * 188 == variableId, so a setVariable call only takes effect when the caller's id comes from the
   * same table that binding was built against. 59 is simply this table's number for the name.
   */
  public static final int popWindowMore = 59;
  public static final int recyclerMoreList = 60;
  public static final int rentCarLast = 61;
  public static final int serial = 62;
  public static final int serialNum = 63;
  public static final int showOverMaxHint = 64;
  public static final int snRoll = 65;
  public static final int taodan = 66;
  public static final int typeHomeListAdapter = 67;
  public static final int typeListAdapter = 68;
  public static final int userName = 69;
  public static final int weather = 70;
  /**
   * From here to 203, each name's suffix equals its value, which continues the run from 0 without
   * gaps.
   */
  public static final int variable71 = 71;
  public static final int variable72 = 72;
  public static final int variable73 = 73;
  public static final int variable74 = 74;
  public static final int variable75 = 75;
  public static final int variable76 = 76;
  public static final int variable77 = 77;
  public static final int variable78 = 78;
  public static final int variable79 = 79;
  public static final int variable80 = 80;
  public static final int variable81 = 81;
  public static final int variable82 = 82;
  public static final int variable83 = 83;
  public static final int variable84 = 84;
  public static final int variable85 = 85;
  public static final int variable86 = 86;
  public static final int variable87 = 87;
  public static final int variable88 = 88;
  public static final int variable89 = 89;
  public static final int variable90 = 90;
  public static final int variable91 = 91;
  public static final int variable92 = 92;
  public static final int variable93 = 93;
  public static final int variable94 = 94;
  public static final int variable95 = 95;
  public static final int variable96 = 96;
  public static final int variable97 = 97;
  public static final int variable98 = 98;
  public static final int variable99 = 99;
  public static final int variable100 = 100;
  public static final int variable101 = 101;
  public static final int variable102 = 102;
  public static final int variable103 = 103;
  public static final int variable104 = 104;
  public static final int variable105 = 105;
  public static final int variable106 = 106;
  public static final int variable107 = 107;
  public static final int variable108 = 108;
  public static final int variable109 = 109;
  public static final int variable110 = 110;
  public static final int variable111 = 111;
  public static final int variable112 = 112;
  public static final int variable113 = 113;
  public static final int variable114 = 114;
  public static final int variable115 = 115;
  public static final int variable116 = 116;
  public static final int variable117 = 117;
  public static final int variable118 = 118;
  public static final int variable119 = 119;
  public static final int variable120 = 120;
  public static final int variable121 = 121;
  public static final int variable122 = 122;
  public static final int variable123 = 123;
  public static final int variable124 = 124;
  public static final int variable125 = 125;
  public static final int variable126 = 126;
  public static final int variable127 = 127;
  public static final int variable128 = 128;
  public static final int variable129 = 129;
  public static final int variable130 = 130;
  public static final int variable131 = 131;
  public static final int variable132 = 132;
  public static final int variable133 = 133;
  public static final int variable134 = 134;
  public static final int variable135 = 135;
  public static final int variable136 = 136;
  public static final int variable137 = 137;
  public static final int variable138 = 138;
  public static final int variable139 = 139;
  public static final int variable140 = 140;
  public static final int variable141 = 141;
  public static final int variable142 = 142;
  public static final int variable143 = 143;
  public static final int variable144 = 144;
  public static final int variable145 = 145;
  public static final int variable146 = 146;
  public static final int variable147 = 147;
  public static final int variable148 = 148;
  public static final int variable149 = 149;
  public static final int variable150 = 150;
  public static final int variable151 = 151;
  public static final int variable152 = 152;
  public static final int variable153 = 153;
  public static final int variable154 = 154;
  public static final int variable155 = 155;
  public static final int variable156 = 156;
  public static final int variable157 = 157;
  public static final int variable158 = 158;
  public static final int variable159 = 159;
  public static final int variable160 = 160;
  public static final int variable161 = 161;
  public static final int variable162 = 162;
  public static final int variable163 = 163;
  public static final int variable164 = 164;
  public static final int variable165 = 165;
  public static final int variable166 = 166;
  public static final int variable167 = 167;
  public static final int variable168 = 168;
  public static final int variable169 = 169;
  public static final int variable170 = 170;
  public static final int variable171 = 171;
  public static final int variable172 = 172;
  public static final int variable173 = 173;
  public static final int variable174 = 174;
  public static final int variable175 = 175;
  public static final int variable176 = 176;
  public static final int variable177 = 177;
  public static final int variable178 = 178;
  public static final int variable179 = 179;
  public static final int variable180 = 180;
  public static final int variable181 = 181;
  public static final int variable182 = 182;
  public static final int variable183 = 183;
  public static final int variable184 = 184;
  public static final int variable185 = 185;
  public static final int variable186 = 186;
  public static final int variable187 = 187;
  public static final int variable188 = 188;
  public static final int variable189 = 189;
  public static final int variable190 = 190;
  public static final int variable191 = 191;
  public static final int variable192 = 192;
  public static final int variable193 = 193;
  public static final int variable194 = 194;
  public static final int variable195 = 195;
  public static final int variable196 = 196;
  public static final int variable197 = 197;
  public static final int variable198 = 198;
  public static final int variable199 = 199;
  public static final int variable200 = 200;
  public static final int variable201 = 201;
  public static final int variable202 = 202;
  /**
   * 203 is the highest value in the table. No constant here holds a larger id.
   */
  public static final int variable203 = 203;
  /**
   * The cert variables this module's bindings use, at the numbers its DataBinderMapperImpl's
   * InnerBrLookup gives their names.
   */
  public static final int certVmAuth = 17;
  /**
   * These values share their numbers with historyAdapter, quickAskPrice, quickAskPriceClick,
   * quickCall and quickCallClick, and certVmCity shares 24 with quickPop. A handler keyed only on
   * the number therefore can't tell the two names apart, and Java rejects both names as separate
   * case labels in the same switch.
   */
  public static final int certVmAuthFour = 18;
  public static final int certVmAuthOne = 19;
  public static final int certVmAuthThree = 20;
  public static final int certVmAuthTwo = 21;
  /**
   * The cert ids are 17 to 21 and then 24. Since 22 and 23 are not cert ids, the set can't be
   * treated as one range.
   */
  public static final int certVmCity = 24;
}
