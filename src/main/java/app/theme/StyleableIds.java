/*
 * Defines one hundred constant int arrays of attribute resource ids and no methods or instance
 * state, so other code reads them by field name. Every array lists its ids in strictly ascending
 * numeric order. Every id starts with either 0x0101 or 0x7f03; both are positive ints, so any
 * 0x0101 entries come before the 0x7f03 ones. Arrays overlap freely, and one id often sits at a
 * different index in each array that holds it. Each field is shared static state: final fixes only
 * the reference, so a write to any element would be seen by every reader, and the contents are
 * meant to be left as written.
 */
package app.theme;

/**
 * Attribute resource id arrays, each listing the attributes read together from a styled element.
 */
public final class StyleableIds {
    /**
     * Nine ascending ids, so index runs from 0 to 8. Ascending order means
     * java.util.Arrays.binarySearch can locate an entry: searching for 0x7f030131 narrows to index
     * 5, and an absent id yields a negative insertion point. An entry's index is only its
     * position, so inserting or removing one id shifts the index of every later entry.
     */
    public static final int[] attrIdSetLowerA = {
            0x7f030002,
            0x7f0300a8,
            0x7f0300a9,
            0x7f0300aa,
            0x7f0300d8,
            0x7f030131,
            0x7f0301ff,
            0x7f030237,
            0x7f030288
    };

    /**
     * Six ids, all with the 0x7f03 prefix, in ascending order. 0x7f030133 and 0x7f030135 reappear
     * interleaved in attrIdSetLowerZ as 0x7f030134 and 0x7f030136, so no id is shared with that
     * array.
     */
    public static final int[] attrIdSetLowerB = {
            0x7f030133,
            0x7f030135,
            0x7f0301a9,
            0x7f0301ab,
            0x7f0301af,
            0x7f0301b0
    };

    /**
     * Twenty-nine ids, whose index depends on this array alone. For example, 0x7f0300e9 is at
     * index 12 here, counting 0x7f030038 as 0 and stepping through 0x7f0300b0..0x7f0300b5,
     * 0x7f0300d1, 0x7f0300d9 and 0x7f0300da. The same id is at index 3 in attrIdSetLowerM and
     * index 0 in attrIdSetLowerV. Six of these ids also open attrIdSetLowerG.
     */
    public static final int[] attrIdSetLowerC = {
            0x7f030038,
            0x7f030039,
            0x7f03003a,
            0x7f0300b0,
            0x7f0300b1,
            0x7f0300b2,
            0x7f0300b3,
            0x7f0300b4,
            0x7f0300b5,
            0x7f0300d1,
            0x7f0300d9,
            0x7f0300da,
            0x7f0300e9,
            0x7f030118,
            0x7f03011d,
            0x7f030122,
            0x7f030123,
            0x7f030125,
            0x7f030132,
            0x7f030141,
            0x7f030197,
            0x7f0301d2,
            0x7f0301e4,
            0x7f0301e8,
            0x7f0301e9,
            0x7f030222,
            0x7f030225,
            0x7f030274,
            0x7f03027e
    };

    /**
     * A single-element array, so its only valid index is 0. The same id also opens attrIdSetUpperO
     * and attrIdSetLowerH0.
     */
    public static final int[] attrIdSetLowerD = {
            0x010100b3
    };

    /**
     * Single id, also found at index 0 of attrIdSetUpperB, index 3 of attrIdSetUpperK and index 11
     * of attrIdSetUpperM.
     */
    public static final int[] attrIdSetLowerE = {
            0x0101013f
    };

    /**
     * Zero-length array. A loop over it runs no times, and indexing any position, even 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdSetLowerF = {
    };

    /**
     * Six ids. Five of them (0x7f030038, 0x7f030039, 0x7f030118, 0x7f030225 and 0x7f03027e) also
     * appear in attrIdSetLowerC, while 0x7f030096 belongs here alone among those two arrays.
     */
    public static final int[] attrIdSetLowerG = {
            0x7f030038,
            0x7f030039,
            0x7f030096,
            0x7f030118,
            0x7f030225,
            0x7f03027e
    };

    /**
     * Two ids, so indexes 0 and 1.
     */
    public static final int[] attrIdSetLowerH = {
            0x7f0300ef,
            0x7f030137
    };

    /**
     * Starts with one 0x0101 id at index 0, followed by seven 0x7f03 ids. Ascending order forces
     * that framework-prefixed id to the front.
     */
    public static final int[] attrIdSetLowerI = {
            0x010100f2,
            0x7f03005c,
            0x7f03005d,
            0x7f03018e,
            0x7f03018f,
            0x7f0301cf,
            0x7f030207,
            0x7f030208
    };

    /**
     * Same six ids in the same order as attrIdSetUpperG0. A change to one does not carry over to
     * the other, because they are separate arrays.
     */
    public static final int[] attrIdSetLowerJ = {
            0x0101011c,
            0x01010194,
            0x01010195,
            0x01010196,
            0x0101030c,
            0x0101030d
    };

    /**
     * Two ids; 0x01010199 is at index 1 here but at index 0 in attrIdSetLowerL and is the only
     * entry of attrIdSetUpperH0.
     */
    public static final int[] attrIdSetLowerK = {
            0x010100d0,
            0x01010199
    };

