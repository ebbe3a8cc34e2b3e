package unnamed;

/**
 * The playback streams binding that AppComponent.playbackStreamsB() gives; no caller reads a member of it yet.
 */
public interface PlaybackStreamsB {
}
