package unnamed;

/**
 * Event with tag "pl_s". PlayerCreateEvent.create reads its timestamp and startTimeMs.
 */
public final class PlayerLoadSettingsEvent extends NamedStep {
    public final boolean autoPlay;

    public PlayerLoadSettingsEvent(boolean autoPlay) {
        super("pl_s");
        this.autoPlay = autoPlay;
    }
}
