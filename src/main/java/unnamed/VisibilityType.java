package unnamed;

/**
 * The ad visibility type enum as int codes. Its constants and wire values appear nowhere in the tree: a
 * non-negative wire value maps to its 1-based code (value + 1), a negative one to 0 (unknown).
 */
public final class VisibilityType {
    private VisibilityType() {
    }

    // Maps a wire value to its 1-based code, or 0 when the value is unknown.
    public static int fromNumber(int i) {
        if (i < 0) {
            return 0;
        }
        return i + 1;
    }
}
