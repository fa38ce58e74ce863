/*
 * Holds compile-time int ids for data-binding variables. There is a numbered run from 0 to 203,
 * then named ids that reuse values from that run, plus one id just past its end.
 * DataBinderMapperImpl.convertBrIdToString turns an id back into a name through
 * InnerBrLookup.sKeys, which has names only for 0 to 60, so only ids in that range come back
 * named. Every field is static final with a constant initializer, so Java inlines each value into
 * the code that reads it. A changed number reaches other classes only when they are recompiled.
 */
package cn.seldenor.crossborder;

/**
 * A utility class that can be used to reference IDs in data binding expressions.
 */
public class BR {
  /**
   * Id 0 is the entry InnerBrLookup names "_all". The _all field below has the same value, so the
   * two are interchangeable wherever an int id is compared.
   */
  public static final int all = 0;

  /**
   * The numbered run follows one rule: the number in the name equals the value, so VARIABLE_n is
   * n. Extending the run past VARIABLE_203 by that rule would give 204, which orderLabel below
   * already uses.
   */
  public static final int VARIABLE_1 = 1;

  public static final int VARIABLE_2 = 2;

  public static final int VARIABLE_3 = 3;

  public static final int VARIABLE_4 = 4;

  public static final int VARIABLE_5 = 5;

  public static final int VARIABLE_6 = 6;

  public static final int VARIABLE_7 = 7;

  public static final int VARIABLE_8 = 8;

  public static final int VARIABLE_9 = 9;

  public static final int VARIABLE_10 = 10;

  public static final int VARIABLE_11 = 11;

  /**
   * Value 12 is shared with itemCrossDate, and InnerBrLookup stores "itemCrossDate" under 12.
   * Either field passed to convertBrIdToString yields that name.
   */
  public static final int VARIABLE_12 = 12;

  /**
   * Value 13 is shared with itemCrossWeek, and InnerBrLookup stores "itemCrossWeek" under 13.
   */
  public static final int VARIABLE_13 = 13;

  public static final int VARIABLE_14 = 14;

  public static final int VARIABLE_15 = 15;

  public static final int VARIABLE_16 = 16;

  public static final int VARIABLE_17 = 17;

  public static final int VARIABLE_18 = 18;

  public static final int VARIABLE_19 = 19;

  public static final int VARIABLE_20 = 20;

  public static final int VARIABLE_21 = 21;

  public static final int VARIABLE_22 = 22;

  public static final int VARIABLE_23 = 23;

  public static final int VARIABLE_24 = 24;

  public static final int VARIABLE_25 = 25;

  public static final int VARIABLE_26 = 26;

  public static final int VARIABLE_27 = 27;

  public static final int VARIABLE_28 = 28;

  public static final int VARIABLE_29 = 29;

  public static final int VARIABLE_30 = 30;

  public static final int VARIABLE_31 = 31;

  public static final int VARIABLE_32 = 32;

  public static final int VARIABLE_33 = 33;

  public static final int VARIABLE_34 = 34;

  public static final int VARIABLE_35 = 35;

  public static final int VARIABLE_36 = 36;

  public static final int VARIABLE_37 = 37;

  public static final int VARIABLE_38 = 38;

  public static final int VARIABLE_39 = 39;

  public static final int VARIABLE_40 = 40;

  public static final int VARIABLE_41 = 41;

  public static final int VARIABLE_42 = 42;

  public static final int VARIABLE_43 = 43;

  public static final int VARIABLE_44 = 44;

  public static final int VARIABLE_45 = 45;

  /**
   * Value 46 is shared with orderVmTaxationForm. InnerBrLookup names it "order_vm_taxation_form".
   */
  public static final int VARIABLE_46 = 46;

  /**
   * Value 47 is shared with publicLabelItemBean. InnerBrLookup names it "public_label_item_bean".
   */
  public static final int VARIABLE_47 = 47;

  public static final int VARIABLE_48 = 48;

  public static final int VARIABLE_49 = 49;

  public static final int VARIABLE_50 = 50;

  public static final int VARIABLE_51 = 51;

  public static final int VARIABLE_52 = 52;

  public static final int VARIABLE_53 = 53;

  public static final int VARIABLE_54 = 54;

  public static final int VARIABLE_55 = 55;

  /**
   * Value 56 is shared with viewModel, and InnerBrLookup stores "viewModel" under 56.
   */
  public static final int VARIABLE_56 = 56;

