/*
 * Maps 0..7 to 1..8; anything else, for example 8 or -1, yields 0.
 */
package unnamed;

public final class IndexConverter
{
    public static int toOneBased(final int zeroIndex) {
        return (zeroIndex < 0 || zeroIndex > 7) ? 0 : (zeroIndex + 1);
    }
}
