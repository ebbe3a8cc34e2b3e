/*
 * Immutable playback flag int, equal and hashed by its value alone; it is built directly, as zero,
 * or from OR-ed values.
 */
package unnamed;

import j$.util.Objects;

public final class PlaybackFlagBits {
    public final int flags;

    public PlaybackFlagBits(int... values) {
        int combined = 0;
        // Only the first two values are combined
        for (int index = 0; index < 2; index++) {
            // Each value is lowered by one before it is OR-ed in, and fewer than two values throw
            // ArrayIndexOutOfBoundsException; for example, values 1 and 3 give 0 | 2 = 2.
            combined |= values[index] - 1;
        }
        this.flags = combined;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof PlaybackFlagBits) && this.flags == ((PlaybackFlagBits) obj).flags;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags));
    }

    public PlaybackFlagBits(int flags) {
        this.flags = flags;
    }

    public PlaybackFlagBits() {
        this.flags = 0;
    }
}
