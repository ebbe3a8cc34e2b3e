/*
 * Narrows a long to int. Values outside -2^31..2^31-1 throw a RuntimeException carrying the value;
 * for example, 2^31 throws.
 */
package unnamed;

public final class IntCasts {

    public static int checkedToInt(long l) {
        if (l <= 0x7fffffffL && l >= (-1L << 31)) {
            return (int) l;
        } else {
            throw new RuntimeException(
                    new StringBuilder(98)
                            .append("A cast to int has gone wrong. Please contact the mp4parser discussion group (")
                            .append(l).append(')').toString());
        }
    }
}
