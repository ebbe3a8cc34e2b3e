package unnamed;

/**
 * Event with tag "pl_s". PlayerCreateEvent.create reads its timestamp and startTimeMs.
 */
public final class PlayerLoadSettingsEvent extends NamedStep {
    public final boolean autoPlay;
    /** Start time in ms; -1 means not set, as for the timestamp. */
    public long startTimeMs = -1L;

    public PlayerLoadSettingsEvent(boolean autoPlay) {
        super("pl_s");
        this.autoPlay = autoPlay;
    }
}
