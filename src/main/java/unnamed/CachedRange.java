/*
 * Immutable value pairing a span of media time in milliseconds with the matching byte offsets,
 * compared and hashed over all four fields.
 */
package unnamed;

import j$.util.Objects;

public final class CachedRange {
    public final long startTimeMs;
    final long endTimeMs;
    public final long startOffsetBytes;
    public final long endOffsetBytes;

    public CachedRange(long startTimeMs, long endTimeMs, long startOffsetBytes, long endOffsetBytes) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffsetBytes = startOffsetBytes;
        this.endOffsetBytes = endOffsetBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CachedRange) {
            CachedRange other = (CachedRange) obj;
            return this.startTimeMs == other.startTimeMs
                    && this.endTimeMs == other.endTimeMs
                    && this.startOffsetBytes == other.startOffsetBytes
                    && this.endOffsetBytes == other.endOffsetBytes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal ranges hash alike and can
        // serve as map or set keys; a range differing only in endOffsetBytes is unequal.
        return Objects.hash(this.startTimeMs, this.endTimeMs, this.startOffsetBytes, this.endOffsetBytes);
    }
}
