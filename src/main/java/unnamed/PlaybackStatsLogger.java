package unnamed;

/**
 * Logs a playback statistics parameter (a short key and its value) for the current playback.
 * The tree writes no implementation; DEFAULT is the logger a config is applied with when no
 * playback is being logged, and it records nothing.
 */
public interface PlaybackStatsLogger {
    PlaybackStatsLogger DEFAULT = new PlaybackStatsLogger() {
        @Override
        public void logParam(String key, String value) {
        }
    };

    void logParam(String key, String value);
}
