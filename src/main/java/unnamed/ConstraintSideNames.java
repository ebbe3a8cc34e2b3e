/*
 * Maps an integer side code to a constraint side name: 2 through 8 each get their own name, and
 * every other value, such as 0, 1 or 9, falls through to CENTER_Y.
 */
package unnamed;

public final class ConstraintSideNames {
    public static String sideName(int side) {
        switch (side) {
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            default: return "CENTER_Y";
        }
    }
}
