/*
 * Shifts 0–4 to 1–5; any other input, such as 5 or -1, gives 0.
 */
package unnamed;

public final class IndexMapper2 {
    public static int mapIndex(int i) {
        if (i < 0 || i > 4) {
            return 0;
        }
        return i + 1;
    }
}
