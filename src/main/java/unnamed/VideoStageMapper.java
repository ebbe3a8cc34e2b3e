package unnamed;

/**
 * Selects the video stage event stream from the session's SettingsFlags.
 */
public final class VideoStageMapper implements Function1 {
    @Override
    public final Object apply(Object event) {
        SettingsFlags flags = (SettingsFlags) event;
        return flags.videoStageEvents();
    }
}
