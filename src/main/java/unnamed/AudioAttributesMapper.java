package unnamed;

public final class AudioAttributesMapper
{
    // Maps 0..9 to 1..10; any other value maps to 0.
    public static int mapValue(final int n) {
        int n2;
        // For example, 3 maps to 4, while -1 and 10 both map to 0.
        if (n >= 0 && n <= 9) {
            n2 = n + 1;
        }
        else {
            n2 = 0;
        }
        return n2;
    }
}
