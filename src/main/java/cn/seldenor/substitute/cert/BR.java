/*
 * Holds the integer ids of data-binding variables, running from 0 to 203 with no gaps, plus one
 * alias. DataBinderMapperImpl in this package turns ids 0 to 50 back into these same names through
 * its InnerBrLookup table, so the two lists must agree name for name. Every field is a
 * compile-time constant, so classes that read them get the number copied in when they are compiled
 * and must be recompiled if a value here changes.
 */
package cn.seldenor.substitute.cert;

public class BR {
  /**
   * Id 0 is reserved: data binding uses it to mean that every property changed, and
   * convertBrIdToString(0) returns "_all".
   */
  public static final int _all = 0;

  /**
   * Ids 1 to 50 follow the alphabetical order of the names, e.g. callCarItemBean (6) sits between
   * bd_vm_hot (5) and cert_activity_brand_item_bean (7).
   */
  public static final int activity_activity_center_item_bean = 1;

  /**
   * baidu_vm_address (2) and item_baidu_vm_address (33) are separate variables, so setting one by
   * id leaves the other untouched.
   */
  public static final int baidu_vm_address = 2;

  public static final int baidu_vm_main = 3;

  public static final int baidu_vm_map = 4;

  public static final int bd_vm_hot = 5;

  public static final int callCarItemBean = 6;

  public static final int cert_activity_brand_item_bean = 7;

  public static final int cert_activity_brand_item_letter_bean = 8;

  public static final int cert_activity_model_item_bean = 9;

  public static final int cert_fragment_servicetype_item_bean = 10;

  public static final int cert_fragment_traffic_operations_item_traffic_bean = 11;

  public static final int cert_item_license_number_bean = 12;

  /**
   * Id 13 has two names, this field and the certVmAuth alias below, but convertBrIdToString(13)
   * returns only "cert_vm_auth".
   */
  public static final int cert_vm_auth = 13;

  /** The camel-case name this module's binding uses for cert_vm_auth. */
  public static final int certVmAuth = cert_vm_auth;

  /**
   * Because of the alphabetical numbering, the auth variants run four 14, one 15, three 16, two
   * 17, not in the order their words suggest, so look them up by name rather than by counting.
   */
  public static final int cert_vm_auth_four = 14;

  public static final int cert_vm_auth_one = 15;

  public static final int cert_vm_auth_three = 16;

  public static final int cert_vm_auth_two = 17;

  public static final int cert_vm_bool = 18;

  public static final int cert_vm_brand = 19;

  public static final int cert_vm_city = 20;

  public static final int cert_vm_color = 21;

  public static final int cert_vm_license_plate = 22;

  public static final int cert_vm_main = 23;

  public static final int cert_vm_model = 24;

  /**
   * cert_vm_reauth (25) comes just before cert_vm_reauth_detail (26), since a name that is a
   * prefix of another sorts first.
   */
  public static final int cert_vm_reauth = 25;

  public static final int cert_vm_reauth_detail = 26;

  public static final int cert_vm_seats = 27;

  public static final int cert_vm_time_picker = 28;

  public static final int cert_vm_traffic_operations = 29;

  public static final int cert_vm_traffic_pay = 30;

  /**
   * fragment (31) has no module prefix, yet it still sorts among the prefixed names: it falls
   * after cert_vm_traffic_pay (30) and before item_award_entity (32).
   */
  public static final int fragment = 31;

  public static final int item_award_entity = 32;

  public static final int item_baidu_vm_address = 33;

  public static final int item_cross_border_order_entity = 34;

  public static final int item_enterprise_audit_entity = 35;

  public static final int item_learn_entity = 36;

  /**
   * In ASCII '_' (95) sorts before 'p' (112), which is why every item_order_ name, ids 37 to 40,
   * comes before item_orderprice_entity (41).
   */
  public static final int item_order_entity = 37;

  public static final int item_order_list_driver_replace = 38;

  public static final int item_order_list_square = 39;

  public static final int item_order_reward_entity = 40;

  public static final int item_orderprice_entity = 41;

  public static final int item_payment_entity = 42;

  public static final int item_promotion_user_entity = 43;

  public static final int item_record_entity = 44;

  public static final int item_withdraw_entity = 45;

  /**
   * model (46) falls after item_withdraw_entity (45) and before public_label_item_bean (47),
   * because 'i' < 'm' < 'p'.
   */
  public static final int model = 46;

  public static final int public_label_item_bean = 47;

  public static final int rentcar_vm_order_item_bean = 48;

  public static final int top = 49;

  /**
   * viewModel (50) is the highest id that convertBrIdToString maps to a name.
   */
  public static final int viewModel = 50;

  /**
   * From 51 on, each name is variable_ followed by the id itself, and none of them is in
   * InnerBrLookup, so convertBrIdToString returns null for 51 through 203.
   */
  public static final int variable_51 = 51;

  public static final int variable_52 = 52;

  public static final int variable_53 = 53;

  public static final int variable_54 = 54;

  public static final int variable_55 = 55;

  public static final int variable_56 = 56;

  public static final int variable_57 = 57;

  public static final int variable_58 = 58;

  public static final int variable_59 = 59;

  public static final int variable_60 = 60;

  public static final int variable_61 = 61;

  public static final int variable_62 = 62;

  public static final int variable_63 = 63;

  public static final int variable_64 = 64;

  public static final int variable_65 = 65;

  public static final int variable_66 = 66;

  public static final int variable_67 = 67;

