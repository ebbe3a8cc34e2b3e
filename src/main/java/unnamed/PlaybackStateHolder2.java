package unnamed;

/**
 * The playback state holder that AppComponent.playbackStateHolder() gives; no caller reads a member of it yet.
 */
public interface PlaybackStateHolder2 {
}
