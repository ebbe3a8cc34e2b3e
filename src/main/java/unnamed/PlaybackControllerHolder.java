package unnamed;

/**
 * The playback controller holder that AppComponent.playbackControllerHolder() gives; no caller reads a member of it yet.
 */
public interface PlaybackControllerHolder {
}
