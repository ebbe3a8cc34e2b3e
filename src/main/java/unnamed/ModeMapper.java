package unnamed;

public final class ModeMapper
{
    // Maps 0..3 to 1..4; anything else gives 0.
    public static int mapRange(final int value) {
        // Example: 2 gives 3; -1 and 4 both give 0.
        return (value >= 0 && value <= 3) ? (value + 1) : 0;
    }
}
