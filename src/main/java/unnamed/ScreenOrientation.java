/*
 * Maps angle ranges to orientation values and back. Each constant holds an inclusive angle range
 * and an int value; containsAngle tests an angle against the range, and fromOrientationValue
 * reverses the value lookup.
 */
package unnamed;

public enum ScreenOrientation {
    UNSPECIFIED(337, 337, 4),
    PORTRAIT(337, 22, 1),
    PORTRAIT_UPSIDE_DOWN(157, 202, 9),
    LANDSCAPE_LEFT(247, 292, 0),
    LANDSCAPE_RIGHT(67, 112, 8);

    private final int minAngle;
    private final int maxAngle;

    public final int orientationValue;


    private ScreenOrientation(int minAngle, int maxAngle, int orientationValue) {
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        this.orientationValue = orientationValue;
    }

    // Ranges whose minimum exceeds the maximum wrap around 0 degrees.
    public final boolean containsAngle(int angle) {
        // For PORTRAIT (337 to 22), 350 is not below 337, so it matches; 100 is below 337 and
        // above 22, so it fails. UNSPECIFIED has equal bounds and matches only 337.
        if (this.minAngle > this.maxAngle) {
            if (angle < this.minAngle) {
                if (angle > this.maxAngle) {
                    return false;
                }
            }
        } else if (angle < this.minAngle || angle > this.maxAngle) {
            return false;
        }
        return true;
    }

    public static ScreenOrientation fromOrientationValue(int i) {
        switch (i) {
            case 0:
                return LANDSCAPE_LEFT;
            case 1:
                return PORTRAIT;
            case 8:
                return LANDSCAPE_RIGHT;
            case 9:
                return PORTRAIT_UPSIDE_DOWN;
            // Any other value, including UNSPECIFIED's 4, gives null.
            default:
                return null;
        }
    }
}
