/*
 * Value contract that identifies a playable video by id, start wall time and stream duration.
 */
package unnamed;

public abstract class PlayableVideoIdentifier {
    public abstract long getStartWalltime();

    public abstract long getStreamDuration();

    public abstract String getVideoId();
}
