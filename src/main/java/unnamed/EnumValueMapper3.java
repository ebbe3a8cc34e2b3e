/*
 * Maps 0 through 9 to i + 1, so 9 gives 10, and anything else, such as -1 or 10, to 0.
 */
package unnamed;

public final class EnumValueMapper3 {
    public static int mapEnumIndex(int i) {
        if (i < 0 || i > 9) {
            return 0;
        }
        return i + 1;
    }
}
