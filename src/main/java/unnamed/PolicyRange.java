package unnamed;

public final class PolicyRange {
    // Maps a wire value to its 1-based constant, or 0 when the value is unknown.
    public static int forNumber(int i) {
        // Example: 2 maps to 3, while -1 and 4 both map to 0.
        if (i < 0 || i > 3) {
            return 0;
        }
        return i + 1;
    }
}
