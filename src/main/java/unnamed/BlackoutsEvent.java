package unnamed;

/**
 * Posted when playback is blocked or unblocked: whether the player is blocked, which controls
 * stay allowed, and the command to run when the blocked player is clicked.
 * UnpluggedPlayerBlockedEvent holds the values.
 */
public abstract class BlackoutsEvent {
    public abstract boolean blocked();

    public abstract boolean allowPlayerControls();

    public abstract boolean allowChromecast();

    public abstract boolean allowRentalActivation();

    public abstract Command commandToRunOnClick();
}