    /**
     * Four ids; the last three are consecutive, 0x01010449 through 0x0101044b.
     */
    public static final int[] attrIdSetLowerL = {
            0x01010199,
            0x01010449,
            0x0101044a,
            0x0101044b
    };

    /**
     * Three 0x0101 ids followed by three 0x7f03 ids. 0x7f0300e9 lands at index 3 because all three
     * 0x0101 entries sort below it.
     */
    public static final int[] attrIdSetLowerM = {
            0x010100d4,
            0x0101048f,
            0x01010540,
            0x7f0300e9,
            0x7f0300f0,
            0x7f030189
    };

    /**
     * Four consecutive ids, 0x7f030216 to 0x7f030219, so each index equals the id minus
     * 0x7f030216.
     */
    public static final int[] attrIdSetLowerN = {
            0x7f030216,
            0x7f030217,
            0x7f030218,
            0x7f030219
    };

    /**
     * Two consecutive ids, 0x7f030186 and 0x7f030187.
     */
    public static final int[] attrIdSetLowerO = {
            0x7f030186,
            0x7f030187
    };

    /**
     * One 0x0101 id at index 0, then three 0x7f03 ids, the last two consecutive.
     */
    public static final int[] attrIdSetLowerP = {
            0x01010119,
            0x7f030213,
            0x7f030272,
            0x7f030273
    };

    /**
     * Same shape as attrIdSetLowerP: one 0x0101 id first, then a consecutive run 0x7f03026f to
     * 0x7f030271 at indexes 1 to 3.
     */
    public static final int[] attrIdSetLowerQ = {
            0x01010142,
            0x7f03026f,
            0x7f030270,
            0x7f030271
    };

    /**
     * Seven ids, all with the 0x0101 prefix. 0x01010034 at index 0 also opens attrIdSetLowerS,
     * attrIdSetUpperC and attrIdSetUpperQ0.
     */
    public static final int[] attrIdSetLowerR = {
            0x01010034,
            0x0101016d,
            0x0101016e,
            0x0101016f,
            0x01010170,
            0x01010392,
            0x01010393
    };

    /**
     * Eleven ids, with 0x01010034 first and a consecutive run 0x7f030032 to 0x7f030036 at indexes
     * 1 to 5. 0x7f030107 (index 7) and 0x7f030247 (index 10) are also the last two entries of
     * attrIdSetUpperN0.
     */
    public static final int[] attrIdSetLowerS = {
            0x01010034,
            0x7f030032,
            0x7f030033,
            0x7f030034,
            0x7f030035,
            0x7f030036,
            0x7f030103,
            0x7f030107,
            0x7f030149,
            0x7f03018a,
            0x7f030247
    };

    /**
     * The largest array, with 121 ids: two 0x0101 ids at indexes 0 and 1, then 119 ascending
     * 0x7f03 ids. Long consecutive runs such as 0x7f030003 to 0x7f03000f are broken by gaps
     * (0x7f030010 is missing), so index arithmetic from the first id of a run is wrong past any
     * gap.
     */
    public static final int[] attrIdSetLowerT = {
            0x01010057,
            0x010100ae,
            0x7f030003,
            0x7f030004,
            0x7f030005,
            0x7f030006,
            0x7f030007,
            0x7f030008,
            0x7f030009,
            0x7f03000a,
            0x7f03000b,
            0x7f03000c,
            0x7f03000d,
            0x7f03000e,
            0x7f03000f,
            0x7f030011,
            0x7f030012,
            0x7f030013,
            0x7f030014,
            0x7f030015,
            0x7f030016,
            0x7f030017,
            0x7f030018,
            0x7f030019,
            0x7f03001a,
            0x7f03001b,
            0x7f03001c,
            0x7f03001d,
            0x7f03001e,
            0x7f03001f,
            0x7f030020,
            0x7f030021,
            0x7f030026,
            0x7f030027,
            0x7f030028,
            0x7f030029,
            0x7f03002a,
            0x7f030031,
            0x7f030048,
            0x7f030056,
            0x7f030057,
            0x7f030058,
            0x7f030059,
            0x7f03005a,
            0x7f03005f,
            0x7f030060,
            0x7f030072,
            0x7f030077,
            0x7f03009c,
            0x7f03009d,
            0x7f03009e,
            0x7f03009f,
            0x7f0300a0,
            0x7f0300a1,
            0x7f0300a2,
            0x7f0300a3,
            0x7f0300a4,
            0x7f0300a7,
            0x7f0300bc,
            0x7f0300d5,
            0x7f0300d6,
            0x7f0300d7,
            0x7f0300db,
            0x7f0300dd,
            0x7f0300e1,
            0x7f0300e2,
            0x7f0300e3,
            0x7f0300e4,
            0x7f0300e5,
            0x7f030122,
            0x7f030130,
            0x7f03018c,
            0x7f03018d,
            0x7f030190,
            0x7f030191,
            0x7f030192,
            0x7f030193,
            0x7f030194,
            0x7f030195,
            0x7f030196,
            0x7f0301db,
            0x7f0301dc,
            0x7f0301dd,
            0x7f0301e3,
            0x7f0301e5,
            0x7f0301ed,
            0x7f0301ee,
            0x7f0301ef,
            0x7f0301f0,
            0x7f0301fb,
            0x7f0301fc,
            0x7f0301fd,
            0x7f0301fe,
            0x7f030210,
            0x7f030211,
            0x7f030229,
            0x7f030252,
            0x7f030253,
            0x7f030254,
            0x7f030255,
            0x7f030257,
            0x7f030258,
            0x7f030259,
            0x7f03025a,
            0x7f03025d,
            0x7f03025e,
            0x7f030280,
            0x7f030281,
            0x7f030282,
            0x7f030283,
            0x7f03028c,
            0x7f03028e,
            0x7f03028f,
            0x7f030290,
            0x7f030291,
            0x7f030292,
            0x7f030293,
            0x7f030294,
            0x7f030295,
            0x7f030296,
            0x7f030297
    };

