/*
 * Keeps two kinds of fixed data. The first is int arrays: each is an ordered list of values,
 * created once when the class initializes and then shared by every reader. The second is small
 * non-negative int constants that can serve as positions within such arrays. The index constants
 * are compile-time constants, so their values are copied into any class that reads them, while the
 * arrays are read through their fields at run time. Nothing in the code ties an index constant to
 * an array, so a reader must pair them itself and keep each index below that array's length.
 */
package app.resources;

public final class StyleableIds {

    /**
     * 29 entries, so positions 0 to 28 are valid, and the values rise from first to last; the
     * comma after the last value adds no element. An index selects an entry by its position, so
     * inserting or removing an entry shifts every later one: 2130903282 sits at position 12 here,
     * and one insertion before it would move it to 13.
     */
    public static final int[] attrsFirst = {2130903094, 2130903100, 2130903101, 2130903226, 2130903227, 2130903228, 2130903229,
            2130903230, 2130903231, 2130903257, 2130903262, 2130903263, 2130903282, 2130903340, 2130903346, 2130903352, 2130903353,
            2130903355, 2130903365, 2130903378, 2130903470, 2130903490, 2130903513, 2130903517, 2130903518, 2130903577, 2130903580,
            2130903655, 2130903665,};

    /**
     * Index values are hex literals: 0x00000003 is 3, 0x0000000a is 10 and 0x00000027 is 39. Using
     * an index on an array whose length is not greater than it throws
     * ArrayIndexOutOfBoundsException; attrsFirst's last position is 28, so any index of 0x1d (29)
     * or more fails there.
     */
    public static final int indexFirst = 0x00000003;

    /**
     * indexSecond and indexSeventh both hold 5, and many other constants repeat a value; equal
     * values pick the same entry only when used on the same array.
     */
    public static final int indexSecond = 0x00000005;

    public static final int indexThird = 0x00000006;

    public static final int indexFourth = 0x00000004;

    /**
     * Zero picks the first entry of any non-empty array; attrsFourth is empty, so even this index
     * is out of range there.
     */
    public static final int indexFifth = 0x00000000;

    /**
     * Declaration order is not value order: indexSixth (7) follows indexFifth (0) and starts a run
     * that climbs 7, 8, 9, 10, 11 across the next constants, with lower values interleaved between
     * its steps.
     */
    public static final int indexSixth = 0x00000007;

    public static final int indexSeventh = 0x00000005;

    public static final int indexEighth = 0x00000008;

    public static final int indexNinth = 0x00000006;

    public static final int indexTenth = 0x00000009;

    public static final int indexEleventh = 0x00000000;

    public static final int indexTwelfth = 0x0000000a;

    public static final int indexThirteenth = 0x0000000b;

    public static final int indexFourteenth = 0x00000000;

    public static final int indexFifteenth = 0x0000000c;

    public static final int indexSixteenth = 0x00000000;

    public static final int indexSeventeenth = 0x00000001;

    public static final int indexEighteenth = 0x0000000d;

    public static final int indexNineteenth = 0x00000001;

    public static final int indexTwentieth = 0x0000000e;

    public static final int indexTwentyFirst = 0x00000002;

    public static final int indexTwentySecond = 0x0000000f;

    public static final int indexTwentyThird = 0x00000003;

    public static final int indexTwentyFourth = 0x00000010;

    public static final int indexTwentyFifth = 0x00000004;

    public static final int indexTwentySixth = 0x00000000;

    public static final int indexTwentySeventh = 0x00000011;

    public static final int indexTwentyEighth = 0x00000005;

    public static final int indexTwentyNinth = 0x00000001;

    public static final int indexThirtieth = 0x00000012;

    public static final int indexThirtyFirst = 0x00000006;

    public static final int indexThirtySecond = 0x00000013;

    public static final int indexThirtyThird = 0x00000007;

    public static final int indexThirtyFourth = 0x00000014;

    public static final int indexThirtyFifth = 0x00000008;

    public static final int indexThirtySixth = 0x00000000;

    public static final int indexThirtySeventh = 0x00000015;

    public static final int indexThirtyEighth = 0x00000009;

