/*
 * Holds the integer ids that data binding uses to name bindable properties and variables. The
 * names for ids 0 to 24 are mirrored as strings in DataBinderMapperImpl.InnerBrLookup, which turns
 * an id back into its name. The ids run from 0 to 203 without gaps. Every value except bindable177
 * is a compile-time constant, so classes that use one hold the number itself in their compiled
 * code rather than a reference to the field.
 */
package cn.seldenor.common;

/**
 * DataBinding bindable resource
 */
public class BR {
  /**
   * Id 0 is reserved for change notification on the whole object: in the androidx data binding
   * library, notifying with this id tells observers that any property may have changed, rather
   * than one named property.
   */
  public static final int _all = 0;
  /**
   * Ids 1 to 24 follow their names in sorted string order; for example, item_orderprice_entity
   * comes after item_order_reward_entity because the underscore sorts before p. Each of these ids
   * has an entry in InnerBrLookup with the same number and spelling, so renumbering one here
   * without changing that table makes convertBrIdToString report the wrong name.
   */
  public static final int activity_activity_center_item_bean = 1;
  public static final int baidu_vm_address = 2;
  public static final int baidu_vm_main = 3;
  public static final int baidu_vm_map = 4;
  public static final int bd_vm_hot = 5;
  public static final int callCarItemBean = 6;
  public static final int item_award_entity = 7;
  public static final int item_baidu_vm_address = 8;
  public static final int item_cross_border_order_entity = 9;
  public static final int item_enterprise_audit_entity = 10;
  public static final int item_learn_entity = 11;
  public static final int item_order_entity = 12;
  public static final int item_order_list_driver_replace = 13;
  public static final int item_order_list_square = 14;
  public static final int item_order_reward_entity = 15;
  public static final int item_orderprice_entity = 16;
  public static final int item_payment_entity = 17;
  public static final int item_promotion_user_entity = 18;
  public static final int item_record_entity = 19;
  public static final int item_withdraw_entity = 20;
  public static final int public_label_item_bean = 21;
  public static final int rentcar_vm_order_item_bean = 22;
  public static final int top = 23;
  /**
   * viewModel, at 24, is the last id with a name in InnerBrLookup; from 25 upward,
   * convertBrIdToString returns null.
   */
  public static final int viewModel = 24;
  /**
   * Ids 25 to 203 carry only a numbered name, and the number in each name equals its value, so
   * bindable25 is 25 and bindable203 is 203; anything matching on these ids compares the number
   * alone.
   */
  public static final int bindable25 = 25;
  public static final int bindable26 = 26;
  public static final int bindable27 = 27;
  public static final int bindable28 = 28;
  public static final int bindable29 = 29;
  public static final int bindable30 = 30;
  public static final int bindable31 = 31;
  public static final int bindable32 = 32;
  public static final int bindable33 = 33;
  public static final int bindable34 = 34;
  public static final int bindable35 = 35;
  public static final int bindable36 = 36;
  public static final int bindable37 = 37;
  public static final int bindable38 = 38;
  public static final int bindable39 = 39;
  public static final int bindable40 = 40;
  public static final int bindable41 = 41;
  public static final int bindable42 = 42;
  public static final int bindable43 = 43;
  public static final int bindable44 = 44;
  public static final int bindable45 = 45;
  public static final int bindable46 = 46;
  public static final int bindable47 = 47;
  public static final int bindable48 = 48;
  public static final int bindable49 = 49;
  public static final int bindable50 = 50;
  public static final int bindable51 = 51;
  public static final int bindable52 = 52;
  public static final int bindable53 = 53;
  public static final int bindable54 = 54;
  public static final int bindable55 = 55;
  public static final int bindable56 = 56;
  public static final int bindable57 = 57;
  public static final int bindable58 = 58;
  public static final int bindable59 = 59;
  public static final int bindable60 = 60;
  public static final int bindable61 = 61;
  public static final int bindable62 = 62;
  public static final int bindable63 = 63;
  public static final int bindable64 = 64;
  public static final int bindable65 = 65;
  public static final int bindable66 = 66;
  public static final int bindable67 = 67;
  public static final int bindable68 = 68;
  public static final int bindable69 = 69;
  public static final int bindable70 = 70;
  public static final int bindable71 = 71;
  public static final int bindable72 = 72;
  public static final int bindable73 = 73;
  public static final int bindable74 = 74;
  public static final int bindable75 = 75;
  public static final int bindable76 = 76;
  public static final int bindable77 = 77;
  public static final int bindable78 = 78;
  public static final int bindable79 = 79;
  public static final int bindable80 = 80;
  public static final int bindable81 = 81;
  public static final int bindable82 = 82;
  public static final int bindable83 = 83;
  public static final int bindable84 = 84;
  public static final int bindable85 = 85;
  public static final int bindable86 = 86;
  public static final int bindable87 = 87;
  public static final int bindable88 = 88;
  public static final int bindable89 = 89;
  public static final int bindable90 = 90;
  public static final int bindable91 = 91;
  public static final int bindable92 = 92;
  public static final int bindable93 = 93;
  public static final int bindable94 = 94;
  public static final int bindable95 = 95;
  public static final int bindable96 = 96;
  public static final int bindable97 = 97;
  public static final int bindable98 = 98;
  public static final int bindable99 = 99;
  public static final int bindable100 = 100;
  public static final int bindable101 = 101;
  public static final int bindable102 = 102;
  public static final int bindable103 = 103;
  public static final int bindable104 = 104;
  public static final int bindable105 = 105;
  public static final int bindable106 = 106;
  public static final int bindable107 = 107;
  public static final int bindable108 = 108;
  public static final int bindable109 = 109;
  public static final int bindable110 = 110;
  public static final int bindable111 = 111;
  public static final int bindable112 = 112;
  public static final int bindable113 = 113;
  public static final int bindable114 = 114;
  public static final int bindable115 = 115;
  public static final int bindable116 = 116;
  public static final int bindable117 = 117;
  public static final int bindable118 = 118;
  public static final int bindable119 = 119;
  public static final int bindable120 = 120;
  public static final int bindable121 = 121;
  public static final int bindable122 = 122;
  public static final int bindable123 = 123;
  public static final int bindable124 = 124;
  public static final int bindable125 = 125;
  public static final int bindable126 = 126;
  public static final int bindable127 = 127;
  public static final int bindable128 = 128;
  public static final int bindable129 = 129;
  public static final int bindable130 = 130;
  public static final int bindable131 = 131;
  public static final int bindable132 = 132;
  public static final int bindable133 = 133;
  public static final int bindable134 = 134;
  public static final int bindable135 = 135;
  public static final int bindable136 = 136;
  public static final int bindable137 = 137;
  public static final int bindable138 = 138;
  public static final int bindable139 = 139;
  public static final int bindable140 = 140;
  public static final int bindable141 = 141;
  public static final int bindable142 = 142;
  public static final int bindable143 = 143;
  public static final int bindable144 = 144;
  public static final int bindable145 = 145;
  public static final int bindable146 = 146;
  public static final int bindable147 = 147;
  public static final int bindable148 = 148;
  public static final int bindable149 = 149;
  public static final int bindable150 = 150;
  public static final int bindable151 = 151;
  public static final int bindable152 = 152;
  public static final int bindable153 = 153;
  public static final int bindable154 = 154;
  public static final int bindable155 = 155;
  public static final int bindable156 = 156;
  public static final int bindable157 = 157;
  public static final int bindable158 = 158;
  public static final int bindable159 = 159;
  public static final int bindable160 = 160;
  public static final int bindable161 = 161;
  public static final int bindable162 = 162;
  public static final int bindable163 = 163;
  public static final int bindable164 = 164;
  public static final int bindable165 = 165;
  public static final int bindable166 = 166;
  public static final int bindable167 = 167;
  public static final int bindable168 = 168;
  public static final int bindable169 = 169;
  public static final int bindable170 = 170;
  public static final int bindable171 = 171;
  public static final int bindable172 = 172;
  public static final int bindable173 = 173;
  public static final int bindable174 = 174;
  public static final int bindable175 = 175;
  public static final int bindable176 = 176;
  /**
   * bindable177 has no initializer here and gets its value of 177 in the static block at the end
   * of the class. For that reason the language does not treat it as a constant expression. It
   * cannot appear as a switch case label, and other classes read the field when BR is initialized
   * instead of having 177 copied into their compiled code.
   */
  public static final int bindable177;
  /**
   * From here on, each field is again initialized inline and is once more a constant expression.
   */
  public static final int bindable178 = 178;
  public static final int bindable179 = 179;
  public static final int bindable180 = 180;
  public static final int bindable181 = 181;
  public static final int bindable182 = 182;
  public static final int bindable183 = 183;
  public static final int bindable184 = 184;
  public static final int bindable185 = 185;
  public static final int bindable186 = 186;
  public static final int bindable187 = 187;
  public static final int bindable188 = 188;
  public static final int bindable189 = 189;
  public static final int bindable190 = 190;
  public static final int bindable191 = 191;
  public static final int bindable192 = 192;
  public static final int bindable193 = 193;
  public static final int bindable194 = 194;
  public static final int bindable195 = 195;
  public static final int bindable196 = 196;
  public static final int bindable197 = 197;
  public static final int bindable198 = 198;
  public static final int bindable199 = 199;
  public static final int bindable200 = 200;
  public static final int bindable201 = 201;
  public static final int bindable202 = 202;
  /**
   * bindable203 closes the range at 203; like every id above 24, convertBrIdToString returns null
   * for it.
   */
  public static final int bindable203 = 203;

  static {
    // Runs once when BR is first initialized, before any code can read bindable177. Java requires
    // a blank static final field to be assigned exactly once, so this assignment cannot be
    // repeated or moved into a method.
    bindable177 = 177;
  }
}
