/*
 * Gives each bindable variable name of this module a fixed integer id, from 0 up to 203 with no
 * gaps. Ids 0 to 54 line up one to one with the names in DataBinderMapperImpl.InnerBrLookup. For
 * example, certVmCity = 24 is reported by convertBrIdToString(24) as "cert_vm_city". Every field
 * is a static final int constant, so Java copies the number into any class compiled against it.
 * Renumbering a field without recompiling those classes leaves them using the old id.
 */
package cn.seldenor.speciallycert;

public class BR {
    /**
     * Id 0 has two fields, all and _all below, so code using either name reaches the same slot.
     * The name lookup reports id 0 only as "_all".
     */
    public static final int all = 0;
    /** The name the generated bindings of this module read for the same id 0. */
    public static final int _all = 0;
    /**
     * Ids 1 to 54 run in character-code order of the field names. That is why
     * itemOrderRewardEntity comes before itemOrderpriceEntity: an uppercase R sorts before a
     * lowercase p. InnerBrLookup holds the same names at the same ids, so an id and its name stay
     * paired position by position.
     */
    public static final int activityActivityCenterItemBean = 1;
    /**
     * Ids 2 to 5 come back from the lookup in underscored lower case, e.g. 2 as
     * "baidu_vm_address". callCarItemBean at 6 comes back unchanged as "callCarItemBean".
     */
    public static final int baiduVmAddress = 2;
    public static final int baiduVmMain = 3;
    public static final int baiduVmMap = 4;
    public static final int bdVmHot = 5;
    public static final int callCarItemBean = 6;
    /**
     * Ids 7 to 16 cover the certActivity, certFragment and certItem names, whose lookup strings
     * are the underscored forms, e.g. 15 as "cert_fragment_traffic_operations_item_traffic_bean".
     */
    public static final int certActivityBrandItemBean = 7;
    public static final int certActivityBrandItemLetterBean = 8;
    public static final int certActivityCityItemBean = 9;
    public static final int certActivityCityItemCurrentBean = 10;
    public static final int certActivityCityItemHotBean = 11;
    public static final int certActivityCityItemHotItemBean = 12;
    public static final int certActivityModelItemBean = 13;
    public static final int certFragmentServicetypeItemBean = 14;
    public static final int certFragmentTrafficOperationsItemTrafficBean = 15;
    public static final int certItemLicenseNumberBean = 16;
    /**
     * Ids 17 to 34 are the certVm names. The four numbered auth variants sort by the spelled word
     * (Four, One, Three, Two), so ids 18 to 21 do not follow the numbers those words name.
     */
    public static final int certVmAuth = 17;
    public static final int certVmAuthFour = 18;
    public static final int certVmAuthOne = 19;
    public static final int certVmAuthThree = 20;
    public static final int certVmAuthTwo = 21;
    public static final int certVmBool = 22;
    public static final int certVmBrand = 23;
    public static final int certVmCity = 24;
    public static final int certVmColor = 25;
    public static final int certVmLicensePlate = 26;
    public static final int certVmMain = 27;
    public static final int certVmModel = 28;
    public static final int certVmReauth = 29;
    public static final int certVmReauthDetail = 30;
    public static final int certVmSeats = 31;
    public static final int certVmTimePicker = 32;
    public static final int certVmTrafficOperations = 33;
    public static final int certVmTrafficPay = 34;
    /**
     * fragment (35), model (50), top (53) and viewModel (54) contain no underscore split in the
     * lookup. They are reported exactly as written here, with viewModel keeping its capital M.
     */
    public static final int fragment = 35;
    /**
     * Ids 36 to 49 are the item names; e.g. 37, itemBaiduVmAddress, is reported as
     * "item_baidu_vm_address".
     */
    public static final int itemAwardEntity = 36;
    public static final int itemBaiduVmAddress = 37;
    public static final int itemCrossBorderOrderEntity = 38;
    public static final int itemEnterpriseAuditEntity = 39;
    public static final int itemLearnEntity = 40;
    public static final int itemOrderEntity = 41;
    public static final int itemOrderListDriverReplace = 42;
    public static final int itemOrderListSquare = 43;
    public static final int itemOrderRewardEntity = 44;
    public static final int itemOrderpriceEntity = 45;
    public static final int itemPaymentEntity = 46;
    public static final int itemPromotionUserEntity = 47;
    public static final int itemRecordEntity = 48;
    public static final int itemWithdrawEntity = 49;
    public static final int model = 50;
    public static final int publicLabelItemBean = 51;
    /**
     * rentcarVmOrderItemBean is reported as "rentcar_vm_order_item_bean". rentcar stays one word
     * because the field name has no capital inside it.
     */
    public static final int rentcarVmOrderItemBean = 52;
    public static final int top = 53;
    /**
     * viewModel at 54 is the highest id that InnerBrLookup names; that table is sized for exactly
     * 55 entries, ids 0 to 54.
     */
    public static final int viewModel = 54;
    /**
     * From here to variable203, InnerBrLookup holds no string for any id, so convertBrIdToString
     * returns null for each of ids 55 through 203.
     */
    public static final int variable55 = 55;
    public static final int variable56 = 56;
    public static final int variable57 = 57;
    public static final int variable58 = 58;
    public static final int variable59 = 59;
    public static final int variable60 = 60;
    public static final int variable61 = 61;
    public static final int variable62 = 62;
    public static final int variable63 = 63;
    public static final int variable64 = 64;
    public static final int variable65 = 65;
    public static final int variable66 = 66;
    public static final int variable67 = 67;
    public static final int variable68 = 68;
    public static final int variable69 = 69;
    public static final int variable70 = 70;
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
    /**
     * In this range the numeric suffix of a name equals its value, as variable100 = 100 shows, so
     * an id can be read straight off the name.
     */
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
    /**
     * Ids in this range are still consecutive: each field is exactly one more than the field above
     * it, which keeps the whole table free of gaps or repeats past id 0.
     */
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
     * variable203 is the highest id here. Any id above it, and any negative id, matches no field
     * in this class.
     */
    public static final int variable203 = 203;
}
