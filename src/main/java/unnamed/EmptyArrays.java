/*
 * Provides a shared singleton and zero-length long, short and byte arrays that callers can reuse
 * instead of allocating new empty arrays.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class EmptyArrays implements DefaultsProvider {
    public static final EmptyArrays INSTANCE = new EmptyArrays();
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final short[] EMPTY_SHORT_ARRAY = new short[0];
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
