/*
 * Abstract AdRenderable exposing an EmptyOptions status, a TimeRange state, skippable and playing
 * flags, and a tracking URL string.
 */
package unnamed;

public abstract class AdPlaybackInfo implements AdRenderable {
    public abstract EmptyOptions getStatus();

    public abstract boolean isSkippable();

    public abstract TimeRange getState();

    public abstract boolean isPlaying();

    public abstract String getTrackingUrl();
}