    /**
     * Six ids; 0x7f03003b at index 0 also opens attrIdSetUpperV and appears in attrIdSetLowerL0
     * and attrIdSetUpperT0.
     */
    public static final int[] attrIdSetLowerU = {
            0x7f03003b,
            0x7f0300f8,
            0x7f0300f9,
            0x7f0300fa,
            0x7f0300fb,
            0x7f03011e
    };

    /**
     * Ten ids, all 0x7f03. Five of them (0x7f0300e9, 0x7f03013b, 0x7f030140, 0x7f030146 and
     * 0x7f0301ad) recur in attrIdSetLowerT0, but at higher indexes there because that array begins
     * with three 0x0101 ids.
     */
    public static final int[] attrIdSetLowerV = {
            0x7f0300e9,
            0x7f03013b,
            0x7f03013d,
            0x7f03013f,
            0x7f030140,
            0x7f030144,
            0x7f030145,
            0x7f030146,
            0x7f030148,
            0x7f0301ad
    };

    /**
     * Four ids with a gap at 0x7f030044, which is the only entry of attrIdSetUpperA0. 0x7f030041
     * is the only entry of attrIdSetUpperW.
     */
    public static final int[] attrIdSetLowerW = {
            0x7f030042,
            0x7f030043,
            0x7f030045,
            0x7f030046
    };

    /**
     * Single id, index 0 only.
     */
    public static final int[] attrIdSetLowerX = {
            0x7f03002b
    };

    public static final int[] attrIdSetLowerY = {
            0x7f0301ec,
            0x7f030201
    };

    /**
     * Four ids; 0x7f030134 and 0x7f030136 fall between entries of attrIdSetLowerB without matching
     * any of them.
     */
    public static final int[] attrIdSetLowerZ = {
            0x7f0300d3,
            0x7f030134,
            0x7f030136,
            0x7f030200
    };

    /**
     * Eight ids: 0x7f030037, then a consecutive run 0x7f030068 to 0x7f03006e at indexes 1 to 7.
     */
    public static final int[] attrIdSetUpperA = {
            0x7f030037,
            0x7f030068,
            0x7f030069,
            0x7f03006a,
            0x7f03006b,
            0x7f03006c,
            0x7f03006d,
            0x7f03006e
    };

    /**
     * Thirteen ids: two 0x0101 ids, a run 0x7f030063 to 0x7f030067, 0x7f03006f alone, then a run
     * 0x7f0300b6 to 0x7f0300ba.
     */
    public static final int[] attrIdSetUpperB = {
            0x0101013f,
            0x01010140,
            0x7f030063,
            0x7f030064,
            0x7f030065,
            0x7f030066,
            0x7f030067,
            0x7f03006f,
            0x7f0300b6,
            0x7f0300b7,
            0x7f0300b8,
            0x7f0300b9,
            0x7f0300ba
    };

    /**
     * Thirty-four ids, five with the 0x0101 prefix at indexes 0 to 4. The 0x7f03 part skips
     * 0x7f030077, 0x7f03007b and 0x7f030082 to 0x7f030085, so its runs are not contiguous.
     */
    public static final int[] attrIdSetUpperC = {
            0x01010034,
            0x010100ab,
            0x0101011f,
            0x0101014f,
            0x010101e5,
            0x7f030074,
            0x7f030075,
            0x7f030076,
            0x7f030078,
            0x7f030079,
            0x7f03007a,
            0x7f03007c,
            0x7f03007d,
            0x7f03007e,
            0x7f03007f,
            0x7f030080,
            0x7f030081,
            0x7f030086,
            0x7f030087,
            0x7f030088,
            0x7f03008f,
            0x7f030090,
            0x7f030091,
            0x7f030092,
            0x7f030093,
            0x7f030094,
            0x7f030095,
            0x7f03011c,
            0x7f030126,
            0x7f03012a,
            0x7f0301f4,
            0x7f030205,
            0x7f03025f,
            0x7f030261
    };

    /**
     * Six ids; 0x7f030073 sits just below this array's run 0x7f030082 to 0x7f030084, which
     * attrIdSetUpperC skips.
     */
    public static final int[] attrIdSetUpperD = {
            0x7f030073,
            0x7f030082,
            0x7f030083,
            0x7f030084,
            0x7f030209,
            0x7f03020a
    };

    /**
     * Four consecutive ids, 0x7f03008b to 0x7f03008e.
     */
    public static final int[] attrIdSetUpperE = {
            0x7f03008b,
            0x7f03008c,
            0x7f03008d,
            0x7f03008e
    };

