/*
 * Mutable snapshot of ad playback fields. update copies them from a PlaybackStateProto and maps
 * visibility through VisibilityType.
 */
package unnamed;

public final class AdPlaybackState {
    public int progressSeconds;
    public int visibility;
    public boolean muted;
    public float volume;
    public int width;

    public AdPlaybackState() {
    }

    /**
     * Synchronized, so that two concurrent updates cannot interleave their field writes.
     */
    public final synchronized void update(final PlaybackStateProto proto) {
        this.progressSeconds = proto.progressSeconds;
        final int a = VisibilityType.fromNumber(proto.visibility);
        // A mapped value of 0 is replaced by 1, so visibility is never 0 after update.
        if (a == 0) {
            AdPlaybackState.this.visibility = 1;
        } else {
            this.visibility = a;
        }
        this.muted = proto.muted;
        this.volume = proto.volume;
        this.width = proto.width;
    }

    public AdPlaybackState(final int ignored) {
    }
}
