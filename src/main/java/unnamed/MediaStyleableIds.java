/*
 * Seven public static int arrays of fixed values, with no behaviour of their own. Some values
 * repeat across arrays: attrsD's 2130969507 and 2130969509 also appear in attrsB, 2130969511
 * appears in attrsC, and 16843173 appears in both attrsA and attrsF.
 */
package unnamed;

public final class MediaStyleableIds {
    public static final int[] attrsA = {16843173, 16843551, 16844359, 2130968653, 2130969756};
    public static final int[] attrsB = {2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507,
            2130969508, 2130969509};
    public static final int[] attrsC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969499, 2130969510, 2130969511,
            2130969512, 2130970877};
    public static final int[] attrsD = {2130969507, 2130969509, 2130969511};
    public static final int[] attrsE = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsF = {16843173, 16844052};
    public static final int[] attrsG = {2130969713};
}
