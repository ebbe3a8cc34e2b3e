/*
 * Mutable pair of longs ordered by primary, then secondary, with equality and hashing over both
 * fields.
 */
package unnamed;

import j$.util.Objects;

public final class LongPair implements Comparable {
    public long primary;
    public long secondary;

    public LongPair(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException for a non-LongPair; (1,5) sorts before (2,0) and after (1,3).
        LongPair other = (LongPair) obj;
        int cmp = Long.compare(this.primary, other.primary);
        return cmp == 0 ? Long.compare(this.secondary, other.secondary) : cmp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongPair) {
            LongPair other = (LongPair) obj;
            // Both fields are public and mutable, so changing them after insertion into a
            // hash-based or sorted collection breaks lookups.
            return this.primary == other.primary && this.secondary == other.secondary;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.primary, this.secondary);
    }
}
