package unnamed;

/**
 * The buffered-range type enum as int codes. Its wire values are 0, 1 and 2 (see StateVerifier).
 */
public final class RangeTypeCodes {
    private RangeTypeCodes() {
    }

    // Maps a wire value to its 1-based constant, or 0 when the value is unknown.
    public static int fromNumber(int i) {
        // Example: 2 maps to 3, while -1 and 3 both map to 0.
        if (i < 0 || i > 2) {
            return 0;
        }
        return i + 1;
    }
}
