/*
 * Holds one shared zero-length long array for callers that need an empty result.
 */
package unnamed;

public final class EmptyLongs {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
}
