package unnamed;

/**
 * Event with tag "pl_c". It can only be built through create(), which copies timing values from a
 * PlayerLoadSettingsEvent.
 */
public final class PlayerCreateEvent extends NamedStep {
    /** Start time in ms copied from the load-settings event; -1 means not set. */
    public long startTimeMs = -1L;

    private PlayerCreateEvent() {
        super("pl_c");
    }

    public static PlayerCreateEvent create(PlayerLoadSettingsEvent plsEvent) {
        PlayerCreateEvent pcEvent = new PlayerCreateEvent();
        // The timestamp is copied only when it is not -1, and the start time only when it is zero
        // or more.
        if (plsEvent.timestamp != -1) {
            pcEvent.setTimestamp(plsEvent.timestamp);
        }
        if (plsEvent.startTimeMs >= 0) {
            pcEvent.startTimeMs = plsEvent.startTimeMs;
        }
        return pcEvent;
    }
}