  public static final int variable_68 = 68;

  public static final int variable_69 = 69;

  public static final int variable_70 = 70;

  public static final int variable_71 = 71;

  public static final int variable_72 = 72;

  public static final int variable_73 = 73;

  public static final int variable_74 = 74;

  public static final int variable_75 = 75;

  public static final int variable_76 = 76;

  public static final int variable_77 = 77;

  public static final int variable_78 = 78;

  public static final int variable_79 = 79;

  public static final int variable_80 = 80;

  public static final int variable_81 = 81;

  public static final int variable_82 = 82;

  public static final int variable_83 = 83;

  public static final int variable_84 = 84;

  public static final int variable_85 = 85;

  public static final int variable_86 = 86;

  public static final int variable_87 = 87;

  public static final int variable_88 = 88;

  public static final int variable_89 = 89;

  public static final int variable_90 = 90;

  public static final int variable_91 = 91;

  public static final int variable_92 = 92;

  public static final int variable_93 = 93;

  public static final int variable_94 = 94;

  public static final int variable_95 = 95;

  public static final int variable_96 = 96;

  public static final int variable_97 = 97;

  public static final int variable_98 = 98;

  public static final int variable_99 = 99;

  /**
   * These ids follow the numeric suffix, not alphabetical order: as text, variable_100 would sort
   * before variable_51, yet its id is 100.
   */
  public static final int variable_100 = 100;

  public static final int variable_101 = 101;

  public static final int variable_102 = 102;

  public static final int variable_103 = 103;

  public static final int variable_104 = 104;

  public static final int variable_105 = 105;

  public static final int variable_106 = 106;

  public static final int variable_107 = 107;

  public static final int variable_108 = 108;

  public static final int variable_109 = 109;

  public static final int variable_110 = 110;

  public static final int variable_111 = 111;

  public static final int variable_112 = 112;

  public static final int variable_113 = 113;

  public static final int variable_114 = 114;

  public static final int variable_115 = 115;

  public static final int variable_116 = 116;

  public static final int variable_117 = 117;

  public static final int variable_118 = 118;

  public static final int variable_119 = 119;

  public static final int variable_120 = 120;

  public static final int variable_121 = 121;

  public static final int variable_122 = 122;

  public static final int variable_123 = 123;

  public static final int variable_124 = 124;

  public static final int variable_125 = 125;

  public static final int variable_126 = 126;

  public static final int variable_127 = 127;

  public static final int variable_128 = 128;

  public static final int variable_129 = 129;

  public static final int variable_130 = 130;

  public static final int variable_131 = 131;

  public static final int variable_132 = 132;

  public static final int variable_133 = 133;

  public static final int variable_134 = 134;

  public static final int variable_135 = 135;

  public static final int variable_136 = 136;

  public static final int variable_137 = 137;

  public static final int variable_138 = 138;

  public static final int variable_139 = 139;

  public static final int variable_140 = 140;

  public static final int variable_141 = 141;

  public static final int variable_142 = 142;

  public static final int variable_143 = 143;

  public static final int variable_144 = 144;

  public static final int variable_145 = 145;

  public static final int variable_146 = 146;

  public static final int variable_147 = 147;

  public static final int variable_148 = 148;

  public static final int variable_149 = 149;

  public static final int variable_150 = 150;

  public static final int variable_151 = 151;

  public static final int variable_152 = 152;

  public static final int variable_153 = 153;

  public static final int variable_154 = 154;

  public static final int variable_155 = 155;

  public static final int variable_156 = 156;

  public static final int variable_157 = 157;

  public static final int variable_158 = 158;

  public static final int variable_159 = 159;

  public static final int variable_160 = 160;

  public static final int variable_161 = 161;

  public static final int variable_162 = 162;

  public static final int variable_163 = 163;

  public static final int variable_164 = 164;

  public static final int variable_165 = 165;

  public static final int variable_166 = 166;

  public static final int variable_167 = 167;

  public static final int variable_168 = 168;

  public static final int variable_169 = 169;

  public static final int variable_170 = 170;

  public static final int variable_171 = 171;

  public static final int variable_172 = 172;

  public static final int variable_173 = 173;

  public static final int variable_174 = 174;

  public static final int variable_175 = 175;

  public static final int variable_176 = 176;

  public static final int variable_177 = 177;

  public static final int variable_178 = 178;

  public static final int variable_179 = 179;

  public static final int variable_180 = 180;

  public static final int variable_181 = 181;

  public static final int variable_182 = 182;

  public static final int variable_183 = 183;

  public static final int variable_184 = 184;

  public static final int variable_185 = 185;

  public static final int variable_186 = 186;

  public static final int variable_187 = 187;

  public static final int variable_188 = 188;

  public static final int variable_189 = 189;

  public static final int variable_190 = 190;

  public static final int variable_191 = 191;

  public static final int variable_192 = 192;

  public static final int variable_193 = 193;

  public static final int variable_194 = 194;

  public static final int variable_195 = 195;

  public static final int variable_196 = 196;

  public static final int variable_197 = 197;

  public static final int variable_198 = 198;

  public static final int variable_199 = 199;

  public static final int variable_200 = 200;

  public static final int variable_201 = 201;

  public static final int variable_202 = 202;

  /**
   * variable_203 holds the highest id, so the class covers 204 consecutive values from 0 to 203 in
   * 205 fields, counting the certVmAuth alias.
   */
  public static final int variable_203 = 203;
}
