package unnamed;

/**
 * The playback settings source that AppComponent.playbackSettingsSource() gives; no caller reads a member of it yet.
 */
public interface PlaybackSettingsSource {
}