    public static final int indexThirtyNinth = 0x00000016;

    public static final int indexFortieth = 0x0000000a;

    public static final int indexFortyFirst = 0x00000000;

    public static final int indexFortySecond = 0x00000017;

    public static final int indexFortyThird = 0x0000000b;

    public static final int indexFortyFourth = 0x00000001;

    public static final int indexFortyFifth = 0x00000000;

    /**
     * At 0x18 (24) indexFortySixth ends that climbing run; the next constant, indexFortySeventh,
     * drops back to 0x0c (12), and a new run climbs from there.
     */
    public static final int indexFortySixth = 0x00000018;

    public static final int indexFortySeventh = 0x0000000c;

    public static final int indexFortyEighth = 0x0000000d;

    public static final int indexFortyNinth = 0x00000000;

    public static final int indexFiftieth = 0x0000000e;

    public static final int indexFiftyFirst = 0x00000000;

    public static final int indexFiftySecond = 0x00000001;

    public static final int indexFiftyThird = 0x0000000f;

    public static final int indexFiftyFourth = 0x00000000;

    public static final int indexFiftyFifth = 0x00000001;

    public static final int indexFiftySixth = 0x00000002;

    public static final int indexFiftySeventh = 0x00000010;

    public static final int indexFiftyEighth = 0x00000001;

    public static final int indexFiftyNinth = 0x00000002;

    public static final int indexSixtieth = 0x00000003;

    public static final int indexSixtyFirst = 0x00000011;

    public static final int indexSixtySecond = 0x00000002;

    public static final int indexSixtyThird = 0x00000003;

    public static final int indexSixtyFourth = 0x00000004;

    public static final int indexSixtyFifth = 0x00000012;

    public static final int indexSixtySixth = 0x00000004;

    public static final int indexSixtySeventh = 0x00000005;

    public static final int indexSixtyEighth = 0x00000013;

    public static final int indexSixtyNinth = 0x00000005;

    public static final int indexSeventieth = 0x00000006;

    public static final int indexSeventyFirst = 0x00000014;

    public static final int indexSeventySecond = 0x00000006;

    public static final int indexSeventyThird = 0x00000007;

    public static final int indexSeventyFourth = 0x00000015;

    public static final int indexSeventyFifth = 0x00000007;

    public static final int indexSeventySixth = 0x00000008;

    public static final int indexSeventySeventh = 0x00000016;

    public static final int indexSeventyEighth = 0x00000008;

    public static final int indexSeventyNinth = 0x00000009;

    public static final int indexEightieth = 0x00000017;

    public static final int indexEightyFirst = 0x00000009;

    public static final int indexEightySecond = 0x0000000a;

    public static final int indexEightyThird = 0x00000018;

    /**
     * Here the lower values step by two: 0x0a (10) at indexEightySecond, 0x0c (12) at
     * indexEightyFourth and 0x0e (14) at indexEightySixth.
     */
    public static final int indexEightyFourth = 0x0000000c;

    public static final int indexEightyFifth = 0x00000019;

    public static final int indexEightySixth = 0x0000000e;

    public static final int indexEightySeventh = 0x0000001a;

    /**
     * indexEightyEighth and indexEightyNinth both hold 0, and several following constants come in
     * equal adjacent pairs: indexNinetyFirst and indexNinetySecond are both 1, and
     * indexNinetyFourth and indexNinetyFifth are both 2.
     */
    public static final int indexEightyEighth = 0x00000000;

    public static final int indexEightyNinth = 0x00000000;

    public static final int indexNinetieth = 0x0000001b;

    public static final int indexNinetyFirst = 0x00000001;

    public static final int indexNinetySecond = 0x00000001;

    public static final int indexNinetyThird = 0x0000001c;

    public static final int indexNinetyFourth = 0x00000002;

    public static final int indexNinetyFifth = 0x00000002;

    public static final int indexNinetySixth = 0x00000000;

    public static final int indexNinetySeventh = 0x0000001d;

    public static final int indexNinetyEighth = 0x00000003;

    public static final int indexNinetyNinth = 0x00000003;

    public static final int indexOneHundredth = 0x00000001;