  public static final int VARIABLE_57 = 57;

  public static final int VARIABLE_58 = 58;

  public static final int VARIABLE_59 = 59;

  /**
   * This is the highest id InnerBrLookup names ("vm_user_agreement"). From VARIABLE_61 on,
   * convertBrIdToString finds no entry, and SparseArray.get returns null for these ids.
   */
  public static final int VARIABLE_60 = 60;

  public static final int VARIABLE_61 = 61;

  public static final int VARIABLE_62 = 62;

  public static final int VARIABLE_63 = 63;

  public static final int VARIABLE_64 = 64;

  public static final int VARIABLE_65 = 65;

  public static final int VARIABLE_66 = 66;

  public static final int VARIABLE_67 = 67;

  public static final int VARIABLE_68 = 68;

  public static final int VARIABLE_69 = 69;

  public static final int VARIABLE_70 = 70;

  public static final int VARIABLE_71 = 71;

  public static final int VARIABLE_72 = 72;

  public static final int VARIABLE_73 = 73;

  public static final int VARIABLE_74 = 74;

  public static final int VARIABLE_75 = 75;

  public static final int VARIABLE_76 = 76;

  public static final int VARIABLE_77 = 77;

  public static final int VARIABLE_78 = 78;

  public static final int VARIABLE_79 = 79;

  public static final int VARIABLE_80 = 80;

  public static final int VARIABLE_81 = 81;

  public static final int VARIABLE_82 = 82;

  public static final int VARIABLE_83 = 83;

  public static final int VARIABLE_84 = 84;

  public static final int VARIABLE_85 = 85;

  public static final int VARIABLE_86 = 86;

  public static final int VARIABLE_87 = 87;

  public static final int VARIABLE_88 = 88;

  public static final int VARIABLE_89 = 89;

  public static final int VARIABLE_90 = 90;

  public static final int VARIABLE_91 = 91;

  public static final int VARIABLE_92 = 92;

  public static final int VARIABLE_93 = 93;

  public static final int VARIABLE_94 = 94;

  public static final int VARIABLE_95 = 95;

  public static final int VARIABLE_96 = 96;

  public static final int VARIABLE_97 = 97;

  public static final int VARIABLE_98 = 98;

  public static final int VARIABLE_99 = 99;

  public static final int VARIABLE_100 = 100;

  public static final int VARIABLE_101 = 101;

  public static final int VARIABLE_102 = 102;

  public static final int VARIABLE_103 = 103;

  public static final int VARIABLE_104 = 104;

  public static final int VARIABLE_105 = 105;

  public static final int VARIABLE_106 = 106;

  public static final int VARIABLE_107 = 107;

  public static final int VARIABLE_108 = 108;

  public static final int VARIABLE_109 = 109;

  public static final int VARIABLE_110 = 110;

  public static final int VARIABLE_111 = 111;

  public static final int VARIABLE_112 = 112;

  public static final int VARIABLE_113 = 113;

  public static final int VARIABLE_114 = 114;

  public static final int VARIABLE_115 = 115;

  public static final int VARIABLE_116 = 116;

  public static final int VARIABLE_117 = 117;

  public static final int VARIABLE_118 = 118;

  public static final int VARIABLE_119 = 119;

  public static final int VARIABLE_120 = 120;

  public static final int VARIABLE_121 = 121;

  public static final int VARIABLE_122 = 122;

  public static final int VARIABLE_123 = 123;

  public static final int VARIABLE_124 = 124;

  public static final int VARIABLE_125 = 125;

  public static final int VARIABLE_126 = 126;

  public static final int VARIABLE_127 = 127;

  public static final int VARIABLE_128 = 128;

  public static final int VARIABLE_129 = 129;

  public static final int VARIABLE_130 = 130;

  public static final int VARIABLE_131 = 131;

  public static final int VARIABLE_132 = 132;

  public static final int VARIABLE_133 = 133;

  public static final int VARIABLE_134 = 134;

  public static final int VARIABLE_135 = 135;

  public static final int VARIABLE_136 = 136;

  public static final int VARIABLE_137 = 137;

  public static final int VARIABLE_138 = 138;

  public static final int VARIABLE_139 = 139;

  public static final int VARIABLE_140 = 140;

  public static final int VARIABLE_141 = 141;

  public static final int VARIABLE_142 = 142;

