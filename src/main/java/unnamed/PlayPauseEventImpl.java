/*
 * Immutable value for the event bus: the constructor fixes both final flags, and each getter only
 * returns its flag.
 */
package unnamed;

/** A play/pause event with its two values. */
public final class PlayPauseEventImpl implements PlayPauseEvent {
    private final boolean playing;
    private final boolean jumpToLive;

    public PlayPauseEventImpl(boolean playing, boolean jumpToLive) {
        this.playing = playing;
        this.jumpToLive = jumpToLive;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean shouldJumpToLive() {
        return jumpToLive;
    }
}
