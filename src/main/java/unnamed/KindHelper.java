/*
 * Translates a wire number into an internal value by adding one, so 0 through 11 become 1 through
 * 12. Every other input, such as -1 or 12, returns 0, which KindVerifier reads as out of range.
 */
package unnamed;

public final class KindHelper {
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
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            default:
                return 0;
        }
    }
}
