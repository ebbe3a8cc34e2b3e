/*
 * Maps 0..3 to 1..4; any other int, such as -1 or 4, gives 0.
 */
package unnamed;

public final class RangeUtil {
    public static int shiftIfInRange(int i) {
        if(i >= 0 && i <= 3) {
            return i + 1;
        }
        return 0;
    }
}
