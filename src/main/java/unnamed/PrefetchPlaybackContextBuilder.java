/*
 * Builder for PrefetchPlaybackContextWrapper; getRange needs flags to be exactly 1 and a non-zero
 * prefetch reason, and otherwise throws naming what is missing.
 */
package unnamed;

public final class PrefetchPlaybackContextBuilder extends RangeSource {
    public byte flags;
    public int playbackBeginsInSeconds;
    public int prefetchReason;

    @Override
    public final Range getRange() {
        if (this.flags == 1 && this.prefetchReason != 0) {
            return new PrefetchPlaybackContextWrapper(this.prefetchReason, this.playbackBeginsInSeconds);
        }
        StringBuilder sb = new StringBuilder();
        if (this.prefetchReason == 0) {
            sb.append(" prefetchReason");
        }
        // A flags value other than 0 or 1 still throws, but the message does not name
        // playbackBeginsInSeconds.
        if (this.flags == 0) {
            sb.append(" playbackBeginsInSeconds");
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
    }
}
