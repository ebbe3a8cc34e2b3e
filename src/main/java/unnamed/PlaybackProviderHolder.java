package unnamed;

/**
 * The playback provider holder that AppComponent.playbackProviderHolder() gives; no caller reads a member of it yet.
 */
public interface PlaybackProviderHolder {
}
