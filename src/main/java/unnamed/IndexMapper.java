/*
 * Maps 0–15 to 1–16 (5 becomes 6); every other value yields 0.
 */
package unnamed;

public final class IndexMapper {

    public static int toValidIndex(int index) {

        int validIndex = 0;

        if (index >= 0 && index <= 15) validIndex = index + 1;

        return validIndex;
    }
}
