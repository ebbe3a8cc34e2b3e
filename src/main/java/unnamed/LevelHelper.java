/*
 * Maps 0 through 3 to 1 through 4; any other number, negatives included, returns 0, meaning
 * unrecognised.
 */
package unnamed;

public final class LevelHelper {
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}