    /**
     * Sixteen ids, all 0x7f03, with a run 0x7f0300f1 to 0x7f0300f7 at indexes 3 to 9. 0x7f030274
     * also appears in attrIdSetLowerC and attrIdSetUpperR0.
     */
    public static final int[] attrIdSetUpperF = {
            0x7f030099,
            0x7f03009a,
            0x7f0300bb,
            0x7f0300f1,
            0x7f0300f2,
            0x7f0300f3,
            0x7f0300f4,
            0x7f0300f5,
            0x7f0300f6,
            0x7f0300f7,
            0x7f0301f6,
            0x7f0301f8,
            0x7f03021b,
            0x7f030274,
            0x7f030275,
            0x7f03027f
    };

    public static final int[] attrIdSetUpperG = {
            0x7f03014f,
            0x7f030150
    };

    /**
     * Thirteen consecutive ids, 0x7f0300c3 to 0x7f0300cf, so index 12 holds 0x7f0300cf.
     */
    public static final int[] attrIdSetUpperH = {
            0x7f0300c3,
            0x7f0300c4,
            0x7f0300c5,
            0x7f0300c6,
            0x7f0300c7,
            0x7f0300c8,
            0x7f0300c9,
            0x7f0300ca,
            0x7f0300cb,
            0x7f0300cc,
            0x7f0300cd,
            0x7f0300ce,
            0x7f0300cf
    };

    /**
     * Two 0x0101 ids and one 0x7f03 id; 0x010101a5 at index 0 also opens attrIdSetLowerE0.
     */
    public static final int[] attrIdSetUpperI = {
            0x010101a5,
            0x0101031f,
            0x7f03002c
    };

    public static final int[] attrIdSetUpperJ = {
            0x01010107,
            0x7f030061,
            0x7f030062
    };

    /**
     * Sixty ids: five 0x0101 ids, then 0x7f03 ids including the run 0x7f030151 to 0x7f030182
     * without 0x7f03017a. That run is shared with attrIdSetUpperM. This array also holds
     * 0x7f0300ac and 0x7f030185, which attrIdSetUpperM lacks, so the two cannot be swapped.
     */
    public static final int[] attrIdSetUpperK = {
            0x010100c4,
            0x0101011f,
            0x01010120,
            0x0101013f,
            0x01010140,
            0x7f03003f,
            0x7f030040,
            0x7f030071,
            0x7f0300ac,
            0x7f0300ad,
            0x7f030151,
            0x7f030152,
            0x7f030153,
            0x7f030154,
            0x7f030155,
            0x7f030156,
            0x7f030157,
            0x7f030158,
            0x7f030159,
            0x7f03015a,
            0x7f03015b,
            0x7f03015c,
            0x7f03015d,
            0x7f03015e,
            0x7f03015f,
            0x7f030160,
            0x7f030161,
            0x7f030162,
            0x7f030163,
            0x7f030164,
            0x7f030165,
            0x7f030166,
            0x7f030167,
            0x7f030168,
            0x7f030169,
            0x7f03016a,
            0x7f03016b,
            0x7f03016c,
            0x7f03016d,
            0x7f03016e,
            0x7f03016f,
            0x7f030170,
            0x7f030171,
            0x7f030172,
            0x7f030173,
            0x7f030174,
            0x7f030175,
            0x7f030176,
            0x7f030177,
            0x7f030178,
            0x7f030179,
            0x7f03017b,
            0x7f03017c,
            0x7f03017d,
            0x7f03017e,
            0x7f03017f,
            0x7f030180,
            0x7f030181,
            0x7f030182,
            0x7f030185
    };

    public static final int[] attrIdSetUpperL = {
            0x7f0300ae,
            0x7f0300ea
    };

    /**
     * Eighty ids, twenty-seven with the 0x0101 prefix, so the first 0x7f03 id, 0x7f03003f, is at
     * index 27, whereas it is at index 5 in attrIdSetUpperK. Any change must keep ascending order,
     * or a binary search over the array gives wrong results.
     */
    public static final int[] attrIdSetUpperM = {
            0x010100c4,
            0x010100d0,
            0x010100dc,
            0x010100f4,
            0x010100f5,
            0x010100f7,
            0x010100f8,
            0x010100f9,
            0x010100fa,
            0x0101011f,
            0x01010120,
            0x0101013f,
            0x01010140,
            0x0101031f,
            0x01010320,
            0x01010321,
            0x01010322,
            0x01010323,
            0x01010324,
            0x01010325,
            0x01010326,
            0x01010327,
            0x01010328,
            0x010103b5,
            0x010103b6,
            0x010103fa,
            0x01010440,
            0x7f03003f,
            0x7f030040,
            0x7f030071,
            0x7f0300ad,
            0x7f030151,
            0x7f030152,
            0x7f030153,
            0x7f030154,
            0x7f030155,
            0x7f030156,
            0x7f030157,
            0x7f030158,
            0x7f030159,
            0x7f03015a,
            0x7f03015b,
            0x7f03015c,
            0x7f03015d,
            0x7f03015e,
            0x7f03015f,
            0x7f030160,
            0x7f030161,
            0x7f030162,
            0x7f030163,
            0x7f030164,
            0x7f030165,
            0x7f030166,
            0x7f030167,
            0x7f030168,
            0x7f030169,
            0x7f03016a,
            0x7f03016b,
            0x7f03016c,
            0x7f03016d,
            0x7f03016e,
            0x7f03016f,
            0x7f030170,
            0x7f030171,
            0x7f030172,
            0x7f030173,
            0x7f030174,
            0x7f030175,
            0x7f030176,
            0x7f030177,
            0x7f030178,
            0x7f030179,
            0x7f03017b,
            0x7f03017c,
            0x7f03017d,
            0x7f03017e,
            0x7f03017f,
            0x7f030180,
            0x7f030181,
            0x7f030182
    };

