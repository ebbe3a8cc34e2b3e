/*
 * Holds mutable playing and paused flags, both false at first, for one PlaybackCore.
 */
package unnamed;

public final class PlaybackStateHolder {
    public boolean playing;
    public boolean paused;
    public final PlaybackCore owner;

    public PlaybackStateHolder(PlaybackCore owner) {
        this.owner = owner;
    }
}
