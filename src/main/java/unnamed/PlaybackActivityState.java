/*
 * Abstract playback state whose subclasses report whether playback is finished, playing or
 * buffering.
 */
package unnamed;

public abstract class PlaybackActivityState implements PlaybackState6 {
    public abstract boolean isFinished();

    public abstract boolean isPlaying();

    public abstract boolean isBuffering();
}