    /**
     * Two ids, far apart in value: 0x7f030147 and 0x7f03021a.
     */
    public static final int[] attrIdSetUpperN = {
            0x7f030147,
            0x7f03021a
    };

    /**
     * Seven ids; 0x7f03017a, the one missing from the shared run in attrIdSetUpperK and
     * attrIdSetUpperM, appears here at index 4.
     */
    public static final int[] attrIdSetUpperO = {
            0x010100b3,
            0x7f03014c,
            0x7f03014d,
            0x7f03014e,
            0x7f03017a,
            0x7f030183,
            0x7f030184
    };

    /**
     * Single id, 0x7f0300d0, one below 0x7f0300d1 in attrIdSetLowerC.
     */
    public static final int[] attrIdSetUpperP = {
            0x7f0300d0
    };

    public static final int[] attrIdSetUpperQ = {
            0x7f030188,
            0x7f0301f3
    };

    /**
     * Single id, index 0 only.
     */
    public static final int[] attrIdSetUpperR = {
            0x7f030108
    };

    /**
     * Two consecutive ids, which are also the first two entries of attrIdSetLowerN0.
     */
    public static final int[] attrIdSetUpperS = {
            0x7f03004b,
            0x7f03004c
    };

    /**
     * Eight ids, all 0x7f03, in ascending order.
     */
    public static final int[] attrIdSetUpperT = {
            0x7f03002f,
            0x7f030030,
            0x7f03003e,
            0x7f03009b,
            0x7f0300df,
            0x7f030114,
            0x7f03020f,
            0x7f030263
    };

    /**
     * One 0x0101 id at index 0, then the consecutive run 0x7f0300e6 to 0x7f0300e8.
     */
    public static final int[] attrIdSetUpperU = {
            0x010100c4,
            0x7f0300e6,
            0x7f0300e7,
            0x7f0300e8
    };

    /**
     * Thirteen ids; 0x7f03011c, 0x7f0301f4 and 0x7f030205 also appear in attrIdSetUpperC, and
     * 0x7f0301f4 again in attrIdSetLowerL0.
     */
    public static final int[] attrIdSetUpperV = {
            0x7f03003b,
            0x7f03003c,
            0x7f030047,
            0x7f0300e9,
            0x7f0300fc,
            0x7f0300fd,
            0x7f03011c,
            0x7f030124,
            0x7f0301aa,
            0x7f0301e7,
            0x7f0301f4,
            0x7f030205,
            0x7f03028a
    };

    public static final int[] attrIdSetUpperW = {
            0x7f030041
    };

    /**
     * Two ids, index 0 and 1.
     */
    public static final int[] attrIdSetUpperX = {
            0x7f030142,
            0x7f03018b
    };

    /**
     * Seven consecutive ids, 0x7f030109 to 0x7f03010f.
     */
    public static final int[] attrIdSetUpperY = {
            0x7f030109,
            0x7f03010a,
            0x7f03010b,
            0x7f03010c,
            0x7f03010d,
            0x7f03010e,
            0x7f03010f
    };

    /**
     * Ten ids: five 0x0101 ids at indexes 0 to 4, then five 0x7f03 ids, three of them consecutive.
     */
    public static final int[] attrIdSetUpperZ = {
            0x01010532,
            0x01010533,
            0x0101053f,
            0x0101056f,
            0x01010570,
            0x7f030106,
            0x7f030110,
            0x7f030111,
            0x7f030112,
            0x7f030289
    };

    /**
     * Three ids: two 0x0101, one 0x7f03.
     */
    public static final int[] attrIdSetLowerA0 = {
            0x01010109,
            0x01010200,
            0x7f030113
    };

    /**
     * Three 0x0101 ids. attrIdSetLowerC0 holds the same ids without the middle one, so index 1
     * means different ids in the two arrays.
     */
    public static final int[] attrIdSetLowerB0 = {
            0x01010003,
            0x010100d0,
            0x010100d1
    };

    public static final int[] attrIdSetLowerC0 = {
            0x01010003,
            0x010100d1
    };

    /**
     * Twelve ids, all with the 0x0101 prefix, ending in the consecutive run 0x01010510 to
     * 0x01010513.
     */
    public static final int[] attrIdSetLowerD0 = {
            0x0101019d,
            0x0101019e,
            0x010101a1,
            0x010101a2,
            0x010101a3,
            0x010101a4,
            0x01010201,
            0x0101020b,
            0x01010510,
            0x01010511,
            0x01010512,
            0x01010513
    };

    public static final int[] attrIdSetLowerE0 = {
            0x010101a5,
            0x01010514
    };

    /**
     * Same single id as attrIdSetUpperU0; they are separate array objects.
     */
    public static final int[] attrIdSetLowerF0 = {
            0x010100c4
    };

