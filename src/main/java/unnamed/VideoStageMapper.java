/*
 * Maps each SettingsFlags value to its videoStageEvents() stream for flatMap.
 */
package unnamed;

public final class VideoStageMapper implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        SettingsFlags flags = (SettingsFlags) event;
        return flags.videoStageEvents();
    }
}
