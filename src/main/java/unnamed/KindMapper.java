/*
 * Maps 0 to 5 onto 1 to 6 by adding one; other inputs, such as 6 or -1, give 0.
 */
package unnamed;

public final class KindMapper {
    public static int decodeKind(int value) {
        if (0 <= value && value <= 5) {
            return value + 1;
        } else {
            return 0;
        }
    }
}
