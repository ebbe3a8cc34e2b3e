package unnamed;

public final class PlaybackFlags {
    public final boolean muted;
    public final boolean loop;
    public final boolean autoplay;

    /**
     * The constructor takes autoplay, loop, muted, the reverse of the field order.
     */
    public PlaybackFlags(boolean autoplay, boolean loop, boolean muted) {
        this.muted = muted;
        this.loop = loop;
        this.autoplay = autoplay;
    }
}