  public static final int VARIABLE_143 = 143;

  public static final int VARIABLE_144 = 144;

  public static final int VARIABLE_145 = 145;

  public static final int VARIABLE_146 = 146;

  public static final int VARIABLE_147 = 147;

  public static final int VARIABLE_148 = 148;

  public static final int VARIABLE_149 = 149;

  public static final int VARIABLE_150 = 150;

  public static final int VARIABLE_151 = 151;

  public static final int VARIABLE_152 = 152;

  public static final int VARIABLE_153 = 153;

  public static final int VARIABLE_154 = 154;

  public static final int VARIABLE_155 = 155;

  public static final int VARIABLE_156 = 156;

  public static final int VARIABLE_157 = 157;

  public static final int VARIABLE_158 = 158;

  public static final int VARIABLE_159 = 159;

  public static final int VARIABLE_160 = 160;

  public static final int VARIABLE_161 = 161;

  public static final int VARIABLE_162 = 162;

  public static final int VARIABLE_163 = 163;

  public static final int VARIABLE_164 = 164;

  public static final int VARIABLE_165 = 165;

  public static final int VARIABLE_166 = 166;

  public static final int VARIABLE_167 = 167;

  public static final int VARIABLE_168 = 168;

  public static final int VARIABLE_169 = 169;

  public static final int VARIABLE_170 = 170;

  public static final int VARIABLE_171 = 171;

  public static final int VARIABLE_172 = 172;

  public static final int VARIABLE_173 = 173;

  public static final int VARIABLE_174 = 174;

  public static final int VARIABLE_175 = 175;

  public static final int VARIABLE_176 = 176;

  public static final int VARIABLE_177 = 177;

  public static final int VARIABLE_178 = 178;

  public static final int VARIABLE_179 = 179;

  public static final int VARIABLE_180 = 180;

  public static final int VARIABLE_181 = 181;

  public static final int VARIABLE_182 = 182;

  public static final int VARIABLE_183 = 183;

  public static final int VARIABLE_184 = 184;

  public static final int VARIABLE_185 = 185;

  public static final int VARIABLE_186 = 186;

  public static final int VARIABLE_187 = 187;

  public static final int VARIABLE_188 = 188;

  public static final int VARIABLE_189 = 189;

  public static final int VARIABLE_190 = 190;

  public static final int VARIABLE_191 = 191;

  public static final int VARIABLE_192 = 192;

  public static final int VARIABLE_193 = 193;

  public static final int VARIABLE_194 = 194;

  public static final int VARIABLE_195 = 195;

  public static final int VARIABLE_196 = 196;

  public static final int VARIABLE_197 = 197;

  public static final int VARIABLE_198 = 198;

  public static final int VARIABLE_199 = 199;

  public static final int VARIABLE_200 = 200;

  public static final int VARIABLE_201 = 201;

  public static final int VARIABLE_202 = 202;

  /**
   * This is the last of the numbered run. orderLabel takes the next value, 204, so no VARIABLE
   * field shares its id, and it also lies outside InnerBrLookup's 0 to 60.
   */
  public static final int VARIABLE_203 = 203;

  /** The names the bindings of this module use, with the ids InnerBrLookup gives them. */
  public static final int _all = 0;
  /**
   * Same value as VARIABLE_12. The string stored under 12 matches this field name exactly, so
   * convertBrIdToString(12) returns "itemCrossDate".
   */
  public static final int itemCrossDate = 12;
  /**
   * Same value as VARIABLE_13. The stored string under 13 matches this field name, so a round trip
   * from id to name gives "itemCrossWeek".
   */
  public static final int itemCrossWeek = 13;
  /**
   * Same value as VARIABLE_56. The name stored under 56 is "viewModel", identical to the field
   * name.
   */
  public static final int viewModel = 56;
  /**
   * The field name is camel case, but the string InnerBrLookup stores under 46 is
   * "order_vm_taxation_form". A name obtained from convertBrIdToString for this id therefore does
   * not equal the field name text.
   */
  public static final int orderVmTaxationForm = 46;
  /**
   * Same pattern as the field above. The id is 47, and the stored name is
   * "public_label_item_bean", not the camel-case field name.
   */
  public static final int publicLabelItemBean = 47;

  /** Variable of cross_border_item_order_pool_label (not in InnerBrLookup). */
  public static final int orderLabel = 204;
}