    public static final int indexOneHundredFirst = 0x0000001e;

    public static final int indexOneHundredSecond = 0x00000004;

    public static final int indexOneHundredThird = 0x00000004;

    public static final int indexOneHundredFourth = 0x00000002;

    public static final int indexOneHundredFifth = 0x0000001f;

    public static final int indexOneHundredSixth = 0x00000005;

    public static final int indexOneHundredSeventh = 0x00000005;

    public static final int indexOneHundredEighth = 0x00000000;

    public static final int indexOneHundredNinth = 0x00000020;

    public static final int indexOneHundredTenth = 0x00000006;

    public static final int indexOneHundredEleventh = 0x00000001;

    public static final int indexOneHundredTwelfth = 0x00000021;

    public static final int indexOneHundredThirteenth = 0x00000007;

    public static final int indexOneHundredFourteenth = 0x00000022;

    public static final int indexOneHundredFifteenth = 0x00000008;

    public static final int indexOneHundredSixteenth = 0x00000023;

    public static final int indexOneHundredSeventeenth = 0x00000009;

    /**
     * The values skip 0x24: indexOneHundredSixteenth is 0x23 (35), this one is 0x25 (37), and no
     * constant in the class holds 36.
     */
    public static final int indexOneHundredEighteenth = 0x00000025;

    public static final int indexOneHundredNineteenth = 0x0000000a;

    public static final int indexOneHundredTwentieth = 0x00000026;

    public static final int indexOneHundredTwentyFirst = 0x0000000b;

    /**
     * 0x27 (39) is the largest index value in the class. It fits only arrays of 40 or more
     * entries: attrsEighteenth, attrsTwentyFourth, attrsFiftySecond and attrsSeventySeventh
     * qualify, while attrsFirst, with 29 entries, does not.
     */
    public static final int indexOneHundredTwentySecond = 0x00000027;

    public static final int indexOneHundredTwentyThird = 0x0000000c;

    public static final int indexOneHundredTwentyFourth = 0x0000000d;

    /**
     * indexOneHundredTwentyFifth and indexOneHundredTwentySixth are both 0. From here the larger
     * values go 0x0e and 0x0f, then jump to 0x12 at indexOneHundredThirtyFourth, with no 0x10 or
     * 0x11 in between.
     */
    public static final int indexOneHundredTwentyFifth = 0x00000000;

    public static final int indexOneHundredTwentySixth = 0x00000000;

    public static final int indexOneHundredTwentySeventh = 0x0000000e;

    public static final int indexOneHundredTwentyEighth = 0x00000001;

    public static final int indexOneHundredTwentyNinth = 0x00000001;

    public static final int indexOneHundredThirtieth = 0x0000000f;

    public static final int indexOneHundredThirtyFirst = 0x00000002;

    public static final int indexOneHundredThirtySecond = 0x00000000;

    public static final int indexOneHundredThirtyThird = 0x00000002;

    public static final int indexOneHundredThirtyFourth = 0x00000012;

    public static final int indexOneHundredThirtyFifth = 0x00000003;

    public static final int indexOneHundredThirtySixth = 0x00000001;

    public static final int indexOneHundredThirtySeventh = 0x00000003;

    public static final int indexOneHundredThirtyEighth = 0x00000013;

    public static final int indexOneHundredThirtyNinth = 0x00000004;

    public static final int indexOneHundredFortieth = 0x00000002;

    public static final int indexOneHundredFortyFirst = 0x00000004;

    /**
     * Every index constant in the class lies between 0 and 0x27 (39) inclusive, so none is
     * negative.
     */
    public static final int indexOneHundredFortySecond = 0x00000005;

    /**
     * One entry, so only position 0 is valid; 16842931 also opens attrsThirtyFirst and
     * attrsFortyFifth.
     */
    public static final int[] attrsSecond = {16842931};

    /**
     * Its one value, 16843071, is also the first entry of attrsTwentyThird.
     */
    public static final int[] attrsThird = {16843071};

    /**
     * Empty: its length is 0, so every index, 0 included, is out of range, and a loop over it does
     * no work.
     */
    public static final int[] attrsFourth = {};

