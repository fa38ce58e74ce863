/*
 * Holds integer ids for data-binding variable names, each a public static final int: ids 0 through
 * 60 carry descriptive names, and 61 through 203 are named bindingN, where N equals the value.
 * Most fields are compile-time constants. The fields all, binding155, binding156, binding157,
 * binding158 and binding160 are blank finals filled in the static block. The field _all and the
 * three short aliases at the end repeat existing values. DataBinderMapperImpl's InnerBrLookup
 * holds a name string for each id from 0 to 60 and none for the bindingN ids.
 */
package cn.seldenor.mspecially;

/**
 * Ids must stay distinct between names because InnerBrLookup keys its strings by these values. The
 * only shared values are 0, held by both all and _all, and the three aliases at the end.
 */
public class BR {
    /**
     * Blank final whose value 0 arrives only in the static block below, so unlike _all it is not a
     * compile-time constant and cannot serve as a switch case label.
     */
    public static final int all;

    /**
     * Ids 1 to 60 follow alphabetical order of their names, and each id's InnerBrLookup string is
     * matched by number, not by text; for example, 1 maps to activity_activity_center_item_bean.
     */
    public static final int activityActivityCenterItemBean = 1;

    public static final int baiduVmAddress = 2;

    public static final int baiduVmMain = 3;

    public static final int baiduVmMap = 4;

    public static final int bdVmHot = 5;

    /**
     * The fields are declared in text order, so binding100 through binding203 come before
     * binding61 through binding99. Only the assigned values matter, and each bindingN equals N.
     */
    public static final int binding100 = 100;

    public static final int binding101 = 101;

    public static final int binding102 = 102;

    public static final int binding103 = 103;

    public static final int binding104 = 104;

    public static final int binding105 = 105;

    public static final int binding106 = 106;

    public static final int binding107 = 107;

    public static final int binding108 = 108;

    public static final int binding109 = 109;

    public static final int binding110 = 110;

    public static final int binding111 = 111;

    public static final int binding112 = 112;

    public static final int binding113 = 113;

    public static final int binding114 = 114;

    public static final int binding115 = 115;

    public static final int binding116 = 116;

    public static final int binding117 = 117;

    public static final int binding118 = 118;

    public static final int binding119 = 119;

    public static final int binding120 = 120;

    public static final int binding121 = 121;

    public static final int binding122 = 122;

    public static final int binding123 = 123;

    public static final int binding124 = 124;

    public static final int binding125 = 125;

    public static final int binding126 = 126;

    public static final int binding127 = 127;

    public static final int binding128 = 128;

    public static final int binding129 = 129;

    public static final int binding130 = 130;

    public static final int binding131 = 131;

    public static final int binding132 = 132;

    public static final int binding133 = 133;

    public static final int binding134 = 134;

    public static final int binding135 = 135;

    public static final int binding136 = 136;

    public static final int binding137 = 137;

    public static final int binding138 = 138;

    public static final int binding139 = 139;

    public static final int binding140 = 140;

    public static final int binding141 = 141;

    public static final int binding142 = 142;

    public static final int binding143 = 143;

    public static final int binding144 = 144;

    public static final int binding145 = 145;

    public static final int binding146 = 146;

    public static final int binding147 = 147;

    public static final int binding148 = 148;

    public static final int binding149 = 149;

    public static final int binding150 = 150;

    public static final int binding151 = 151;

    public static final int binding152 = 152;

    public static final int binding153 = 153;

    public static final int binding154 = 154;

    /**
     * binding155 to binding158 and binding160 hold the same numbers as their names, but because
     * they are not constant expressions they are read at run time and are not inlined into classes
     * that use them.
     */
    public static final int binding155;

    public static final int binding156;

    public static final int binding157;

    public static final int binding158;

    public static final int binding159 = 159;

    public static final int binding160;

    public static final int binding161 = 161;

    public static final int binding162 = 162;

    public static final int binding163 = 163;

    public static final int binding164 = 164;

    public static final int binding165 = 165;

    public static final int binding166 = 166;

    public static final int binding167 = 167;

    public static final int binding168 = 168;

    public static final int binding169 = 169;

    public static final int binding170 = 170;

    public static final int binding171 = 171;

    public static final int binding172 = 172;

    public static final int binding173 = 173;

    public static final int binding174 = 174;

    public static final int binding175 = 175;

    public static final int binding176 = 176;

    public static final int binding177 = 177;

    public static final int binding178 = 178;

    public static final int binding179 = 179;

    public static final int binding180 = 180;

    public static final int binding181 = 181;

    public static final int binding182 = 182;

    public static final int binding183 = 183;

