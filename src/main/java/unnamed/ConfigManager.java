package unnamed;

/**
 * The config manager a playback session is built with (PlaybackSessionCreator and
 * PlaybackSessionCoreFactory draw it from a provider and null-check it; no member is called there).
 * AdPingServiceProvider builds one from six dependencies; that constructor is for its own file to add.
 */
public class ConfigManager {
}
