/*
 * Builds a 64-bit cache key from weight, style and typeface identity, then scrambles its bits.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCacheKey {
    public static final long computeCacheKey(int weight, int style, Typeface typeface) {
        // Identity hash in the high 32 bits, weight cut to 16 bits at bits 16..31, style in the
        // low bits: weight 700, style 2 and a null typeface give 0x2BC0002.
        long key = (typeface != null ? (long) System.identityHashCode(typeface) << 32 : 0L) | (long) (char) weight << 16 | style;
        // Mixes the bits with the SplitMix64 finalizer.
        long mixed = (key ^ key >>> 30) * -4658895280553007687L;
        long mixedAgain = (mixed ^ mixed >>> 27) * -7723592293110705685L;
        return mixedAgain ^ mixedAgain >>> 31;
    }
}
