package unnamed;

/**
 * The playback settings streams that AppComponent.playbackStreamsC() gives; no caller reads a member of it yet.
 */
public interface PlaybackStreamsC {
}
