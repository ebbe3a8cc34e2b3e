/*
 * Maps kind 0 to 4 onto 1 to 5 by adding one. Any other value, such as -1 or 7, maps to 0.
 */
package unnamed;

public final class EnumConverter {
    public static int toFieldNumber(int kind) {
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }
}
