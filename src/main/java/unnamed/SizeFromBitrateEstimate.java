/*
 * Estimates a media size in bytes from a bitrate and a duration; -1 marks either field as unset.
 */
package unnamed;

public final class SizeFromBitrateEstimate {
    public int sizeBytes;
    public long durationUs;

    public SizeFromBitrateEstimate() {
        this.sizeBytes = -1;
        this.durationUs = -1;
    }

    public final void estimateSize(int bitrate) {
        if (DebugFlags.debugEnabled) {
            if (bitrate < 0 || this.durationUs < 0)
                throw new IllegalArgumentException();
        }
        // Example: bitrate 800000 and durationUs 2000000 give 800000 × 2 / 8 = 200000 bytes.
        this.sizeBytes = (int) ((bitrate * ((double) this.durationUs / 1.0E6)) / 8.0);
    }
}