    /**
     * Nine ids: five 0x0101 ids, then four 0x7f03 ids. 0x010100c4 is at index 1 here because
     * 0x010100af sorts below it.
     */
    public static final int[] attrIdSetLowerG0 = {
            0x010100af,
            0x010100c4,
            0x01010126,
            0x01010127,
            0x01010128,
            0x7f0300da,
            0x7f0300dc,
            0x7f0301ac,
            0x7f030203
    };

    /**
     * Four 0x0101 ids, starting with 0x010100b3, the sole entry of attrIdSetLowerD.
     */
    public static final int[] attrIdSetLowerH0 = {
            0x010100b3,
            0x010100f4,
            0x010100f5,
            0x01010181
    };

    public static final int[] attrIdSetLowerI0 = {
            0x010102ac,
            0x010102ad
    };

    /**
     * Three ids; the last two are consecutive.
     */
    public static final int[] attrIdSetLowerJ0 = {
            0x7f03008a,
            0x7f03012e,
            0x7f03012f
    };

    /**
     * Twelve consecutive ids, 0x7f030199 to 0x7f0301a4, so the id at index i is 0x7f030199 + i.
     */
    public static final int[] attrIdSetLowerK0 = {
            0x7f030199,
            0x7f03019a,
            0x7f03019b,
            0x7f03019c,
            0x7f03019d,
            0x7f03019e,
            0x7f03019f,
            0x7f0301a0,
            0x7f0301a1,
            0x7f0301a2,
            0x7f0301a3,
            0x7f0301a4
    };

    /**
     * Sixteen ids: four consecutive 0x0101 ids, then twelve 0x7f03 ids. The last two entries equal
     * all of attrIdSetLowerM0.
     */
    public static final int[] attrIdSetLowerL0 = {
            0x010101b7,
            0x010101b8,
            0x010101b9,
            0x010101ba,
            0x7f03003b,
            0x7f03003c,
            0x7f0300be,
            0x7f030125,
            0x7f030127,
            0x7f030128,
            0x7f030129,
            0x7f03012b,
            0x7f03012c,
            0x7f0301f4,
            0x7f03021e,
            0x7f03021f
    };

    public static final int[] attrIdSetLowerM0 = {
            0x7f03021e,
            0x7f03021f
    };

    /**
     * Thirty-two ids, all 0x7f03. 0x7f03020c sits at index 16, after sixteen lower ids from
     * 0x7f03004b to 0x7f0301f7. It also opens attrIdSetUpperD0, where it has index 0.
     */
    public static final int[] attrIdSetLowerN0 = {
            0x7f03004b,
            0x7f03004c,
            0x7f03007b,
            0x7f030085,
            0x7f030089,
            0x7f03009c,
            0x7f03009d,
            0x7f0300a3,
            0x7f0300a4,
            0x7f0300a6,
            0x7f0300e5,
            0x7f030105,
            0x7f0301a5,
            0x7f0301a6,
            0x7f0301d3,
            0x7f0301f7,
            0x7f03020c,
            0x7f030242,
            0x7f030248,
            0x7f030249,
            0x7f03024a,
            0x7f03024b,
            0x7f03024c,
            0x7f03024d,
            0x7f03024e,
            0x7f03024f,
            0x7f030250,
            0x7f030251,
            0x7f030256,
            0x7f03025b,
            0x7f03025c,
            0x7f030260
    };

    /**
     * Twelve consecutive ids, 0x7f0301b2 to 0x7f0301bd. The run continues without a break into
     * attrIdSetLowerP0.
     */
    public static final int[] attrIdSetLowerO0 = {
            0x7f0301b2,
            0x7f0301b3,
            0x7f0301b4,
            0x7f0301b5,
            0x7f0301b6,
            0x7f0301b7,
            0x7f0301b8,
            0x7f0301b9,
            0x7f0301ba,
            0x7f0301bb,
            0x7f0301bc,
            0x7f0301bd
    };

    /**
     * Seventeen consecutive ids, 0x7f0301be to 0x7f0301ce, starting one past the last entry of
     * attrIdSetLowerO0.
     */
    public static final int[] attrIdSetLowerP0 = {
            0x7f0301be,
            0x7f0301bf,
            0x7f0301c0,
            0x7f0301c1,
            0x7f0301c2,
            0x7f0301c3,
            0x7f0301c4,
            0x7f0301c5,
            0x7f0301c6,
            0x7f0301c7,
            0x7f0301c8,
            0x7f0301c9,
            0x7f0301ca,
            0x7f0301cb,
            0x7f0301cc,
            0x7f0301cd,
            0x7f0301ce
    };

    /**
     * Six ids, all 0x0101. Five of them also appear in attrIdSetLowerR0, but 0x010101e0 does not.
     */
    public static final int[] attrIdSetLowerQ0 = {
            0x0101000e,
            0x010100d0,
            0x01010194,
            0x010101de,
            0x010101df,
            0x010101e0
    };

