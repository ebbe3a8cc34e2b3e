/*
 * Turns a raw int into a 1-based index, using 0 as the reject value; RuleModeVerifier depends on
 * that 0 to reject out-of-range input.
 */
package unnamed;

public final class RuleModeMapper {
    // Wire values 0..8 map to 1..9; anything else maps to 0 (unknown).
    public static int mapIndex(final int n) {
        // n2 is the 0 fallback that the default branch keeps for unmatched input.
        final int n2 = 0;
        int n3 = n2;
        switch (n) {
            default: {
                n3 = n2;
                break;
            }
            // Each case adds one, so mapIndex(3) returns 4 and mapIndex(8) returns 9, while
            // mapIndex(9) or mapIndex(-1) reaches default and returns 0.
            case 0: {
                n3 = 1;
                break;
            }
            case 1: {
                n3 = 2;
                break;
            }
            case 2: {
                n3 = 3;
                break;
            }
            case 3: {
                n3 = 4;
                break;
            }
            case 4: {
                n3 = 5;
                break;
            }
            case 5: {
                n3 = 6;
                break;
            }
            case 6: {
                n3 = 7;
                break;
            }
            case 7: {
                n3 = 8;
                break;
            }
            case 8: {
                n3 = 9;
                break;
            }
        }
        return n3;
    }
}
