/*
 * Maps each SettingsFlags value to its playerStateEvents() stream for flatMap.
 */
package unnamed;

public final class PlayerStateMapper implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        SettingsFlags flags = (SettingsFlags) event;
        return flags.playerStateEvents();
    }
}
