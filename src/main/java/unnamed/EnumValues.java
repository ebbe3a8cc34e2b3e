package unnamed;

public final class EnumValues {
    // Maps values 0..4 to 1..5; anything else yields 0.
    public static int mapIndex(int value) {
        // For example, 3 gives 4, while -1 and 5 both give 0.
        return value >= 0 && value <= 4 ? value + 1 : 0;
    }
}
