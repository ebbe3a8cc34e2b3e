/*
 * Holds a start and end offset, either copied from a FieldLayout or empty.
 */
package unnamed;

public final class LongRange {
    public long end;

    public long start;

    public LongRange(FieldLayout layout) {
        start = layout.offsetA;
        end = layout.offsetB;
    }

    public LongRange() {
        // Long.MIN_VALUE marks the end as unset; start stays 0.
        end = -9223372036854775808L;
    }
}
