/*
 * Shifts codes 0 to 11 up by one, so 5 gives 6; any other code, negatives included, gives 0.
 */
package unnamed;

public final class KnownCodeMapper {
    public static int mapKnownCode(int i) {
        if (i < 0 || i > 11) {
            return 0;
        }
        return i + 1;
    }
}
