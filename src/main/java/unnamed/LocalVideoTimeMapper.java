package unnamed;

/**
 * Selects the local video time event stream from the session's flags.
 */
public final class LocalVideoTimeMapper implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        SettingsFlags flags = (SettingsFlags) event;
        return flags.localVideoTimeEvents();
    }
}
