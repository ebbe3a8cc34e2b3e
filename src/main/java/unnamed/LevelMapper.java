/*
 * Maps 0 to 16 onto 1 to 17 by adding one; 17 or any negative value gives 0.
 */
package unnamed;

public final class LevelMapper {
    public static int decodeLevel(int value) {
        if (0 <= value && value <= 16) {
            return value + 1;
        } else {
            return 0;
        }
    }
}
