/*
 * Each constant carries the long value that CacheConfig3 compares with its flag mode.
 */
package unnamed;

enum MemoizationMode {
    ALWAYS_GET(0),
    GET_IN_CONSTRUCTOR(1),
    MEMOIZED(2);

    public final long value;


    private MemoizationMode(long value) {
        this.value = value;
    }
}
