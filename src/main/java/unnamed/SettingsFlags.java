package unnamed;

/**
 * A playback session as seen by the session-stream mappers: each method gives one of its event streams,
 * which the mappers flat-map the session stream into.
 */
public interface SettingsFlags {
    Observable2 localVideoTimeEvents();

    Observable2 playbackSuspendedEvents();

    Observable2 playerStateEvents();

    Observable2 videoStageEvents();
}
