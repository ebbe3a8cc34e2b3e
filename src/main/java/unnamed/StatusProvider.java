/*
 * Abstract supplier of a PlaybackInfo value for subclasses to provide.
 */
package unnamed;

public abstract class StatusProvider {
    public abstract PlaybackInfo playbackInfo();
}
