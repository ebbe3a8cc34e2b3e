/*
 * Maps 0 through 5 to i + 1, so 3 gives 4, and anything else to 0.
 */
package unnamed;

public final class EnumValueMapper22 {
    public static int mapEnumIndex2(int i) {
        if (i < 0 || i > 5) {
            return 0;
        }
        return i + 1;
    }
}
