/*
 * Immutable holder of three public playback flags; the constructor takes them as autoplay, loop,
 * muted.
 */
package unnamed;

public final class AutoplayLoopMuteFlags {
    public final boolean muted;
    public final boolean loop;
    public final boolean autoplay;

    public AutoplayLoopMuteFlags(boolean autoplay, boolean loop, boolean muted) {
        this.muted = muted;
        this.loop = loop;
        this.autoplay = autoplay;
    }
}
