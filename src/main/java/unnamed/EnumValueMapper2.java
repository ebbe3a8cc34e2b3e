/*
 * Maps 0 through 4 onto 1 through 5, and anything else to 0.
 */
package unnamed;

public final class EnumValueMapper2 {

    public static int mapToEnumValue(int i) {
        return (i < 0 || i > 4) ? 0 : (i + 1);
    }
}
