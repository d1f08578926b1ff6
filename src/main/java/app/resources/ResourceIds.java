/*
 * Builds a fixed set of int arrays once, in a static initializer, and pairs some of them with int
 * constants that each give a slot inside one array, so a caller reads a value as array[constant]
 * rather than by a bare number. There are no methods and no instance state: every field is static,
 * and the arrays are the only data this class shares with the rest of the program. The values fall
 * in two numeric ranges, a lower one below 17 million and an upper one above 2.1 billion. Some
 * arrays have a constant for every slot, some for only part of their slots, and many for none.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices of their entries.
 * Each index constant is named after its array and holds the position of an attribute inside that array.
 */
public final class ResourceIds {
    /**
     * Holds 29 entries and no slot constant. Five of ActionMenuView's six values also occur here,
     * but at other slots: 2130970060 is slot 26 here and slot 4 there, so a position worked out
     * for one array says nothing about the other.
     */
    public static final int[] AdsAttrs;
    /**
     * A single entry, 16842931, which is also slot 0 of Attrs_16842931_2130969501,
     * Attrs_16842931_16843137 and Attrs_16842931_2130970333. Slot 0 reads the same value in all
     * four, but they are four separate arrays, so writing into one changes none of the others.
     */
    public static final int[] ViewPager;
    public static final int[] ActionMenuItemView;
    /**
     * Holds no entries: its length is 0 and any index, even 0, throws
     * ArrayIndexOutOfBoundsException, so it has no slot constants and none can be declared while
     * it stays empty.
     */
    public static final int[] NoAttrs;
    /**
     * Six entries without constants; 2130968866 at slot 2 is the only value AdsAttrs lacks, and
     * slots 3 to 5 hold 2130969334, 2130970060 and 2130970321, which sit at slots 13, 26 and 28 of
     * AdsAttrs.
     */
    public static final int[] ActionMenuView;
    public static final int[] Attrs_2130969214_2130969377;
    public static final int[] Attrs_16842994_2130969961;
    /**
     * Holds the same six values, in the same order, as Attrs_16843036_16843533_Second, yet each is
     * built by its own array literal, so they are distinct objects: == between them is false while
     * Arrays.equals is true, and keeping them equal needs the same edit in both places.
     */
    public static final int[] Attrs_16843036_16843533;
    /**
     * Two entries; its second value, 16843161, is the only entry of Attrs_16843161 and the first
     * of Attrs_16843161_16843851, so that value is slot 1 here but slot 0 in the other two.
     */
    public static final int[] Attrs_16842960_16843161;
    public static final int[] Attrs_16843161_16843851;
    /**
     * Eight entries with a constant for every slot from 0 to 7. Tracing one:
     * Attrs_16842964_2130970046_index3 is 3, and slot 3 holds 2130969158, while index7 reaches the
     * last slot, 2130970046. Growing the array past eight entries adds slots that stay unnamed
     * until a constant is declared for them.
     */
    public static final int[] Attrs_16842964_2130970046;
    /**
     * Each index constant is a static final int set from a literal, which makes it a compile-time
     * constant: Java copies its value into the code that reads it, and that read does not run the
     * static block below. A changed value therefore reaches other classes only when they are
     * recompiled, and it must still match the slot of the array it names.
     */
    public static final int Attrs_16842964_2130970046_index0 = 0;
    public static final int Attrs_16842964_2130970046_index1 = 1;
    public static final int Attrs_16842964_2130970046_index2 = 2;
    public static final int Attrs_16842964_2130970046_index3 = 3;
    public static final int Attrs_16842964_2130970046_index4 = 4;
    public static final int Attrs_16842964_2130970046_index5 = 5;
    public static final int Attrs_16842964_2130970046_index6 = 6;
    public static final int Attrs_16842964_2130970046_index7 = 7;
    /**
     * Four entries without constants: 2130970037, 2130970038, 2130970042 and 2130970043. The
     * values jump by four between slots 1 and 2, but the positions stay contiguous from 0 to 3, so
     * a gap in values leaves no gap in slots.
     */
    public static final int[] Attrs_2130970037_2130970043;
    /**
     * Three consecutive values in slots 0 to 2, each with its own constant, so here each constant
     * equals the value's offset from 2130969504; that holds only while the values stay consecutive
     * and in this order.
     */
    public static final int[] Attrs_2130969504_2130969505_2130969506;
    public static final int Attrs_2130969504_2130969505_2130969506_index0 = 0;
    public static final int Attrs_2130969504_2130969505_2130969506_index1 = 1;
    public static final int Attrs_2130969504_2130969505_2130969506_index2 = 2;
    /**
     * A second empty array, built by its own new int[0] in the static block, so it is not the same
     * object as NoAttrs even though both have length 0.
     */
    public static final int[] NoAttrsSecond;
    public static final int[] Attrs_16843033_2130970305;
    public static final int[] Attrs_16843074_2130970302;
    /**
     * Seven entries, all from the lower range. Four of them recur in Attrs_16842804_2130970111 at
     * other slots: 16843117 and 16843118 sit at 1 and 2 here but at 12 and 13 there, and 16843666
     * and 16843667 sit at 5 and 6 here but at 17 and 18 there.
     */
    public static final int[] Attrs_16842804_16843667;
    /**
     * Twenty-two entries without constants. 2130969297, 2130969306, 2130970110 and 2130970166 sit
     * at slots 16, 17, 20 and 21 here, while Attrs_16842901_2130970391 holds the same four at
     * slots 17 to 20, where only 17 and 19 are named.
     */
    public static final int[] Attrs_16842804_2130970166;
    public static final int[] AppCompatTheme;
    /**
     * Twelve entries, each with a constant; index6 reads 2130969349 and index11, the last, reads
     * 2130970410. Its first value, 2130968654, is also slot 24 of Attrs_16842804_2130970111, which
     * has no constant for it, so Attrs_2130968654_2130970410_index0 does not fit that array.
     */
    public static final int[] Attrs_2130968654_2130970410;
    public static final int Attrs_2130968654_2130970410_index0 = 0;
    public static final int Attrs_2130968654_2130970410_index1 = 1;
    public static final int Attrs_2130968654_2130970410_index2 = 2;
    public static final int Attrs_2130968654_2130970410_index3 = 3;
    public static final int Attrs_2130968654_2130970410_index4 = 4;
    public static final int Attrs_2130968654_2130970410_index5 = 5;
    public static final int Attrs_2130968654_2130970410_index6 = 6;
    public static final int Attrs_2130968654_2130970410_index7 = 7;
    public static final int Attrs_2130968654_2130970410_index8 = 8;
    public static final int Attrs_2130968654_2130970410_index9 = 9;
    public static final int Attrs_2130968654_2130970410_index10 = 10;
    public static final int Attrs_2130968654_2130970410_index11 = 11;
    public static final int[] Attrs_16843065_2130970377;
    /**
     * Sixteen entries and no constants. The value 2130969757 shows how slots differ between
     * arrays: it is slot 12 here, slot 3 of Attrs_2130969570_2130969763 and slot 16 of
     * Attrs22_16843039_2130969936, where Attrs22_16843039_2130969936_index16 names it.
     */
    public static final int[] Attrs_2130968662_2130969866;
    public static final int[] Attrs_16843072_2130969396;
    /**
     * Holds 22 entries, starting with 16843039 and ending with 2130969936, as does
     * Attrs10_16843039_2130969936, which has only 10. Equal ends do not mean equal slots: index3
     * here reads 2130968662, while slot 3 of the ten-entry array holds 2130968659 and 2130968662
     * sits at its slot 4.
     */
    public static final int[] Attrs22_16843039_2130969936;
    public static final int Attrs22_16843039_2130969936_index0 = 0;
    public static final int Attrs22_16843039_2130969936_index1 = 1;
    public static final int Attrs22_16843039_2130969936_index2 = 2;
    public static final int Attrs22_16843039_2130969936_index3 = 3;
    public static final int Attrs22_16843039_2130969936_index4 = 4;
    public static final int Attrs22_16843039_2130969936_index5 = 5;
    public static final int Attrs22_16843039_2130969936_index6 = 6;
    public static final int Attrs22_16843039_2130969936_index7 = 7;
    public static final int Attrs22_16843039_2130969936_index8 = 8;
    public static final int Attrs22_16843039_2130969936_index9 = 9;
    public static final int Attrs22_16843039_2130969936_index10 = 10;
    public static final int Attrs22_16843039_2130969936_index11 = 11;
    public static final int Attrs22_16843039_2130969936_index12 = 12;
    public static final int Attrs22_16843039_2130969936_index13 = 13;
    public static final int Attrs22_16843039_2130969936_index14 = 14;
    public static final int Attrs22_16843039_2130969936_index15 = 15;
    public static final int Attrs22_16843039_2130969936_index16 = 16;
    public static final int Attrs22_16843039_2130969936_index17 = 17;
    public static final int Attrs22_16843039_2130969936_index18 = 18;
    public static final int Attrs22_16843039_2130969936_index19 = 19;
    /**
     * index20 reads 2130969928 and is the last constant; slot 21 still exists and holds
     * 2130969936, so the array is one entry longer than its constants reach.
     */
    public static final int Attrs22_16843039_2130969936_index20 = 20;
    public static final int[] Attrs_2130968622;
    public static final int[] Attrs_2130969820_2130969939;
    /**
     * Of this array's 13 entries, only position 3 has a constant, and it reads 2130968775. Every
     * other position is unnamed.
     */
    public static final int[] Attrs_16843071_2130968946;
    public static final int Attrs_16843071_2130968946_index3 = 3;
    public static final int[] Attrs_16843016_2130968805;
    /**
     * Holds 42 entries, led by seven lower-range values, with constants for slots 0 to 37 and 39
     * to 41. Slot 38 holds 2130969936 and has no constant; index37 reads 2130969928 and index39
     * reads 2130969944, the value just after the unnamed one.
     */
    public static final int[] Attrs_16842804_2130970173;
    public static final int Attrs_16842804_2130970173_index0 = 0;
    public static final int Attrs_16842804_2130970173_index1 = 1;
    public static final int Attrs_16842804_2130970173_index2 = 2;
    public static final int Attrs_16842804_2130970173_index3 = 3;
    public static final int Attrs_16842804_2130970173_index4 = 4;
    public static final int Attrs_16842804_2130970173_index5 = 5;
    public static final int Attrs_16842804_2130970173_index6 = 6;
    public static final int Attrs_16842804_2130970173_index7 = 7;
    public static final int Attrs_16842804_2130970173_index8 = 8;
    public static final int Attrs_16842804_2130970173_index9 = 9;
    public static final int Attrs_16842804_2130970173_index10 = 10;
    public static final int Attrs_16842804_2130970173_index11 = 11;
    public static final int Attrs_16842804_2130970173_index12 = 12;
    public static final int Attrs_16842804_2130970173_index13 = 13;
    public static final int Attrs_16842804_2130970173_index14 = 14;
    public static final int Attrs_16842804_2130970173_index15 = 15;
    public static final int Attrs_16842804_2130970173_index16 = 16;
    public static final int Attrs_16842804_2130970173_index17 = 17;
    public static final int Attrs_16842804_2130970173_index18 = 18;
    public static final int Attrs_16842804_2130970173_index19 = 19;
    public static final int Attrs_16842804_2130970173_index20 = 20;
    public static final int Attrs_16842804_2130970173_index21 = 21;
    public static final int Attrs_16842804_2130970173_index22 = 22;
    public static final int Attrs_16842804_2130970173_index23 = 23;
    public static final int Attrs_16842804_2130970173_index24 = 24;
    public static final int Attrs_16842804_2130970173_index25 = 25;
    public static final int Attrs_16842804_2130970173_index26 = 26;
    public static final int Attrs_16842804_2130970173_index27 = 27;
    public static final int Attrs_16842804_2130970173_index28 = 28;
    public static final int Attrs_16842804_2130970173_index29 = 29;
    public static final int Attrs_16842804_2130970173_index30 = 30;
    public static final int Attrs_16842804_2130970173_index31 = 31;
    public static final int Attrs_16842804_2130970173_index32 = 32;
    public static final int Attrs_16842804_2130970173_index33 = 33;
    public static final int Attrs_16842804_2130970173_index34 = 34;
    public static final int Attrs_16842804_2130970173_index35 = 35;
    public static final int Attrs_16842804_2130970173_index36 = 36;
    public static final int Attrs_16842804_2130970173_index37 = 37;
    /**
     * Slot 38 is skipped: index37 is followed by index39. That slot still exists, so index39 to
     * index41 keep their values only while it stays; removing it would move 2130969944, 2130970156
     * and 2130970173 down by one, leave these three constants one slot too far, and put index41
     * past the end.
     */
    public static final int Attrs_16842804_2130970173_index39 = 39;
    public static final int Attrs_16842804_2130970173_index40 = 40;
    public static final int Attrs_16842804_2130970173_index41 = 41;
    /**
     * Seven entries with no constants. Two of its values, 2130969925 and 2130969963, sit at slots
     * 4 and 6 here but form slots 1 and 2 of Attrs_2130968807_2130969925_2130969963, which names
     * them, so that array's constants do not fit this one.
     */
    public static final int[] Attrs_2130968808_2130969963;
    public static final int[] Attrs_2130969373_2130969375_2130969376;
    /**
     * Two entries, 2130968855 and 2130968858, each with a constant; the values are three apart but
     * the positions are 0 and 1.
     */
    public static final int[] Attrs_2130968855_2130968858;
    public static final int Attrs_2130968855_2130968858_index0 = 0;
    public static final int Attrs_2130968855_2130968858_index1 = 1;
    /**
     * Three entries with a constant each; index1 reads 2130969618, which is also the sole entry of
     * Attrs_2130969618, reached there through Attrs_2130969618_index0 instead.
     */
    public static final int[] Attrs_2130968856_2130969618_2130969926;
    public static final int Attrs_2130968856_2130969618_2130969926_index0 = 0;
    public static final int Attrs_2130968856_2130969618_2130969926_index1 = 1;
    public static final int Attrs_2130968856_2130969618_2130969926_index2 = 2;
    /**
     * Twenty-four entries with a constant for every slot from 0 to 23. Tracing two: index12 reads
     * 2130969231 and index18 reads 2130970306; the second value also sits at slot 27 of AdsAttrs,
     * which has no constant, so the same value has different positions in the two arrays.
     */
    public static final int[] Attrs_2130968870_2130970324;
    public static final int Attrs_2130968870_2130970324_index0 = 0;
    public static final int Attrs_2130968870_2130970324_index1 = 1;
    public static final int Attrs_2130968870_2130970324_index2 = 2;
    public static final int Attrs_2130968870_2130970324_index3 = 3;
    public static final int Attrs_2130968870_2130970324_index4 = 4;
    public static final int Attrs_2130968870_2130970324_index5 = 5;
    public static final int Attrs_2130968870_2130970324_index6 = 6;
    public static final int Attrs_2130968870_2130970324_index7 = 7;
    public static final int Attrs_2130968870_2130970324_index8 = 8;
    public static final int Attrs_2130968870_2130970324_index9 = 9;
    public static final int Attrs_2130968870_2130970324_index10 = 10;
    public static final int Attrs_2130968870_2130970324_index11 = 11;
    public static final int Attrs_2130968870_2130970324_index12 = 12;
    public static final int Attrs_2130968870_2130970324_index13 = 13;
    public static final int Attrs_2130968870_2130970324_index14 = 14;
    public static final int Attrs_2130968870_2130970324_index15 = 15;
    public static final int Attrs_2130968870_2130970324_index16 = 16;
    public static final int Attrs_2130968870_2130970324_index17 = 17;
    public static final int Attrs_2130968870_2130970324_index18 = 18;
    public static final int Attrs_2130968870_2130970324_index19 = 19;
    public static final int Attrs_2130968870_2130970324_index20 = 20;
    public static final int Attrs_2130968870_2130970324_index21 = 21;
    public static final int Attrs_2130968870_2130970324_index22 = 22;
    public static final int Attrs_2130968870_2130970324_index23 = 23;
    public static final int[] Attrs_2130969442_2130969443;
    public static final int Attrs_2130969442_2130969443_index0 = 0;
    public static final int Attrs_2130969442_2130969443_index1 = 1;
    public static final int[] Attrs_16843173_2130969424;
    /**
     * Four entries, no constants. Its first three values, 16843015, 2130968739 and 2130968749,
     * also occur in Attrs_16843015_2130970404, but 2130968749 is slot 2 here and slot 5 there, the
     * one slot of that array without a constant.
     */
    public static final int[] Attrs_16843015_2130968750;
    public static final int[] Attrs_16842948_2130970416;
    public static final int[] Attrs_16842948_2130969507;
    public static final int[] Attrs_2130968932_2130969790;
    public static final int[] Attrs_16842948_2130970384;
    public static final int[] Attrs_2130969423_2130970045;
    public static final int[] Attrs_16842931_2130969501;
    public static final int[] Attrs_2130968644_2130969647;
    public static final int[] Attrs_2130968638_2130970285;
    /**
     * A single entry, 2130969158, always slot 0 here, whereas the same value is slot 12 of
     * AdsAttrs, slot 3 of Attrs_16842964_2130970046 and slot 1 of Attrs_2130968869_2130969948.
     */
    public static final int[] Attrs_2130969158;
    public static final int[] Attrs_2130968869_2130969948;
    /**
     * Two entries with constants. Its index0 and Attrs_2130968674_index0 are both 0 and both reach
     * 2130968674, but only slot 0 lines up: the single-entry array has no slot 1, so index1 from
     * here throws there.
     */
    public static final int[] Attrs_2130968674_2130968675;
    public static final int Attrs_2130968674_2130968675_index0 = 0;
    public static final int Attrs_2130968674_2130968675_index1 = 1;
    public static final int[] Attrs_16842766_2130970403;
    public static final int[] Attrs_2130968674;
    public static final int Attrs_2130968674_index0 = 0;
    public static final int[] Attrs_2130969413_2130969513;
    public static final int[] Attrs_2130969298_2130969304;
    public static final int[] Attrs_16844082_2130970390;
    public static final int[] Attrs_16843017_16843264_2130969315;
    public static final int Attrs_16843017_16843264_2130969315_index0 = 0;
    public static final int Attrs_16843017_16843264_2130969315_index1 = 1;
    public static final int Attrs_16843017_16843264_2130969315_index2 = 2;
    /**
     * Three entries; the next array drops the middle value 16842960, so 16842961 is slot 2 here
     * but slot 1 there, while 16842755 stays at slot 0 in both.
     */
    public static final int[] Attrs_16842755_16842960_16842961;
    public static final int[] Attrs_16842755_16842961;
    public static final int[] Attrs_16843165_16844051;
    public static final int[] Attrs_16843173_16844052;
    public static final int[] Attrs_2130968625_2130970424;
    public static final int[] Attrs_2130969570_2130969763;
    /**
     * Nineteen entries without constants. Its slots 1 and 2 hold 16843552 and 16843553, which the
     * two arrays after it that also start with 16843551 lack, so their slots differ from 1 onward.
     */
    public static final int[] Attrs_16843551_2130970384;
    public static final int[] Attrs_16843551_2130970430;
    public static final int[] Attrs_2130969024_2130970382;
    public static final int[] Attrs_16843551_2130970429;
    public static final int[] Attrs_2130969318_2130970415;
    public static final int[] Attrs_16842948_2130969653;
    public static final int[] Attrs_16842927_2130969943;
    public static final int[] Attrs_16842931_16843137;
    public static final int[] Attrs_2130969370_2130969374;
    public static final int[] Attrs_16843436_16843437;
    public static final int[] Attrs_2130968655_2130968658;
    public static final int[] Attrs_2130969590_2130969595;
    /**
     * Six entries, a constant for each. index1 reads 16843916, the last lower-range value, index2
     * reads 2130969957, where the upper range begins, and index5 reaches the final value
     * 2130969960.
     */
    public static final int[] Attrs_16843296_2130969960;
    public static final int Attrs_16843296_2130969960_index0 = 0;
    public static final int Attrs_16843296_2130969960_index1 = 1;
    public static final int Attrs_16843296_2130969960_index2 = 2;
    public static final int Attrs_16843296_2130969960_index3 = 3;
    public static final int Attrs_16843296_2130969960_index4 = 4;
    public static final int Attrs_16843296_2130969960_index5 = 5;
    /**
     * Holds 22 entries with constants for slots 0 to 16 and 19 to 21. Slots 17 and 18 hold
     * 2130969928 and 2130969936 and have no constants; index16 reads 2130969869 and index19 reads
     * 2130970048.
     */
    public static final int[] Attrs_16842964_2130970323;
    public static final int Attrs_16842964_2130970323_index0 = 0;
    public static final int Attrs_16842964_2130970323_index1 = 1;
    public static final int Attrs_16842964_2130970323_index2 = 2;
    public static final int Attrs_16842964_2130970323_index3 = 3;
    public static final int Attrs_16842964_2130970323_index4 = 4;
    public static final int Attrs_16842964_2130970323_index5 = 5;
    public static final int Attrs_16842964_2130970323_index6 = 6;
    public static final int Attrs_16842964_2130970323_index7 = 7;
    public static final int Attrs_16842964_2130970323_index8 = 8;
    public static final int Attrs_16842964_2130970323_index9 = 9;
    public static final int Attrs_16842964_2130970323_index10 = 10;
    public static final int Attrs_16842964_2130970323_index11 = 11;
    public static final int Attrs_16842964_2130970323_index12 = 12;
    public static final int Attrs_16842964_2130970323_index13 = 13;
    public static final int Attrs_16842964_2130970323_index14 = 14;
    public static final int Attrs_16842964_2130970323_index15 = 15;
    public static final int Attrs_16842964_2130970323_index16 = 16;
    /**
     * Slots 17 and 18 are skipped here. If either were removed from the array, index19, index20
     * and index21 would each point one slot too far, and index21 would fall outside the shortened
     * array.
     */
    public static final int Attrs_16842964_2130970323_index19 = 19;
    public static final int Attrs_16842964_2130970323_index20 = 20;
    public static final int Attrs_16842964_2130970323_index21 = 21;
    public static final int[] Attrs_2130968807_2130969925_2130969963;
    public static final int Attrs_2130968807_2130969925_2130969963_index0 = 0;
    public static final int Attrs_2130968807_2130969925_2130969963_index1 = 1;
    public static final int Attrs_2130968807_2130969925_2130969963_index2 = 2;
    /**
     * Ten entries, with constants only for slots 1 to 4 and 6 to 9. Slot 0 holds 16843277 and slot
     * 5 holds 2130969742, and neither has a constant.
     */
    public static final int[] Attrs_16843277_2130970444;
    /**
     * The first constant names slot 1, so nothing here names slot 0; removing that first entry
     * would shift every value down one and leave index9 past the end of a nine-slot array.
     */
    public static final int Attrs_16843277_2130970444_index1 = 1;
    public static final int Attrs_16843277_2130970444_index2 = 2;
    public static final int Attrs_16843277_2130970444_index3 = 3;
    public static final int Attrs_16843277_2130970444_index4 = 4;
    /**
     * index4 is followed by index6: slot 5 (2130969742) lies between index4, which reads
     * 2130969041, and index6, which reads 2130969823.
     */
    public static final int Attrs_16843277_2130970444_index6 = 6;
    public static final int Attrs_16843277_2130970444_index7 = 7;
    public static final int Attrs_16843277_2130970444_index8 = 8;
    public static final int Attrs_16843277_2130970444_index9 = 9;
    /**
     * Ten entries, each with a constant. Its slots 0 to 3 hold 16843191 to 16843194, the same four
     * values found at slots 1 to 4 of Attrs_16842964_2130970323, so index0 here and index1 there
     * reach the same value.
     */
    public static final int[] Attrs_16843191_2130969419;
    public static final int Attrs_16843191_2130969419_index0 = 0;
    public static final int Attrs_16843191_2130969419_index1 = 1;
    public static final int Attrs_16843191_2130969419_index2 = 2;
    public static final int Attrs_16843191_2130969419_index3 = 3;
    public static final int Attrs_16843191_2130969419_index4 = 4;
    public static final int Attrs_16843191_2130969419_index5 = 5;
    public static final int Attrs_16843191_2130969419_index6 = 6;
    public static final int Attrs_16843191_2130969419_index7 = 7;
    public static final int Attrs_16843191_2130969419_index8 = 8;
    public static final int Attrs_16843191_2130969419_index9 = 9;
    /**
     * Thirteen entries with constants for slots 0 to 7, 11 and 12. Slots 8, 9 and 10 hold
     * 2130969928, 2130969936 and 2130970039 and are unnamed; index7 reads 2130969869 and index11
     * reads 2130970048.
     */
    public static final int[] Attrs_16843237_2130970049;
    public static final int Attrs_16843237_2130970049_index0 = 0;
    public static final int Attrs_16843237_2130970049_index1 = 1;
    public static final int Attrs_16843237_2130970049_index2 = 2;
    public static final int Attrs_16843237_2130970049_index3 = 3;
    public static final int Attrs_16843237_2130970049_index4 = 4;
    public static final int Attrs_16843237_2130970049_index5 = 5;
    public static final int Attrs_16843237_2130970049_index6 = 6;
    public static final int Attrs_16843237_2130970049_index7 = 7;
    /**
     * Three unnamed slots lie between index7 and index11; index12 is the last slot, 2130970049,
     * and a value appended after it would stay unnamed until a new constant is declared.
     */
    public static final int Attrs_16843237_2130970049_index11 = 11;
    public static final int Attrs_16843237_2130970049_index12 = 12;
    /**
     * Eleven entries, constants for every slot but 5. Slot 5 holds 2130968749 and is unnamed here,
     * though Attrs_2130968749_2130970404 names the same value through its index0; index10 reads
     * 2130970404, the final slot.
     */
    public static final int[] Attrs_16843015_2130970404;
    public static final int Attrs_16843015_2130970404_index0 = 0;
    public static final int Attrs_16843015_2130970404_index1 = 1;
    public static final int Attrs_16843015_2130970404_index2 = 2;
    public static final int Attrs_16843015_2130970404_index3 = 3;
    public static final int Attrs_16843015_2130970404_index4 = 4;
    /**
     * index4 (2130968744) is followed by index6 (2130968800), skipping slot 5.
     */
    public static final int Attrs_16843015_2130970404_index6 = 6;
    public static final int Attrs_16843015_2130970404_index7 = 7;
    public static final int Attrs_16843015_2130970404_index8 = 8;
    public static final int Attrs_16843015_2130970404_index9 = 9;
    public static final int Attrs_16843015_2130970404_index10 = 10;
    public static final int[] Attrs_2130970040_2130970041;
    public static final int[] Attrs_2130969096_2130969429;
    /**
     * Two entries, each with a constant; both values are found at slots 5 and 10 of
     * Attrs_16843015_2130970404, while here they are slots 0 and 1.
     */
    public static final int[] Attrs_2130968749_2130970404;
    public static final int Attrs_2130968749_2130970404_index0 = 0;
    public static final int Attrs_2130968749_2130970404_index1 = 1;
    /**
     * Two entries with constants, 2130969928 at slot 0 and 2130969936 at slot 1. The same two
     * values sit unnamed in other arrays: slots 57 and 58 of Attrs_16842766_2130970063, 17 and 18
     * of Attrs_16842964_2130970323, and 8 and 9 of Attrs_16843237_2130970049.
     */
    public static final int[] Attrs_2130969928_2130969936;
    public static final int Attrs_2130969928_2130969936_index0 = 0;
    public static final int Attrs_2130969928_2130969936_index1 = 1;
    public static final int[] Attrs_2130970288_2130970375;
    /**
     * Three entries with a constant each; it differs from the next array only in slot 0 (16843958
     * here, 16842804 there), so index1 and index2 of either array reach 16844159 and 2130969511 in
     * both.
     */
    public static final int[] Attrs_16843958_16844159_2130969511;
    public static final int Attrs_16843958_16844159_2130969511_index0 = 0;
    public static final int Attrs_16843958_16844159_2130969511_index1 = 1;
    public static final int Attrs_16843958_16844159_2130969511_index2 = 2;
    public static final int[] Attrs_16842804_16844159_2130969511;
    public static final int Attrs_16842804_16844159_2130969511_index0 = 0;
    public static final int Attrs_16842804_16844159_2130969511_index1 = 1;
    public static final int Attrs_16842804_16844159_2130969511_index2 = 2;
    public static final int[] Attrs_2130968857_2130969422;
    public static final int[] Attrs_2130969550_2130970307;
    public static final int[] Attrs_16842766_16843232;
    /**
     * Twenty-three entries with no constants; lower-range values fill slots 0 to 12 and
     * upper-range ones slots 13 to 22.
     */
    public static final int[] Attrs_16842754_2130970332;
    public static final int[] Attrs_16842926_2130970050;
    public static final int[] Attrs_2130969654_2130969659;
    public static final int[] Attrs_2130968628_2130970382;
    public static final int[] Attrs_2130969748_2130969751;
    public static final int[] Attrs_2130968633_2130969945;
    public static final int[] Attrs_2130969042_2130969437;
    public static final int[] Attrs_2130970107_2130970108_2130970109;
    public static final int[] Attrs_16843093_2130969928;
    /**
     * Fourteen entries without constants. It shares its first value, 2130968662, with
     * Attrs_2130968662_2130969866, and its last value, 2130969642, also sits at slot 27 of
     * Attrs_16842931_2130970333.
     */
    public static final int[] Attrs_2130968662_2130969642;
    public static final int[] Attrs_2130969332_2130969763;
    public static final int[] Attrs_16842931_2130970333;
    public static final int[] Attrs_2130968853_2130970105;
    public static final int[] Attrs_2130968645_2130970337;
    public static final int[] Attrs_16843126_16843465_2130969754;
    public static final int[] Attrs_2130970036;
    public static final int[] Attrs_16842972_2130970416;
    public static final int[] Attrs_2130969618;
    public static final int Attrs_2130969618_index0 = 0;
    public static final int[] Attrs_2130969651_2130970407;
    public static final int[] Attrs_2130969756_2130969762;
    public static final int[] Attrs_16842948_2130970028;
    public static final int[] Attrs_2130969387;
    public static final int[] Attrs_2130968681;
    public static final int Attrs_2130968681_index0 = 0;
    public static final int[] Attrs_16842970_2130970417;
    /**
     * Ten entries, each with a constant. The values run 2130968951 to 2130968955 and then
     * 2130968959 to 2130968963, but the positions stay contiguous: index4 reads 2130968955 and
     * index5 reads 2130968959.
     */
    public static final int[] Attrs_2130968951_2130968963;
    public static final int Attrs_2130968951_2130968963_index0 = 0;
    public static final int Attrs_2130968951_2130968963_index1 = 1;
    public static final int Attrs_2130968951_2130968963_index2 = 2;
    public static final int Attrs_2130968951_2130968963_index3 = 3;
    public static final int Attrs_2130968951_2130968963_index4 = 4;
    public static final int Attrs_2130968951_2130968963_index5 = 5;
    public static final int Attrs_2130968951_2130968963_index6 = 6;
    public static final int Attrs_2130968951_2130968963_index7 = 7;
    public static final int Attrs_2130968951_2130968963_index8 = 8;
    public static final int Attrs_2130968951_2130968963_index9 = 9;
    public static final int[] Attrs_2130968940_2130970049;
    public static final int[] Attrs_16842766_2130970376;
    public static final int[] Attrs_2130969988_2130969989_2130969990;
    /**
     * Ten entries, all with constants; its layout differs from Attrs22_16843039_2130969936 after
     * slot 0, so index9 here reads 2130969936 while that array's index9 reads 2130968682.
     */
    public static final int[] Attrs10_16843039_2130969936;
    public static final int Attrs10_16843039_2130969936_index0 = 0;
    public static final int Attrs10_16843039_2130969936_index1 = 1;
    public static final int Attrs10_16843039_2130969936_index2 = 2;
    public static final int Attrs10_16843039_2130969936_index3 = 3;
    public static final int Attrs10_16843039_2130969936_index4 = 4;
    public static final int Attrs10_16843039_2130969936_index5 = 5;
    public static final int Attrs10_16843039_2130969936_index6 = 6;
    public static final int Attrs10_16843039_2130969936_index7 = 7;
    public static final int Attrs10_16843039_2130969936_index8 = 8;
    public static final int Attrs10_16843039_2130969936_index9 = 9;
    public static final int[] Attrs_16842927_2130970021;
    public static final int[] Attrs_16842960_2130968931;
    public static final int[] Attrs_16843036_16843533_Second;
    public static final int[] Attrs_16843161;
    public static final int[] Attrs_2130969045;
    public static final int[] Attrs_16843044_2130970379;
    /**
     * One entry with a constant. Its value, 2130970404, is also slot 1 of
     * Attrs_2130968749_2130970404 and slot 10 of Attrs_16843015_2130970404, so only in this array
     * does it sit at slot 0.
     */
    public static final int[] Attrs_2130970404;
    public static final int Attrs_2130970404_index0 = 0;
    /**
     * Three entries, one constant each; 16842994 is slot 1 here and also slot 1 of ViewStubCompat,
     * but slot 0 differs (16842754 here, 16842960 there), so only index1 reads the same value in
     * both.
     */
    public static final int[] Attrs_16842754_16842994_16843087;
    public static final int Attrs_16842754_16842994_16843087_index0 = 0;
    public static final int Attrs_16842754_16842994_16843087_index1 = 1;
    public static final int Attrs_16842754_16842994_16843087_index2 = 2;
    /**
     * Twenty-six entries with a constant per slot. The values skip 2130970099 and 2130970101, but
     * the positions do not: index21 reads 2130970098, index22 reads 2130970100 and index23 reads
     * 2130970102.
     */
    public static final int[] Attrs_2130970077_2130970104;
    public static final int Attrs_2130970077_2130970104_index0 = 0;
    public static final int Attrs_2130970077_2130970104_index1 = 1;
    public static final int Attrs_2130970077_2130970104_index2 = 2;
    public static final int Attrs_2130970077_2130970104_index3 = 3;
    public static final int Attrs_2130970077_2130970104_index4 = 4;
    public static final int Attrs_2130970077_2130970104_index5 = 5;
    public static final int Attrs_2130970077_2130970104_index6 = 6;
    public static final int Attrs_2130970077_2130970104_index7 = 7;
    public static final int Attrs_2130970077_2130970104_index8 = 8;
    public static final int Attrs_2130970077_2130970104_index9 = 9;
    public static final int Attrs_2130970077_2130970104_index10 = 10;
    public static final int Attrs_2130970077_2130970104_index11 = 11;
    public static final int Attrs_2130970077_2130970104_index12 = 12;
    public static final int Attrs_2130970077_2130970104_index13 = 13;
    public static final int Attrs_2130970077_2130970104_index14 = 14;
    public static final int Attrs_2130970077_2130970104_index15 = 15;
    public static final int Attrs_2130970077_2130970104_index16 = 16;
    public static final int Attrs_2130970077_2130970104_index17 = 17;
    public static final int Attrs_2130970077_2130970104_index18 = 18;
    public static final int Attrs_2130970077_2130970104_index19 = 19;
    public static final int Attrs_2130970077_2130970104_index20 = 20;
    public static final int Attrs_2130970077_2130970104_index21 = 21;
    public static final int Attrs_2130970077_2130970104_index22 = 22;
    public static final int Attrs_2130970077_2130970104_index23 = 23;
    public static final int Attrs_2130970077_2130970104_index24 = 24;
    public static final int Attrs_2130970077_2130970104_index25 = 25;
    /**
     * Twenty-two entries with 13 constants: slots 0 to 3, 5 to 10, 12, 17 and 19. Slots 4, 11, 13
     * to 16, 18, 20 and 21 are unnamed, among them the last value, 2130970391; index17 reads
     * 2130969297 and index19 reads 2130970110.
     */
    public static final int[] Attrs_16842901_2130970391;
    public static final int Attrs_16842901_2130970391_index0 = 0;
    public static final int Attrs_16842901_2130970391_index1 = 1;
    public static final int Attrs_16842901_2130970391_index2 = 2;
    public static final int Attrs_16842901_2130970391_index3 = 3;
    /**
     * index3 (16842904) is followed by index5 (16842906); slot 4, holding 16842905, has no
     * constant.
     */
    public static final int Attrs_16842901_2130970391_index5 = 5;
    public static final int Attrs_16842901_2130970391_index6 = 6;
    public static final int Attrs_16842901_2130970391_index7 = 7;
    public static final int Attrs_16842901_2130970391_index8 = 8;
    public static final int Attrs_16842901_2130970391_index9 = 9;
    public static final int Attrs_16842901_2130970391_index10 = 10;
    /**
     * index10 (16843108) is followed by index12 (16843692), skipping slot 11 (16843660).
     */
    public static final int Attrs_16842901_2130970391_index12 = 12;
    /**
     * Unnamed slots 13 to 16 lie between index12 and this constant; index17 reads 2130969297, the
     * first upper-range value in the array.
     */
    public static final int Attrs_16842901_2130970391_index17 = 17;
    /**
     * The final constant; slot 18 before it and slots 20 and 21 after it stay unnamed.
     */
    public static final int Attrs_16842901_2130970391_index19 = 19;
    public static final int[] Attrs_2130970161;
    public static final int Attrs_2130970161_index0 = 0;
    /**
     * Sixty-seven entries with constants for slots 0 to 56 and 59 to 66; slots 57 and 58 hold
     * 2130969928 and 2130969936 and are unnamed. index56 reads 2130969803 and index59 reads
     * 2130970031.
     */
    public static final int[] Attrs_16842766_2130970063;
    public static final int Attrs_16842766_2130970063_index0 = 0;
    public static final int Attrs_16842766_2130970063_index1 = 1;
    public static final int Attrs_16842766_2130970063_index2 = 2;
    public static final int Attrs_16842766_2130970063_index3 = 3;
    public static final int Attrs_16842766_2130970063_index4 = 4;
    public static final int Attrs_16842766_2130970063_index5 = 5;
    public static final int Attrs_16842766_2130970063_index6 = 6;
    public static final int Attrs_16842766_2130970063_index7 = 7;
    public static final int Attrs_16842766_2130970063_index8 = 8;
    public static final int Attrs_16842766_2130970063_index9 = 9;
    public static final int Attrs_16842766_2130970063_index10 = 10;
    public static final int Attrs_16842766_2130970063_index11 = 11;
    public static final int Attrs_16842766_2130970063_index12 = 12;
    public static final int Attrs_16842766_2130970063_index13 = 13;
    public static final int Attrs_16842766_2130970063_index14 = 14;
    public static final int Attrs_16842766_2130970063_index15 = 15;
    public static final int Attrs_16842766_2130970063_index16 = 16;
    public static final int Attrs_16842766_2130970063_index17 = 17;
    public static final int Attrs_16842766_2130970063_index18 = 18;
    public static final int Attrs_16842766_2130970063_index19 = 19;
    public static final int Attrs_16842766_2130970063_index20 = 20;
    public static final int Attrs_16842766_2130970063_index21 = 21;
    public static final int Attrs_16842766_2130970063_index22 = 22;
    public static final int Attrs_16842766_2130970063_index23 = 23;
    public static final int Attrs_16842766_2130970063_index24 = 24;
    public static final int Attrs_16842766_2130970063_index25 = 25;
    public static final int Attrs_16842766_2130970063_index26 = 26;
    public static final int Attrs_16842766_2130970063_index27 = 27;
    public static final int Attrs_16842766_2130970063_index28 = 28;
    public static final int Attrs_16842766_2130970063_index29 = 29;
    public static final int Attrs_16842766_2130970063_index30 = 30;
    public static final int Attrs_16842766_2130970063_index31 = 31;
    public static final int Attrs_16842766_2130970063_index32 = 32;
    public static final int Attrs_16842766_2130970063_index33 = 33;
    public static final int Attrs_16842766_2130970063_index34 = 34;
    public static final int Attrs_16842766_2130970063_index35 = 35;
    public static final int Attrs_16842766_2130970063_index36 = 36;
    public static final int Attrs_16842766_2130970063_index37 = 37;
    public static final int Attrs_16842766_2130970063_index38 = 38;
    public static final int Attrs_16842766_2130970063_index39 = 39;
    public static final int Attrs_16842766_2130970063_index40 = 40;
    public static final int Attrs_16842766_2130970063_index41 = 41;
    public static final int Attrs_16842766_2130970063_index42 = 42;
    public static final int Attrs_16842766_2130970063_index43 = 43;
    public static final int Attrs_16842766_2130970063_index44 = 44;
    public static final int Attrs_16842766_2130970063_index45 = 45;
    public static final int Attrs_16842766_2130970063_index46 = 46;
    public static final int Attrs_16842766_2130970063_index47 = 47;
    public static final int Attrs_16842766_2130970063_index48 = 48;
    public static final int Attrs_16842766_2130970063_index49 = 49;
    public static final int Attrs_16842766_2130970063_index50 = 50;
    public static final int Attrs_16842766_2130970063_index51 = 51;
    public static final int Attrs_16842766_2130970063_index52 = 52;
    public static final int Attrs_16842766_2130970063_index53 = 53;
    public static final int Attrs_16842766_2130970063_index54 = 54;
    public static final int Attrs_16842766_2130970063_index55 = 55;
    public static final int Attrs_16842766_2130970063_index56 = 56;
    /**
     * Two slots are skipped here. Adding or removing entries anywhere before slot 59 moves every
     * later value, so index59 to index66 would each need the same shift to keep reading the same
     * values.
     */
    public static final int Attrs_16842766_2130970063_index59 = 59;
    public static final int Attrs_16842766_2130970063_index60 = 60;
    public static final int Attrs_16842766_2130970063_index61 = 61;
    public static final int Attrs_16842766_2130970063_index62 = 62;
    public static final int Attrs_16842766_2130970063_index63 = 63;
    public static final int Attrs_16842766_2130970063_index64 = 64;
    public static final int Attrs_16842766_2130970063_index65 = 65;
    public static final int Attrs_16842766_2130970063_index66 = 66;
    /**
     * Three entries with constants: 16842804 at slot 0, then 2130969170 and 2130969171. 16842804
     * is also slot 0 of other arrays here, such as Attrs_16842804_2130970173, so index0 of each
     * reaches the same value.
     */
    public static final int[] Attrs_16842804_2130969170_2130969171;
    public static final int Attrs_16842804_2130969170_2130969171_index0 = 0;
    public static final int Attrs_16842804_2130969170_2130969171_index1 = 1;
    public static final int Attrs_16842804_2130969170_2130969171_index2 = 2;
    public static final int[] Attrs_16842927_2130970319;
    public static final int[] Attrs_16842804_2130970111;
    public static final int[] Attrs_16843552_2130970380;
    public static final int[] Attrs_16842960_2130970383;
    public static final int[] Attrs_2130968931_2130969865;
    public static final int[] Attrs_16842752_2130970178;
    public static final int[] Attrs_16842964_2130968662_2130968663;
    public static final int[] Attrs_16842948;
    public static final int[] ViewStubCompat;