    /**
     * Twenty-three ids: thirteen 0x0101 ids at indexes 0 to 12, then ten 0x7f03 ids.
     */
    public static final int[] attrIdSetLowerR0 = {
            0x01010002,
            0x0101000e,
            0x010100d0,
            0x01010106,
            0x01010194,
            0x010101de,
            0x010101df,
            0x010101e1,
            0x010101e2,
            0x010101e3,
            0x010101e4,
            0x010101e5,
            0x0101026f,
            0x7f030010,
            0x7f030022,
            0x7f030023,
            0x7f03002d,
            0x7f0300af,
            0x7f03012b,
            0x7f03012c,
            0x7f0301d5,
            0x7f030202,
            0x7f030284
    };

    /**
     * Nine ids: seven 0x0101 ids, including the run 0x0101012c to 0x01010131, then two 0x7f03 ids.
     */
    public static final int[] attrIdSetLowerS0 = {
            0x010100ae,
            0x0101012c,
            0x0101012d,
            0x0101012e,
            0x0101012f,
            0x01010130,
            0x01010131,
            0x7f0301e6,
            0x7f030220
    };

    /**
     * Twelve ids: three 0x0101 ids, then nine 0x7f03 ids, with 0x7f0300e9 at index 3.
     */
    public static final int[] attrIdSetLowerT0 = {
            0x010100d4,
            0x010100dd,
            0x0101011f,
            0x7f0300e9,
            0x7f030117,
            0x7f03013b,
            0x7f03013c,
            0x7f03013e,
            0x7f030140,
            0x7f030143,
            0x7f030146,
            0x7f0301ad
    };

    /**
     * Two 0x0101 ids, then one 0x7f03 id; 0x01010176 is shared with attrIdSetUpperF0.
     */
    public static final int[] attrIdSetLowerU0 = {
            0x01010176,
            0x010102c9,
            0x7f0301d6
    };

    public static final int[] attrIdSetLowerV0 = {
            0x7f030215
    };

    /**
     * Twenty ids, all 0x7f03, opening with 0x7f030000 and 0x7f030001 and containing the run
     * 0x7f030264 to 0x7f03026b at indexes 11 to 18.
     */
    public static final int[] attrIdSetLowerW0 = {
            0x7f030000,
            0x7f030001,
            0x7f030024,
            0x7f030025,
            0x7f03002e,
            0x7f03003d,
            0x7f0300d2,
            0x7f030139,
            0x7f030204,
            0x7f03020b,
            0x7f030246,
            0x7f030264,
            0x7f030265,
            0x7f030266,
            0x7f030267,
            0x7f030268,
            0x7f030269,
            0x7f03026a,
            0x7f03026b,
            0x7f03028b
    };

    /**
     * Two ids whose values bracket 0x7f0301d8 and 0x7f0301d9 from attrIdSetUpperS0.
     */
    public static final int[] attrIdSetLowerX0 = {
            0x7f0301d7,
            0x7f0301da
    };

    /**
     * Twelve ids: three 0x0101 ids, then the run 0x7f0300fe to 0x7f030102 at indexes 3 to 7, then
     * four more.
     */
    public static final int[] attrIdSetLowerY0 = {
            0x010100c4,
            0x010100eb,
            0x010100f1,
            0x7f0300fe,
            0x7f0300ff,
            0x7f030100,
            0x7f030101,
            0x7f030102,
            0x7f03014b,
            0x7f0301f2,
            0x7f03020e,
            0x7f030214
    };

    public static final int[] attrIdSetLowerZ0 = {
            0x7f030138
    };

    public static final int[] attrIdSetUpperA0 = {
            0x7f030044
    };

    /**
     * Seventeen ids: four 0x0101 ids, then thirteen 0x7f03 ids in ascending order.
     */
    public static final int[] attrIdSetUpperB0 = {
            0x010100da,
            0x0101011f,
            0x01010220,
            0x01010264,
            0x7f03008f,
            0x7f0300ab,
            0x7f0300d4,
            0x7f030115,
            0x7f03012d,
            0x7f03014a,
            0x7f0301ea,
            0x7f0301eb,
            0x7f0301f9,
            0x7f0301fa,
            0x7f030221,
            0x7f030226,
            0x7f03028d
    };

    public static final int[] attrIdSetUpperC0 = {
            0x7f03005e,
            0x7f0300a5,
            0x7f0301f5
    };

    public static final int[] attrIdSetUpperD0 = {
            0x7f03020c,
            0x7f03020d
    };

    /**
     * Three ids: one 0x0101 and two 0x7f03.
     */
    public static final int[] attrIdSetUpperE0 = {
            0x0101011f,
            0x7f0300e9,
            0x7f0301a7
    };

    /**
     * Five ids: four 0x0101, one 0x7f03 last.
     */
    public static final int[] attrIdSetUpperF0 = {
            0x010100b2,
            0x01010176,
            0x0101017b,
            0x01010262,
            0x7f0301e4
    };

    /**
     * Identical in contents and order to attrIdSetLowerJ, yet a separate array.
     */
    public static final int[] attrIdSetUpperG0 = {
            0x0101011c,
            0x01010194,
            0x01010195,
            0x01010196,
            0x0101030c,
            0x0101030d
    };

    public static final int[] attrIdSetUpperH0 = {
            0x01010199
    };

    public static final int[] attrIdSetUpperI0 = {
            0x7f03021c,
            0x7f03021d
    };

    /**
     * Four ids, all 0x7f03, ascending.
     */
    public static final int[] attrIdSetUpperJ0 = {
            0x7f0300de,
            0x7f030104,
            0x7f0301ae,
            0x7f0301b1
    };

