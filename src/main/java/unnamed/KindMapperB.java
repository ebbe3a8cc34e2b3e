/*
 * Same mapping as KindMapper: 0 to 5 become 1 to 6, and anything else becomes 0.
 */
package unnamed;

public final class KindMapperB {

    public static int decodeKindB(int value) {
        if (0 <= value && value <= 5) {
            return value + 1;
        } else {
            return 0;
        }
    }
}