    /**
     * Six entries, five of which also appear in attrsFirst at other positions: 2130903340 is
     * position 3 here and 13 in attrsFirst, so an index found for one of the two cannot be reused
     * for the other.
     */
    public static final int[] attrsFifth = {2130903094, 2130903100, 2130903190, 2130903340, 2130903580, 2130903665};

    public static final int[] attrsSixth = {2130903298, 2130903366};

    /**
     * final fixes only the field's reference, not the array's contents. An element can still be
     * assigned, and because every reader shares this one array, such a write is seen everywhere.
     */
    public static final int[] attrsSeventh = {16842994, 2130903138, 2130903139, 2130903459, 2130903460, 2130903487, 2130903550,
            2130903551,};

    /**
     * Same six values in the same order as attrsSeventieth, yet a separate array object: ==
     * between the two is false, while Arrays.equals is true.
     */
    public static final int[] attrsEighth = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533,};

    /**
     * Two entries; 16843161 is at position 1 here, is position 0 in attrsTenth, and is the only
     * entry of attrsSeventyFirst.
     */
    public static final int[] attrsNinth = {16842960, 16843161,};

    public static final int[] attrsTenth = {16843161, 16843849, 16843850, 16843851,};

    /**
     * 2130903282 sits at position 3 here, at 12 in attrsFirst and at 0 in attrsThirtyFourth. The
     * same value can sit at a different position in each table, so each position must be found for
     * its own table.
     */
    public static final int[] attrsEleventh = {16842964, 16843919, 16844096, 2130903282, 2130903299, 2130903451, 2130903452,};

    public static final int[] attrsTwelfth = {2130903566, 2130903567, 2130903569, 2130903570,};

    public static final int[] attrsThirteenth = {2130903449, 2130903450,};

    public static final int[] attrsFourteenth = {16843033, 2130903561, 2130903653, 2130903654,};

    public static final int[] attrsFifteenth = {16843074, 2130903650, 2130903651, 2130903652,};

    public static final int[] attrsSixteenth = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,};

    /**
     * 22 entries, positions 0 to 21; like attrsSixteenth, attrsTwentyFourth and
     * attrsSeventyEighth, it begins with 16842804.
     */
    public static final int[]
            attrsSeventeenth =
            {16842804, 2130903089, 2130903090, 2130903091, 2130903092, 2130903093, 2130903267, 2130903268, 2130903269, 2130903270,
                    2130903272, 2130903273, 2130903274, 2130903275, 2130903283, 2130903320, 2130903323, 2130903332, 2130903388,
                    2130903453, 2130903617, 2130903643,};

    /**
     * By far the longest table here, with well over 100 entries, so every index constant in the
     * class is in range for it.
     */
    public static final int[]
            attrsEighteenth =
            {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                    2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057,
                    2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066,
                    2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903077, 2130903078,
                    2130903079, 2130903080, 2130903088, 2130903117, 2130903131, 2130903132, 2130903133, 2130903134, 2130903135,
                    2130903140, 2130903141, 2130903156, 2130903162, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200,
                    2130903201, 2130903202, 2130903214, 2130903215, 2130903220, 2130903238, 2130903259, 2130903260, 2130903261,
                    2130903264, 2130903266, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281, 2130903352, 2130903364,
                    2130903455, 2130903456, 2130903457, 2130903458, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465,
                    2130903466, 2130903467, 2130903468, 2130903469, 2130903502, 2130903503, 2130903504, 2130903512, 2130903514,
                    2130903524, 2130903525, 2130903526, 2130903527, 2130903536, 2130903537, 2130903538, 2130903539, 2130903558,
                    2130903559, 2130903584, 2130903628, 2130903629, 2130903630, 2130903631, 2130903633, 2130903634, 2130903635,
                    2130903636, 2130903639, 2130903640, 2130903667, 2130903668, 2130903669, 2130903670, 2130903680, 2130903682,
                    2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691,};

    public static final int[] attrsNineteenth = {2130903102, 2130903282, 2130903308, 2130903309, 2130903310, 2130903311, 2130903312,
            2130903347,};

    public static final int[] attrsTwentieth = {2130903102, 2130903282, 2130903372, 2130903374, 2130903376, 2130903377, 2130903379,
            2130903382, 2130903383, 2130903384, 2130903387, 2130903485,};

    /**
     * Ends with the pair 2130903540, 2130903543. The same pair appears in that order in
     * attrsTwentyFourth, attrsThirtySixth, attrsFortyNinth, attrsFiftieth, attrsFiftyFourth and
     * attrsSeventySeventh, at a different position in each.
     */
    public static final int[] attrsTwentyFirst = {2130903102, 2130903110, 2130903111, 2130903113, 2130903114, 2130903115, 2130903540,
            2130903543,};

    public static final int[] attrsTwentySecond = {2130903081,};

    /**
     * 13 entries; the first two, 16843071 and 16843072, are consecutive, and so are 2130903144
     * through 2130903146 at positions 2 to 4.
     */
    public static final int[] attrsTwentyThird = {16843071, 16843072, 2130903144, 2130903145, 2130903146, 2130903148, 2130903149,
            2130903150, 2130903232, 2130903233, 2130903234, 2130903235, 2130903236,};

    /**
     * 40 entries, six smaller values followed by 34 larger ones, so valid positions run from 0 to
     * 39.
     */
    public static final int[]
            attrsTwentyFourth =
            {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903158, 2130903159, 2130903161, 2130903163,
                    2130903164, 2130903165, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173,
                    2130903178, 2130903179, 2130903180, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187,
                    2130903188, 2130903189, 2130903294, 2130903345, 2130903356, 2130903360, 2130903530, 2130903540, 2130903543,
                    2130903548, 2130903641, 2130903644,};

    public static final int[] attrsTwentyFifth = {2130903157, 2130903174, 2130903175, 2130903176, 2130903552, 2130903553,};

    /**
     * 16 entries; 2130903655 sits at position 13 here, at 27 in attrsFirst and at 21 in
     * attrsSeventyNinth.
     */
    public static final int[]
            attrsTwentySixth =
            {2130903193, 2130903194, 2130903237, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305,
                    2130903306, 2130903531, 2130903533, 2130903572, 2130903655, 2130903656, 2130903666,};

    public static final int[] attrsTwentySeventh = {2130903394, 2130903395,};

    public static final int[] attrsTwentyEighth = {16843173, 16843551, 16844359, 2130903082, 2130903386,};

    public static final int[] attrsTwentyNinth = {16843015, 2130903136, 2130903142, 2130903143,};

    public static final int[] attrsThirtieth = {2130903385, 2130903571,};

    /**
     * Seven entries; the consecutive values 2130903391 to 2130903393 fill positions 1 to 3.
     */
    public static final int[] attrsThirtyFirst = {16842931, 2130903391, 2130903392, 2130903393, 2130903437, 2130903446, 2130903447,};

    public static final int[] attrsThirtySecond = {2130903120, 2130903121,};

    public static final int[] attrsThirtyThird = {2130903086, 2130903087, 2130903105, 2130903195, 2130903271, 2130903335, 2130903557,
            2130903646,};

    public static final int[] attrsThirtyFourth = {2130903282,};

    public static final int[] attrsThirtyFifth = {2130903108, 2130903109,};

    public static final int[]
            attrsThirtySixth =
            {2130903102, 2130903103, 2130903116, 2130903282, 2130903313, 2130903314, 2130903345, 2130903354, 2130903483,
                    2130903516, 2130903530, 2130903540, 2130903543, 2130903548, 2130903678,};

    /**
     * Its one value, 2130903108, is also position 0 of attrsThirtyFifth, so index 0 reads the same
     * value from both.
     */
    public static final int[] attrsThirtySeventh = {2130903108,};

    public static final int[] attrsThirtyEighth = {2130903380, 2130903454,};

    /**
     * Seven consecutive values: position p holds 2130903324 + p, so position 6 holds 2130903330.
     */
    public static final int[] attrsThirtyNinth = {2130903324, 2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330,};

    /**
     * Ten entries: five smaller values, then five larger ones.
     */
    public static final int[]
            attrsFortieth =
            {16844082, 16844083, 16844095, 16844143, 16844144, 2130903322, 2130903331, 2130903332, 2130903333, 2130903677,};

    public static final int[] attrsFortyFirst = {16843017, 16843264, 2130903334,};

    public static final int[]
            attrsFortySecond =
            {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050,
                    16844051,};

    public static final int[] attrsFortyThird = {16843173, 16844052,};

    public static final int[] attrsFortyFourth = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903263, 2130903265, 2130903484,
            2130903547,};

    public static final int[] attrsFortyFifth = {16842931, 16842996, 16842997, 16843137,};

    public static final int[] attrsFortySixth = {16843436, 16843437,};

    /**
     * Four consecutive values, 2130903095 to 2130903098, at positions 0 to 3.
     */
    public static final int[] attrsFortySeventh = {2130903095, 2130903096, 2130903097, 2130903098,};

    /**
     * Five consecutive values: position p holds 2130903472 + p.
     */
    public static final int[] attrsFortyEighth = {2130903472, 2130903473, 2130903474, 2130903475, 2130903476,};

    /**
     * 20 entries; it opens with the consecutive values 16843191 to 16843194 at positions 0 to 3.
     */
    public static final int[]
            attrsFortyNinth =
            {16843191, 16843192, 16843193, 16843194, 16843237, 2130903102, 2130903103, 2130903245, 2130903282, 2130903355,
                    2130903357, 2130903358, 2130903359, 2130903361, 2130903362, 2130903530, 2130903540, 2130903543, 2130903573,
                    2130903574,};

    public static final int[] attrsFiftieth = {16843237, 2130903147, 2130903158, 2130903160, 2130903530, 2130903540, 2130903543,
            2130903568, 2130903573, 2130903574,};

    /**
     * attrsFiftyFirst, attrsFiftyThird and attrsSeventyThird each hold only 2130903679, but they
     * are three distinct array objects; compare their contents with Arrays.equals, not ==.
     */
    public static final int[] attrsFiftyFirst = {2130903679,};

    /**
     * 46 entries, positions 0 to 45; only attrsEighteenth is longer.
     */
    public static final int[]
            attrsFiftySecond =
            {16842801, 2130903120, 2130903121, 2130903166, 2130903177, 2130903181, 2130903196, 2130903202, 2130903203,
                    2130903204, 2130903205, 2130903209, 2130903210, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218,
                    2130903219, 2130903281, 2130903307, 2130903321, 2130903477, 2130903478, 2130903479, 2130903491, 2130903532,
                    2130903541, 2130903542, 2130903544, 2130903554, 2130903608, 2130903618, 2130903619, 2130903620, 2130903621,
                    2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903632, 2130903637, 2130903638,
                    2130903642,};

    public static final int[] attrsFiftyThird = {2130903679,};

    public static final int[] attrsFiftyFourth = {2130903540, 2130903543,};

    /**
     * Six entries; all except 16843232 also appear in attrsFiftySixth, at different positions.
     */
    public static final int[] attrsFiftyFifth = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232,};

    /**
     * 23 entries: 13 smaller values, then 10 larger ones starting with 2130903053 at position 13.
     */
    public static final int[]
            attrsFiftySixth =
            {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236,
                    16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903083, 2130903225, 2130903361, 2130903362,
                    2130903493, 2130903546, 2130903671,};

    public static final int[]
            attrsFiftySeventh =
            {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903515, 2130903575,};

    public static final int[]
            attrsFiftyEighth =
            {16842964, 16842973, 16843039, 2130903282, 2130903339, 2130903372, 2130903373, 2130903375, 2130903376, 2130903377,
                    2130903381, 2130903384, 2130903485,};

    public static final int[] attrsFiftyNinth = {16843126, 16843465, 2130903497,};

    public static final int[] attrsSixtieth = {2130903565,};

    public static final int[] attrsSixtyFirst = {2130903498, 2130903501,};

    public static final int[] attrsSixtySecond = {16842948, 16842987, 16842993, 2130903315, 2130903316, 2130903317, 2130903318,
            2130903319, 2130903390, 2130903529, 2130903556, 2130903562,};

    public static final int[] attrsSixtyThird = {2130903367,};

    public static final int[] attrsSixtyFourth = {2130903112,};

    public static final int[]
            attrsSixtyFifth =
            {16842970, 16843039, 16843296, 16843364, 2130903183, 2130903221, 2130903258, 2130903336, 2130903363, 2130903389,
                    2130903521, 2130903522, 2130903534, 2130903535, 2130903576, 2130903581, 2130903681,};

    /**
     * Ten entries running from 2130903240 to 2130903250 without 2130903245. Positions 0 to 4 hold
     * 2130903240 + p, and positions 5 to 9 hold 2130903241 + p.
     */
    public static final int[]
            attrsSixtySixth =
            {2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903246, 2130903247, 2130903248, 2130903249,
                    2130903250,};

    public static final int[] attrsSixtySeventh = {2130903554, 2130903555,};

    public static final int[] attrsSixtyEighth = {16843039, 2130903074, 2130903085, 2130903099, 2130903282, 2130903481,};

    public static final int[] attrsSixtyNinth = {16842930, 16843126, 16843131, 16843362, 2130903513,};

    public static final int[] attrsSeventieth = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533,};

    /**
     * Its one value, 16843161, is the last entry of attrsNinth and the first of attrsTenth.
     */
    public static final int[] attrsSeventyFirst = {16843161,};

    public static final int[] attrsSeventySecond = {16843044, 16843045, 16843074, 2130903549, 2130903560, 2130903582, 2130903583,
            2130903585, 2130903647, 2130903648, 2130903649, 2130903672, 2130903674, 2130903675,};

    public static final int[] attrsSeventyThird = {2130903679,};

    public static final int[] attrsSeventyFourth = {16842754, 16842994, 16843087,};

    /**
     * 25 entries from 2130903586 to 2130903611, with only 2130903608 missing. Position p holds
     * 2130903586 + p up to position 21 and 2130903587 + p after it, so position 22 holds
     * 2130903609.
     */
    public static final int[]
            attrsSeventyFifth =
            {2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594,
                    2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603,
                    2130903604, 2130903605, 2130903606, 2130903607, 2130903609, 2130903610, 2130903611,};

    public static final int[]
            attrsSeventySixth =
            {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692,
                    16844165, 2130903323, 2130903332, 2130903617, 2130903643,};

    /**
     * 40 entries; after two smaller values, 2130903122 to 2130903130 fill positions 2 to 10, and
     * the table ends with 2130903540 and 2130903543.
     */
    public static final int[]
            attrsSeventySeventh =
            {16842906, 16843088, 2130903122, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903128,
                    2130903129, 2130903130, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903285,
                    2130903286, 2130903287, 2130903288, 2130903289, 2130903295, 2130903296, 2130903297, 2130903341, 2130903342,
                    2130903343, 2130903344, 2130903348, 2130903349, 2130903350, 2130903351, 2130903505, 2130903506, 2130903507,
                    2130903508, 2130903509, 2130903540, 2130903543,};

    public static final int[] attrsSeventyEighth = {16842804, 2130903292, 2130903293,};

    /**
     * 30 entries; the run 2130903226 to 2130903231 sits at positions 5 to 10 here but at 3 to 8 in
     * attrsFirst.
     */
    public static final int[]
            attrsSeventyNinth =
            {16842927, 16843072, 2130903137, 2130903191, 2130903192, 2130903226, 2130903227, 2130903228, 2130903229,
                    2130903230, 2130903231, 2130903470, 2130903471, 2130903482, 2130903485, 2130903488, 2130903489, 2130903513,
                    2130903577, 2130903578, 2130903579, 2130903655, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661,
                    2130903662, 2130903663, 2130903664,};

    public static final int[] attrsEightieth = {16842752, 16842970, 2130903499, 2130903500, 2130903645,};

    public static final int[] attrsEightyFirst = {16842964, 2130903102, 2130903103,};

    /**
     * Three entries, positions 0 to 2; 16842960 also opens attrsNinth and appears in
     * attrsFiftyFifth and attrsFiftySixth.
     */
    public static final int[] attrsEightySecond = {16842960, 16842994, 16842995,};

}