    static {
        // Runs once, when the class is initialized; each blank static final array field above must
        // be assigned exactly once here or compilation fails. No statement reads another field, so
        // their order has no effect on the result. The first read of an array field triggers this
        // block, while reading an index constant does not.
        AdsAttrs = new int[]{2130968653, 2130968660, 2130968661, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
                2130968939, 2130969031, 2130969094, 2130969095, 2130969158, 2130969334, 2130969341, 2130969347,
                2130969348, 2130969352, 2130969371, 2130969402, 2130969549, 2130969735, 2130969799, 2130969807,
                2130969808, 2130970056, 2130970060, 2130970306, 2130970321};
        ViewPager = new int[]{16842931};
        ActionMenuItemView = new int[]{16843071};
        NoAttrs = new int[0];
        ActionMenuView = new int[]{2130968653, 2130968660, 2130968866, 2130969334, 2130970060, 2130970321};
        Attrs_2130969214_2130969377 = new int[]{2130969214, 2130969377};
        Attrs_16842994_2130969961 = new int[]{16842994, 2130968742, 2130968745, 2130969520, 2130969521, 2130969730, 2130969947, 2130969961};
        Attrs_16843036_16843533 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        Attrs_16842960_16843161 = new int[]{16842960, 16843161};
        Attrs_16843161_16843851 = new int[]{16843161, 16843849, 16843850, 16843851};
        Attrs_16842964_2130970046 = new int[]{16842964, 16843919, 16844096, 2130969158, 2130969215, 2130969508, 2130969509, 2130970046};
        Attrs_2130970037_2130970043 = new int[]{2130970037, 2130970038, 2130970042, 2130970043};
        Attrs_2130969504_2130969505_2130969506 = new int[]{2130969504, 2130969505, 2130969506};
        NoAttrsSecond = new int[0];
        Attrs_16843033_2130970305 = new int[]{16843033, 2130970027, 2130970304, 2130970305};
        Attrs_16843074_2130970302 = new int[]{16843074, 2130970300, 2130970301, 2130970302};
        Attrs_16842804_16843667 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        Attrs_16842804_2130970166 = new int[]{16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130969136, 2130969137,
                2130969138, 2130969139, 2130969141, 2130969142, 2130969143, 2130969144, 2130969162, 2130969261,
                2130969297, 2130969306, 2130969428, 2130969511, 2130970110, 2130970166};
        // A long list with no constants. It starts with two lower-range values, 16842839 and
        // 16842926, and every later value comes from the upper range; as written, each value is
        // larger than the one before it, so a value inserted in order shifts every later slot by
        // one.
        AppCompatTheme = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
                2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968646,
                2130968691, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968747, 2130968748,
                2130968806, 2130968817, 2130968879, 2130968880, 2130968882, 2130968884, 2130968885, 2130968886,
                2130968888, 2130968908, 2130968910, 2130968921, 2130968949, 2130969090, 2130969091, 2130969092,
                2130969097, 2130969102, 2130969148, 2130969149, 2130969152, 2130969153, 2130969154, 2130969347,
                2130969365, 2130969516, 2130969517, 2130969518, 2130969519, 2130969522, 2130969523, 2130969524,
                2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969765, 2130969766,
                2130969767, 2130969798, 2130969800, 2130969821, 2130969824, 2130969825, 2130969826, 2130969917,
                2130969920, 2130969921, 2130969922, 2130969994, 2130969995, 2130970075, 2130970134, 2130970136,
                2130970137, 2130970138, 2130970140, 2130970141, 2130970142, 2130970143, 2130970154, 2130970155,
                2130970325, 2130970326, 2130970329, 2130970330, 2130970411, 2130970431, 2130970432, 2130970433,
                2130970434, 2130970435, 2130970436, 2130970437, 2130970438, 2130970439, 2130970440};
        Attrs_2130968654_2130970410 = new int[]{2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969349, 2130969350,
                2130969635, 2130969744, 2130970409, 2130970410};
        Attrs_16843065_2130970377 = new int[]{16843065, 2130969339, 2130969372, 2130969650, 2130969940, 2130969942, 2130970369, 2130970372,
                2130970377};
        Attrs_2130968662_2130969866 = new int[]{2130968662, 2130969158, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
                2130969238, 2130969342, 2130969643, 2130969734, 2130969757, 2130969759, 2130969760, 2130969866};
        Attrs_16843072_2130969396 = new int[]{16843072, 2130969396};
        Attrs22_16843039_2130969936 = new int[]{16843039, 16843040, 16843840, 2130968662, 2130968676, 2130968677, 2130968678, 2130968679,
                2130968680, 2130968682, 2130968683, 2130968684, 2130969322, 2130969570, 2130969571, 2130969572,
                2130969757, 2130969759, 2130969760, 2130969763, 2130969928, 2130969936};
        Attrs_2130968622 = new int[]{2130968622};
        Attrs_2130969820_2130969939 = new int[]{2130969820, 2130969939};
        Attrs_16843071_2130968946 = new int[]{16843071, 16843072, 2130968774, 2130968775, 2130968776, 2130968778, 2130968779, 2130968780,
                2130968940, 2130968941, 2130968943, 2130968944, 2130968946};
        Attrs_16843016_2130968805 = new int[]{16843016, 2130968803, 2130968804, 2130968805};
        Attrs_16842804_2130970173 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968809, 2130968810,
                2130968814, 2130968815, 2130968818, 2130968819, 2130968820, 2130968822, 2130968823, 2130968824,
                2130968825, 2130968826, 2130968827, 2130968828, 2130968833, 2130968834, 2130968835, 2130968837,
                2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130969172,
                2130969340, 2130969353, 2130969357, 2130969869, 2130969928, 2130969936, 2130969944, 2130970156,
                2130970173};
        Attrs_2130968808_2130969963 = new int[]{2130968808, 2130968829, 2130968830, 2130968831, 2130969925, 2130969962, 2130969963};
        Attrs_2130969373_2130969375_2130969376 = new int[]{2130969373, 2130969375, 2130969376};
        Attrs_2130968855_2130968858 = new int[]{2130968855, 2130968858};
        Attrs_2130968856_2130969618_2130969926 = new int[]{2130968856, 2130969618, 2130969926};
        Attrs_2130968870_2130970324 = new int[]{2130968870, 2130968871, 2130968872, 2130968947, 2130969217, 2130969218, 2130969219, 2130969220,
                2130969221, 2130969222, 2130969223, 2130969224, 2130969231, 2130969314, 2130969638, 2130969912,
                2130969914, 2130970047, 2130970306, 2130970308, 2130970309, 2130970317, 2130970320, 2130970324};
        Attrs_2130969442_2130969443 = new int[]{2130969442, 2130969443};
        Attrs_16843173_2130969424 = new int[]{16843173, 16843551, 16844359, 2130968623, 2130969424};
        Attrs_16843015_2130968750 = new int[]{16843015, 2130968739, 2130968749, 2130968750};
        // Shares its first value and most of its middle with Attrs_16842948_2130970384, but they
        // differ in several places: this array lacks 16843189 and 16843190 and holds 2130969462
        // and 2130969485, which that one lacks, so their slots line up only through slot 12.
        Attrs_16842948_2130970416 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968629,
                2130968671, 2130968672, 2130968673, 2130968802, 2130968929, 2130968930, 2130969135, 2130969277,
                2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
                2130969286, 2130969287, 2130969288, 2130969289, 2130969291, 2130969292, 2130969293, 2130969294,
                2130969295, 2130969325, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
                2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
                2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465,
                2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473,
                2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481,
                2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489,
                2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498,
                2130969499, 2130969502, 2130969507, 2130969705, 2130969706, 2130969773, 2130969783, 2130969791,
                2130969815, 2130969816, 2130969817, 2130970380, 2130970382, 2130970384, 2130970416};
        // Another long list without constants that opens with 16842948; unlike the similar arrays
        // around it, it holds 16842965 to 16842969 right after that first value, so its slot 1 is
        // 16842965 rather than 16842960.
        Attrs_16842948_2130969507 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968671, 2130968672, 2130968673,
                2130968802, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968926, 2130968929,
                2130968930, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
                2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969291, 2130969292,
                2130969293, 2130969294, 2130969295, 2130969325, 2130969436, 2130969444, 2130969445, 2130969446,
                2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454,
                2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462,
                2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470,
                2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478,
                2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486,
                2130969487, 2130969488, 2130969489, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495,
                2130969496, 2130969497, 2130969498, 2130969499, 2130969502, 2130969503, 2130969507};
        Attrs_2130968932_2130969790 = new int[]{2130968932, 2130969790};
        Attrs_16842948_2130970384 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968628, 2130968629, 2130968671, 2130968672, 2130968673, 2130968802, 2130968925, 2130968929,
                2130968930, 2130969048, 2130969135, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
                2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969325, 2130969444, 2130969445,
                2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453,
                2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461,
                2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470,
                2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478,
                2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969486, 2130969487,
                2130969488, 2130969489, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496,
                2130969497, 2130969498, 2130969499, 2130969502, 2130969507, 2130969705, 2130969706, 2130969773,
                2130969783, 2130969791, 2130969817, 2130970382, 2130970384};
        Attrs_2130969423_2130970045 = new int[]{2130969423, 2130970045};
        Attrs_16842931_2130969501 = new int[]{16842931, 2130969439, 2130969440, 2130969441, 2130969490, 2130969500, 2130969501};
        Attrs_2130968644_2130969647 = new int[]{2130968644, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032,
                2130969033, 2130969034, 2130969647};
        Attrs_2130968638_2130970285 = new int[]{2130968638, 2130968640, 2130968670, 2130968878, 2130969140, 2130969320, 2130969993, 2130970285};
        Attrs_2130969158 = new int[]{2130969158};
        Attrs_2130968869_2130969948 = new int[]{2130968869, 2130969158, 2130969225, 2130969340, 2130969944, 2130969948};
        Attrs_2130968674_2130968675 = new int[]{2130968674, 2130968675};
        Attrs_16842766_2130970403 = new int[]{16842766, 2130968662, 2130968663, 2130968688, 2130969158, 2130969172, 2130969239, 2130969240,
                2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
                2130969249, 2130969340, 2130969351, 2130969637, 2130969805, 2130969869, 2130969928, 2130969936,
                2130969944, 2130970403};
        Attrs_2130968674 = new int[]{2130968674};
        Attrs_2130969413_2130969513 = new int[]{2130969413, 2130969513};
        Attrs_2130969298_2130969304 = new int[]{2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304};
        Attrs_16844082_2130970390 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969296, 2130969305, 2130969306, 2130969307,
                2130970390};
        Attrs_16843017_16843264_2130969315 = new int[]{16843017, 16843264, 2130969315};
        Attrs_16842755_16842960_16842961 = new int[]{16842755, 16842960, 16842961};
        Attrs_16842755_16842961 = new int[]{16842755, 16842961};
        Attrs_16843165_16844051 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        Attrs_16843173_16844052 = new int[]{16843173, 16844052};
        Attrs_2130968625_2130970424 = new int[]{2130968625, 2130968685, 2130968726, 2130968948, 2130969022, 2130969366, 2130969367, 2130969368,
                2130969369, 2130969755, 2130969872, 2130969873, 2130969876, 2130970424};
        Attrs_2130969570_2130969763 = new int[]{2130969570, 2130969571, 2130969572, 2130969757, 2130969759, 2130969760, 2130969763};
        Attrs_16843551_2130970384 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130969024, 2130969318, 2130969705, 2130969707, 2130970380, 2130970382,
                2130970384};
        // This array and the next both hold 21 values and match through slot 15; from there this
        // one holds 2130970426 to 2130970430 while the next holds 2130970425 to 2130970429, so the
        // shared value 2130970426 is slot 16 here and slot 17 there.
        Attrs_16843551_2130970430 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130969024, 2130969318, 2130969705, 2130969707, 2130970382, 2130970384, 2130970426,
                2130970427, 2130970428, 2130970429, 2130970430};
        Attrs_2130969024_2130970382 = new int[]{2130969024, 2130969135, 2130969318, 2130969421, 2130969707, 2130969773, 2130969778, 2130969779,
                2130969780, 2130969781, 2130969964, 2130970382};
        Attrs_16843551_2130970429 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130969024, 2130969318, 2130969705, 2130969707, 2130970382, 2130970384, 2130970425,
                2130970426, 2130970427, 2130970428, 2130970429};
        Attrs_2130969318_2130970415 = new int[]{2130969318, 2130969707, 2130969708, 2130969709, 2130969747, 2130969749, 2130969750, 2130970386,
                2130970387, 2130970388, 2130970413, 2130970414, 2130970415};
        // Opens with 16842948 like the three long lists above but leaves out many of their
        // lower-range values; its run from 2130969444 lacks 2130969478, which the others hold, and
        // it ends with 2130969636, 2130969640, 2130969649 and 2130969653, which none of them has.
        Attrs_16842948_2130969653 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968671, 2130968672, 2130968673, 2130968802, 2130968929, 2130968930, 2130969325, 2130969444,
                2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452,
                2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460,
                2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468,
                2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476,
                2130969477, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485,
                2130969486, 2130969487, 2130969488, 2130969489, 2130969491, 2130969492, 2130969493, 2130969494,
                2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969502, 2130969507, 2130969636,
                2130969640, 2130969649, 2130969653};
        Attrs_16842927_2130969943 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969095, 2130969100, 2130969641, 2130969943};
        Attrs_16842931_16843137 = new int[]{16842931, 16842996, 16842997, 16843137};
        Attrs_2130969370_2130969374 = new int[]{2130969370, 2130969374};
        Attrs_16843436_16843437 = new int[]{16843436, 16843437};
        Attrs_2130968655_2130968658 = new int[]{2130968655, 2130968656, 2130968657, 2130968658};
        Attrs_2130969590_2130969595 = new int[]{2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595};
        Attrs_16843296_2130969960 = new int[]{16843296, 16843916, 2130969957, 2130969958, 2130969959, 2130969960};
        Attrs_16842964_2130970323 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968956,
                2130969158, 2130969352, 2130969354, 2130969355, 2130969356, 2130969358, 2130969359, 2130969869,
                2130969928, 2130969936, 2130970048, 2130970049, 2130970323};
        Attrs_2130968807_2130969925_2130969963 = new int[]{2130968807, 2130969925, 2130969963};
        Attrs_16843277_2130970444 = new int[]{16843277, 2130969038, 2130969039, 2130969040, 2130969041, 2130969742, 2130969823, 2130970442,
                2130970443, 2130970444};
        Attrs_16843191_2130969419 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969394, 2130969406, 2130969407, 2130969414,
                2130969415, 2130969419};
        Attrs_16843237_2130970049 = new int[]{16843237, 2130968777, 2130968809, 2130968811, 2130968812, 2130968813, 2130968814, 2130969869,
                2130969928, 2130969936, 2130970039, 2130970048, 2130970049};
        Attrs_16843015_2130970404 = new int[]{16843015, 2130968739, 2130968741, 2130968743, 2130968744, 2130968749, 2130968800, 2130968816,
                2130969175, 2130969181, 2130970404};
        Attrs_2130970040_2130970041 = new int[]{2130970040, 2130970041};
        Attrs_2130969096_2130969429 = new int[]{2130969096, 2130969098, 2130969099, 2130969101, 2130969429};
        Attrs_2130968749_2130970404 = new int[]{2130968749, 2130970404};
        Attrs_2130969928_2130969936 = new int[]{2130969928, 2130969936};
        Attrs_2130970288_2130970375 = new int[]{2130970288, 2130970289, 2130970290, 2130970373, 2130970374, 2130970375};
        Attrs_16843958_16844159_2130969511 = new int[]{16843958, 16844159, 2130969511};
        Attrs_16842804_16844159_2130969511 = new int[]{16842804, 16844159, 2130969511};
        Attrs_2130968857_2130969422 = new int[]{2130968857, 2130969422};
        Attrs_2130969550_2130970307 = new int[]{2130969550, 2130969552, 2130969734, 2130970057, 2130970307};
        Attrs_16842766_16843232 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        Attrs_16842754_2130970332 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968624, 2130968933,
                2130969358, 2130969359, 2130969745, 2130969941, 2130970332};
        Attrs_16842926_2130970050 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969804, 2130970050};
        Attrs_2130969654_2130969659 = new int[]{2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659};
        Attrs_2130968628_2130970382 = new int[]{2130968628, 2130968629, 2130969135, 2130969704, 2130969706, 2130969773, 2130969815, 2130969816,
                2130969817, 2130970382};
        Attrs_2130969748_2130969751 = new int[]{2130969748, 2130969751};
        Attrs_2130968633_2130969945 = new int[]{2130968633, 2130969023, 2130969436, 2130969665, 2130969705, 2130969945};
        Attrs_2130969042_2130969437 = new int[]{2130969042, 2130969437};
        Attrs_2130970107_2130970108_2130970109 = new int[]{2130970107, 2130970108, 2130970109};
        Attrs_16843093_2130969928 = new int[]{16843093, 16843097, 16843173, 2130969569, 2130969928};
        Attrs_2130968662_2130969642 = new int[]{2130968662, 2130969158, 2130969392, 2130969393, 2130969398, 2130969399, 2130969403, 2130969404,
                2130969405, 2130969417, 2130969418, 2130969419, 2130969427, 2130969642};
        Attrs_2130969332_2130969763 = new int[]{2130969332, 2130969401, 2130969644, 2130969757, 2130969763};
        // Thirty-five entries without constants; 2130969419 is slot 25 here and slot 9 of
        // Attrs_16843191_2130969419, where index9 names it.
        Attrs_16842931_2130970333 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968693, 2130969098, 2130969099, 2130969146,
                2130969158, 2130969332, 2130969393, 2130969395, 2130969397, 2130969398, 2130969399, 2130969400,
                2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412,
                2130969416, 2130969419, 2130969420, 2130969642, 2130969928, 2130969936, 2130970051, 2130970052,
                2130970053, 2130970054, 2130970333};
        Attrs_2130968853_2130970105 = new int[]{2130968853, 2130970105};
        Attrs_2130968645_2130970337 = new int[]{2130968645, 2130969132, 2130969133, 2130969134, 2130969510, 2130969632, 2130969639, 2130969710,
                2130969740, 2130969753, 2130969871, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026,
                2130970335, 2130970336, 2130970337};
        Attrs_16843126_16843465_2130969754 = new int[]{16843126, 16843465, 2130969754};
        Attrs_2130970036 = new int[]{2130970036};
        Attrs_16842972_2130970416 = new int[]{16842972, 16843551, 2130969478, 2130969705, 2130970416};
        Attrs_2130969618 = new int[]{2130969618};
        Attrs_2130969651_2130970407 = new int[]{2130969651, 2130970407};
        Attrs_2130969756_2130969762 = new int[]{2130969756, 2130969762};
        Attrs_16842948_2130970028 = new int[]{16842948, 16842987, 16842993, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
                2130969438, 2130969868, 2130969992, 2130970028};
        Attrs_2130969387 = new int[]{2130969387};
        Attrs_2130968681 = new int[]{2130968681};
        Attrs_16842970_2130970417 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968859, 2130968924, 2130969044, 2130969323,
                2130969360, 2130969435, 2130969818, 2130969819, 2130969915, 2130969916, 2130970055, 2130970064,
                2130970417};
        Attrs_2130968951_2130968963 = new int[]{2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968959, 2130968960, 2130968961,
                2130968962, 2130968963};
        Attrs_2130968940_2130970049 = new int[]{2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130969928,
                2130969936, 2130970048, 2130970049};
        // Forty-five entries without constants. After six lower-range values come 2130969326,
        // 2130969327 and 2130969425, then a run from 2130969965 to 2130969986 in which each slot
        // holds the previous value plus one, so slot 10 holds 2130969965 and slot 31 holds
        // 2130969986.
        Attrs_16842766_2130970376 = new int[]{16842766, 16842788, 16842927, 16843078, 16843486, 16843487, 2130969326, 2130969327, 2130969425,
                2130969426, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971,
                2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979,
                2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130970286,
                2130970287, 2130970291, 2130970292, 2130970293, 2130970297, 2130970298, 2130970299, 2130970303,
                2130970369, 2130970370, 2130970371, 2130970376};
        Attrs_2130969988_2130969989_2130969990 = new int[]{2130969988, 2130969989, 2130969990};
        Attrs10_16843039_2130969936 = new int[]{16843039, 2130968613, 2130968630, 2130968659, 2130968662, 2130968663, 2130969158, 2130969633,
                2130969928, 2130969936};
        Attrs_16842927_2130970021 = new int[]{16842927, 16842930, 16843071, 16843072, 16843126, 16843131, 16843362, 2130969799, 2130970001,
                2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009,
                2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017,
                2130970018, 2130970019, 2130970020, 2130970021};
        Attrs_16842960_2130968931 = new int[]{16842960, 2130968931};
        Attrs_16843036_16843533_Second = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        Attrs_16843161 = new int[]{16843161};
        Attrs_2130969045 = new int[]{2130969045};
        Attrs_16843044_2130970379 = new int[]{16843044, 16843045, 16843074, 2130969946, 2130970000, 2130970073, 2130970074, 2130970076,
                2130970294, 2130970295, 2130970296, 2130970368, 2130970378, 2130970379};
        Attrs_2130970404 = new int[]{2130970404};
        Attrs_16842754_16842994_16843087 = new int[]{16842754, 16842994, 16843087};
        Attrs_2130970077_2130970104 = new int[]{2130970077, 2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084,
                2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092,
                2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970100, 2130970102,
                2130970103, 2130970104};
        Attrs_16842901_2130970391 = new int[]{16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 16844165, 2130969297, 2130969306,
                2130970110, 2130970166, 2130970391};
        Attrs_2130970161 = new int[]{2130970161};
        Attrs_16842766_2130970063 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968698, 2130968699,
                2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707,
                2130968708, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130969164,
                2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969176, 2130969177, 2130969178,
                2130969179, 2130969180, 2130969182, 2130969183, 2130969216, 2130969335, 2130969336, 2130969337,
                2130969338, 2130969343, 2130969344, 2130969345, 2130969346, 2130969768, 2130969769, 2130969770,
                2130969771, 2130969772, 2130969787, 2130969788, 2130969789, 2130969801, 2130969802, 2130969803,
                2130969928, 2130969936, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970061,
                2130970062, 2130970063};
        Attrs_16842804_2130969170_2130969171 = new int[]{16842804, 2130969170, 2130969171};
        // Thirty entries without constants. Slots 5 to 10 hold 2130968934 to 2130968939, the same
        // six values AdsAttrs keeps at slots 3 to 8.
        Attrs_16842927_2130970319 = new int[]{16842927, 16843072, 2130968740, 2130968867, 2130968868, 2130968934, 2130968935, 2130968936,
                2130968937, 2130968938, 2130968939, 2130969549, 2130969551, 2130969634, 2130969642, 2130969732,
                2130969733, 2130969799, 2130970056, 2130970058, 2130970059, 2130970306, 2130970310, 2130970311,
                2130970312, 2130970313, 2130970314, 2130970315, 2130970318, 2130970319};
        // Thirty-one entries: twenty lower-range values in slots 0 to 19, then eleven upper-range
        // ones from 2130968636 to 2130970111.
        Attrs_16842804_2130970111 = new int[]{16842804, 16842901, 16842902, 16842903, 16842904, 16842927, 16842965, 16842998, 16843039,
                16843071, 16843072, 16843087, 16843117, 16843118, 16843121, 16843287, 16843288, 16843666, 16843667,
                16843692, 2130968636, 2130968637, 2130968639, 2130968641, 2130968654, 2130968662, 2130968773,
                2130968956, 2130969093, 2130969568, 2130970111};
        Attrs_16843552_2130970380 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130970380};
        Attrs_16842960_2130970383 = new int[]{16842960, 2130968652, 2130968927, 2130968928, 2130969150, 2130969437, 2130969702, 2130969773,
                2130970029, 2130970381, 2130970383};
        Attrs_2130968931_2130969865 = new int[]{2130968931, 2130969862, 2130969863, 2130969864, 2130969865};
        // Thirty-one entries; the first 28 are lower-range values from 16842752 to 16843884, and
        // only the last three, 2130969758, 2130969761 and 2130970178, come from the upper range.
        Attrs_16842752_2130970178 = new int[]{16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969,
                16842970, 16842972, 16842976, 16843033, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434,
                16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130969758,
                2130969761, 2130970178};
        Attrs_16842964_2130968662_2130968663 = new int[]{16842964, 2130968662, 2130968663};
        Attrs_16842948 = new int[]{16842948};
        // Three entries with no constants; slot 0 holds 16842960, which is also the first value of
        // Attrs_16842960_16843161, Attrs_16842960_2130968931 and Attrs_16842960_2130970383.
        ViewStubCompat = new int[]{16842960, 16842994, 16842995};
    }
}
