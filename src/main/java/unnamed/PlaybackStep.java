package unnamed;

/**
 * One step of the playback settings (AppComponent.createSettingsBundle() takes four); no caller reads a member of it yet.
 */
public interface PlaybackStep {
}
