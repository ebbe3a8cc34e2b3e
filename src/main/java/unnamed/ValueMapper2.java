package unnamed;

public final class ValueMapper2 {
    // Maps 0..8 to 1..9; any other value maps to 0.
    public static int mapToValue(int value) {
        // Zero signals out of range, so no valid input may map to 0.
        if (value >= 0 && value <= 8) {
            return value + 1;
        } else {
            return 0;
        }
    }
}
