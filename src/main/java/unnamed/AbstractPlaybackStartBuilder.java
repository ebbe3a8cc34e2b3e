/*
 * Builder contract whose build call returns the assembled PlaybackStart.
 */
package unnamed;

public abstract class AbstractPlaybackStartBuilder {
    public abstract PlaybackStart build();
}
