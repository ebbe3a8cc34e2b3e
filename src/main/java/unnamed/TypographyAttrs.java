/*
 * Six attribute ids kept in one public static array.
 */
package unnamed;

public final class TypographyAttrs {
    public static final int[] attrIds = new int[] { 16842804, 16843660, 16843692, 2130969500, 2130969643, 2130970878 };
}
