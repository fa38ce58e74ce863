/*
 * Gives every data binding variable name its own int id, from 0 through 206, so binding code and
 * observable objects can refer to a variable by number instead of by string. The numbers follow
 * position. Ids 1 to 62 follow the ASCII order of their names, ids 63 to 203 are a run of numbered
 * names, and the last three continue past the highest of those. DataBinderMapperImpl's
 * InnerBrLookup turns an id back into its name, but holds pairs for ids 0 to 62 only. Every field
 * is a compile-time constant, so Java inlines the number into code that uses it, and renumbering
 * means recompiling that code too.
 */
package cn.seldenor.taxi;

/**
 * Holds only public static final int fields: the value of each field is the key, and its name is
 * the string InnerBrLookup returns for that key where it has an entry.
 */
public class BR {
  /**
   * Id 0 is kept apart from every variable. In androidx data binding, a change notification with
   * property id 0 stands for a change to all properties at once, so no variable below may be given
   * 0.
   */
  public static final int _all = 0;

  /**
   * From here to 62 the ids follow the ASCII order of the names, one per name with no gaps. For
   * example, viewModel (57) comes before vm_guide_to_order (58) because 'i' sorts before 'm'.
   * Inserting a name in this block would shift every later id, and InnerBrLookup in
   * DataBinderMapperImpl would then need the same shift to keep each number paired with its name.
   */
  public static final int activity_activity_center_item_bean = 1;

  public static final int baidu_vm_address = 2;

  public static final int baidu_vm_main = 3;

  public static final int baidu_vm_map = 4;

  public static final int bd_vm_hot = 5;

  /**
   * This is one of only two mixed-case names in the sorted block, the other being viewModel.
   * InnerBrLookup returns this exact spelling, capitals included, for id 6.
   */
  public static final int callCarItemBean = 6;

  public static final int fragment = 7;

  public static final int intercity_vm_collection_tip = 8;

  public static final int intercity_vm_payment_mode = 9;

  public static final int item_award_entity = 10;

  public static final int item_baidu_vm_address = 11;

  public static final int item_cross_border_order_entity = 12;

  public static final int item_enterprise_audit_entity = 13;

  public static final int item_learn_entity = 14;

  public static final int item_order_entity = 15;

  public static final int item_order_list_driver_replace = 16;

  public static final int item_order_list_square = 17;

  public static final int item_order_reward_entity = 18;

  public static final int item_orderprice_entity = 19;

  public static final int item_payment_entity = 20;

  public static final int item_promotion_user_entity = 21;

  public static final int item_record_entity = 22;

  public static final int item_withdraw_entity = 23;

  public static final int order_activity_evaluation_detail_item = 24;

  public static final int order_activity_evaluation_item_bean = 25;

  public static final int order_activity_order_cancle_reason_item_bean = 26;

  /**
   * Shares its tail with specially_fragment_main_item_order_bean, yet the two are distinct ids, 27
   * and 45, placed 18 apart only by where their first words fall in the sort.
   */
  public static final int order_fragment_main_item_order_bean = 27;

  public static final int order_item_route_detailed = 28;

  public static final int order_pool_label_item_bean = 29;

  public static final int order_vm_bill_detail = 30;

  public static final int order_vm_confirm_bill = 31;

  public static final int order_vm_evaluation = 32;

  public static final int order_vm_evaluation_detail = 33;

  public static final int order_vm_intercity_order_push = 34;

  public static final int order_vm_order_cancle_reason = 35;

  public static final int order_vm_order_push = 36;

  public static final int order_vm_pool = 37;

  public static final int order_vm_pop_pool = 38;

  public static final int order_vm_record_tip = 39;

  public static final int order_vm_route_detail = 40;

  public static final int order_vm_set_address = 41;

  public static final int order_vm_taxation_form = 42;

  public static final int public_label_item_bean = 43;

  public static final int rentcar_vm_order_item_bean = 44;

  public static final int specially_fragment_main_item_order_bean = 45;

  public static final int specially_item_push_image_bg = 46;

  public static final int specially_item_push_prompt_bg = 47;

  public static final int specially_vm_order_cancle = 48;

  public static final int specially_vm_order_prom_cancel = 49;

  public static final int specially_vm_order_running = 50;

  public static final int specially_vm_prompt_booking_form = 51;

  public static final int taxi_callcar_vm_main = 52;

  public static final int taxi_vm_main = 53;

  public static final int taxi_vm_order_detail = 54;

  public static final int top = 55;

  public static final int type_style = 56;

  public static final int viewModel = 57;

  public static final int vm_guide_to_order = 58;

  public static final int vm_order_pay_explain = 59;

  public static final int vm_order_update_address = 60;

  public static final int vm_user_agreement = 61;

  /**
   * 62 is the last id InnerBrLookup knows. Its SparseArray is sized for 63 entries, which is
   * exactly ids 0 through 62.
   */
  public static final int wx_callcar_vm_main = 62;

  /**
   * Ids 63 through 203 form an unbroken run in which each field's number equals the number in its
   * name, so the value can be read straight off the name. None of these ids has an entry in
   * InnerBrLookup, so its get returns null for them.
   */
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
   * 203 closes the numbered run, which makes 204 the first free id, and the three named variables
   * below take it and the two after it.
   */
  public static final int variable203 = 203;

  /**
   * Variables of the item layouts (taxi_item_push_image_bg, taxi_fragment_main_item_order,
   * taxi_item_push_prompt_bg) that their bindings read, appended after the highest id.
   */
  public static final int imageBg = 204;

  /**
   * The three trailing names keep ASCII order among themselves (imageBg 204, orderBean 205,
   * promptBg 206) but stand outside the sorted 1 to 62 block. None of them has an entry in
   * InnerBrLookup, so convertBrIdToString(205) returns null.
   */
  public static final int orderBean = 205;

  /**
   * 206 is the highest id, so a further variable would take 207. Ids must stay unique, because
   * code keyed on the int cannot tell apart two names that share one number.
   */
  public static final int promptBg = 206;
}
