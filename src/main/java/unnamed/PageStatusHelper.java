/*
 * Maps 0 through 3 to 1 through 4; every other input returns 0, which PageStatusVerifier treats as
 * unknown.
 */
package unnamed;

public final class PageStatusHelper {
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