    public static final int binding184 = 184;

    public static final int binding185 = 185;

    public static final int binding186 = 186;

    public static final int binding187 = 187;

    public static final int binding188 = 188;

    public static final int binding189 = 189;

    public static final int binding190 = 190;

    public static final int binding191 = 191;

    public static final int binding192 = 192;

    public static final int binding193 = 193;

    public static final int binding194 = 194;

    public static final int binding195 = 195;

    public static final int binding196 = 196;

    public static final int binding197 = 197;

    public static final int binding198 = 198;

    public static final int binding199 = 199;

    public static final int binding200 = 200;

    public static final int binding201 = 201;

    public static final int binding202 = 202;

    public static final int binding203 = 203;

    /**
     * This run closes the bindingN range. None of 61 through 203 has a string in InnerBrLookup, so
     * convertBrIdToString(61) returns null.
     */
    public static final int binding61 = 61;

    public static final int binding62 = 62;

    public static final int binding63 = 63;

    public static final int binding64 = 64;

    public static final int binding65 = 65;

    public static final int binding66 = 66;

    public static final int binding67 = 67;

    public static final int binding68 = 68;

    public static final int binding69 = 69;

    public static final int binding70 = 70;

    public static final int binding71 = 71;

    public static final int binding72 = 72;

    public static final int binding73 = 73;

    public static final int binding74 = 74;

    public static final int binding75 = 75;

    public static final int binding76 = 76;

    public static final int binding77 = 77;

    public static final int binding78 = 78;

    public static final int binding79 = 79;

    public static final int binding80 = 80;

    public static final int binding81 = 81;

    public static final int binding82 = 82;

    public static final int binding83 = 83;

    public static final int binding84 = 84;

    public static final int binding85 = 85;

    public static final int binding86 = 86;

    public static final int binding87 = 87;

    public static final int binding88 = 88;

    public static final int binding89 = 89;

    public static final int binding90 = 90;

    public static final int binding91 = 91;

    public static final int binding92 = 92;

    public static final int binding93 = 93;

    public static final int binding94 = 94;

    public static final int binding95 = 95;

    public static final int binding96 = 96;

    public static final int binding97 = 97;

    public static final int binding98 = 98;

    public static final int binding99 = 99;

    public static final int callCarItemBean = 6;

    public static final int fragment = 7;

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

    public static final int publicLabelItemBean = 43;

    public static final int rentcarVmOrderItemBean = 44;

    /**
     * Id 45 is also reachable as orderBean at the end of the class, so changing this value moves
     * both names.
     */
    public static final int speciallyFragmentMainItemOrderBean = 45;

    public static final int speciallyItemPushImageBg = 46;

    public static final int speciallyItemPushPromptBg = 47;

    public static final int speciallyVmMain = 48;

    public static final int speciallyVmOrderCancle = 49;

    public static final int speciallyVmOrderDetail = 50;

    public static final int speciallyVmOrderPromCancel = 51;

    public static final int speciallyVmOrderRunning = 52;

    public static final int speciallyVmPromptBookingForm = 53;

    public static final int top = 54;

    public static final int typeStyle = 55;

    public static final int viewModel = 56;

    public static final int vmGuideToOrder = 57;

    public static final int vmOrderPayExplain = 58;

    public static final int vmOrderUpdateAddress = 59;

    /**
     * 60 is the highest named id and the last entry in InnerBrLookup, whose capacity of 61 covers
     * 0 through 60.
     */
    public static final int vmUserAgreement = 60;

    static {
        // Runs once when BR is initialized, after the field initializers above. The assignment
        // order inside is free, because Java requires each blank static final to be written
        // exactly once here.
        binding155 = 155;
        binding156 = 156;
        all = 0;
        binding157 = 157;
        binding158 = 158;
        binding160 = 160;
    }

    /**
     * The variable names the item layouts' bindings and beans use, on the ids of their layouts'
     * entries above.
     */
    public static final int _all = 0;

    /**
     * An alias, not a new id: the initializer is a constant expression, so orderBean is 45. Code
     * using either name reaches the same InnerBrLookup entry,
     * specially_fragment_main_item_order_bean.
     */
    public static final int orderBean = speciallyFragmentMainItemOrderBean;

    /**
     * imageBg is likewise 46 and shares the name string specially_item_push_image_bg.
     */
    public static final int imageBg = speciallyItemPushImageBg;

    /**
     * promptBg is 47. Because each alias resolves through a name declared earlier, renumbering
     * speciallyItemPushPromptBg changes this value too.
     */
    public static final int promptBg = speciallyItemPushPromptBg;
}
