/*
 * Maps each SettingsFlags value to its playbackSuspendedEvents() stream for flatMap.
 */
package unnamed;

public final class PlaybackSuspendedMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        SettingsFlags flags = (SettingsFlags) obj;
        return flags.playbackSuspendedEvents();
    }
}