    /**
     * Fourteen ids: three 0x0101 ids, then eleven 0x7f03 ids, with two runs of three, 0x7f03026c
     * to 0x7f03026e and 0x7f030285 to 0x7f030287.
     */
    public static final int[] attrIdSetUpperK0 = {
            0x01010124,
            0x01010125,
            0x01010142,
            0x7f030206,
            0x7f030212,
            0x7f030227,
            0x7f030228,
            0x7f03022a,
            0x7f03026c,
            0x7f03026d,
            0x7f03026e,
            0x7f030285,
            0x7f030286,
            0x7f030287
    };

    public static final int[] attrIdSetUpperL0 = {
            0x01010002,
            0x010100f2,
            0x0101014f
    };

    /**
     * Twenty-five ids covering 0x7f03022b to 0x7f030245 except 0x7f030237 and 0x7f030242. Those
     * two appear in attrIdSetLowerA and attrIdSetLowerN0, so computing an index by subtraction is
     * only valid before the first gap.
     */
    public static final int[] attrIdSetUpperM0 = {
            0x7f03022b,
            0x7f03022c,
            0x7f03022d,
            0x7f03022e,
            0x7f03022f,
            0x7f030230,
            0x7f030231,
            0x7f030232,
            0x7f030233,
            0x7f030234,
            0x7f030235,
            0x7f030236,
            0x7f030238,
            0x7f030239,
            0x7f03023a,
            0x7f03023b,
            0x7f03023c,
            0x7f03023d,
            0x7f03023e,
            0x7f03023f,
            0x7f030240,
            0x7f030241,
            0x7f030243,
            0x7f030244,
            0x7f030245
    };

    /**
     * Thirteen ids: eleven 0x0101 ids, then 0x7f030107 and 0x7f030247 at indexes 11 and 12.
     */
    public static final int[] attrIdSetUpperN0 = {
            0x01010095,
            0x01010096,
            0x01010097,
            0x01010098,
            0x0101009a,
            0x0101009b,
            0x01010161,
            0x01010162,
            0x01010163,
            0x01010164,
            0x010103ac,
            0x7f030107,
            0x7f030247
    };

    /**
     * Twenty-eight ids: two 0x0101 ids, then runs such as 0x7f03004d to 0x7f030055 at indexes 2 to
     * 10.
     */
    public static final int[] attrIdSetUpperO0 = {
            0x0101009a,
            0x01010150,
            0x7f03004d,
            0x7f03004e,
            0x7f03004f,
            0x7f030050,
            0x7f030051,
            0x7f030052,
            0x7f030053,
            0x7f030054,
            0x7f030055,
            0x7f0300bf,
            0x7f0300c0,
            0x7f0300c1,
            0x7f0300c2,
            0x7f0300ed,
            0x7f0300ee,
            0x7f030119,
            0x7f03011a,
            0x7f03011b,
            0x7f03011f,
            0x7f030120,
            0x7f030121,
            0x7f0301de,
            0x7f0301df,
            0x7f0301e0,
            0x7f0301e1,
            0x7f0301e2
    };

    public static final int[] attrIdSetUpperP0 = {
            0x7f030116
    };

    public static final int[] attrIdSetUpperQ0 = {
            0x01010034,
            0x7f0300eb,
            0x7f0300ec
    };

    /**
     * Twenty-nine ids: two 0x0101 ids, then twenty-seven 0x7f03 ids, including the run 0x7f0300b0
     * to 0x7f0300b5 also found in attrIdSetLowerC.
     */
    public static final int[] attrIdSetUpperR0 = {
            0x010100af,
            0x01010140,
            0x7f03005b,
            0x7f030097,
            0x7f030098,
            0x7f0300b0,
            0x7f0300b1,
            0x7f0300b2,
            0x7f0300b3,
            0x7f0300b4,
            0x7f0300b5,
            0x7f030197,
            0x7f030198,
            0x7f0301a8,
            0x7f0301d0,
            0x7f0301d1,
            0x7f0301e4,
            0x7f030222,
            0x7f030223,
            0x7f030224,
            0x7f030274,
            0x7f030276,
            0x7f030277,
            0x7f030278,
            0x7f030279,
            0x7f03027a,
            0x7f03027b,
            0x7f03027c,
            0x7f03027d
    };

    /**
     * Five ids, opening with 0x01010000, the smallest value anywhere in the class.
     */
    public static final int[] attrIdSetUpperS0 = {
            0x01010000,
            0x010100da,
            0x7f0301d8,
            0x7f0301d9,
            0x7f030262
    };

    /**
     * Three ids: one 0x0101, then 0x7f03003b and 0x7f03003c, which also sit consecutively in
     * attrIdSetUpperV and attrIdSetLowerL0.
     */
    public static final int[] attrIdSetUpperT0 = {
            0x010100d4,
            0x7f03003b,
            0x7f03003c
    };

    public static final int[] attrIdSetUpperU0 = {
            0x010100c4
    };

    /**
     * Three 0x0101 ids, the last two consecutive, in ascending order like every other array here.
     */
    public static final int[] attrIdSetUpperV0 = {
            0x010100d0,
            0x010100f2,
            0x010100f3
    };
}
