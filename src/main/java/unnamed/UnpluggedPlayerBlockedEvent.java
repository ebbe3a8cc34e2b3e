/*
 * Immutable BlackoutsEvent recording whether the player is blocked, three allow flags for
 * controls, Chromecast and rental activation, and an optional command to run on click. The
 * constructor sets the values once and the BlackoutsEvent accessors expose them; equality and
 * hashing cover all five.
 */
package unnamed;

final class UnpluggedPlayerBlockedEvent extends BlackoutsEvent {
    private final boolean blocked;
    private final boolean allowPlayerControls;
    private final boolean allowChromecast;
    private final boolean allowRentalActivation;
    private final Command commandToRunOnClick;

    private UnpluggedPlayerBlockedEvent(boolean blocked,
                                        boolean allowPlayerControls,
                                        boolean allowChromecast,
                                        boolean allowRentalActivation,
                                        Command commandToRunOnClick) {
        this.blocked = blocked;
        this.allowPlayerControls = allowPlayerControls;
        this.allowChromecast = allowChromecast;
        this.allowRentalActivation = allowRentalActivation;
        this.commandToRunOnClick = commandToRunOnClick;
    }

    @Override
    public Command commandToRunOnClick() {
        return commandToRunOnClick;
    }

    @Override
    public boolean allowChromecast() {
        return allowChromecast;
    }

    @Override
    public boolean allowPlayerControls() {
        return allowPlayerControls;
    }

    @Override
    public boolean allowRentalActivation() {
        return allowRentalActivation;
    }

    @Override
    public boolean blocked() {
        return blocked;
    }

    @Override
    public String toString() {
        return "UnpluggedPlayerBlockedEvent{blocked=" + this.blocked + ", allowPlayerControls=" + this.allowPlayerControls + ", allowChromecast=" + this.allowChromecast + ", allowRentalActivation=" + this.allowRentalActivation + ", commandToRunOnClick=" + String.valueOf(this.commandToRunOnClick) + "}";
    }

    @Override
    public int hashCode() {
        Command command = this.commandToRunOnClick;
        // Booleans hash as Boolean.hashCode does, 1231 for true and 1237 for false, folded in with
        // multiplier 1000003; for example blocked=true starts at 1000003^1231 = 1001100.
        int h = 1000003 ^ (true != this.blocked ? 1237 : 1231);
        h = (h * 1000003) ^ (true != this.allowPlayerControls ? 1237 : 1231);
        h = (h * 1000003) ^ (true != this.allowChromecast ? 1237 : 1231);
        // Same true/false mapping as the lines above, written with == instead of !=.
        h = (h * 1000003) ^ (true == this.allowRentalActivation ? 1231 : 1237);
        // A null command contributes 0.
        return (h * 1000003) ^ (command == null ? 0 : command.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any BlackoutsEvent, not only this class, and compares through its accessors, so
        // another implementation holding the same values is equal.
        if (obj instanceof BlackoutsEvent) {
            BlackoutsEvent ev = (BlackoutsEvent) obj;
            if (this.blocked == ev.blocked() && this.allowPlayerControls == ev.allowPlayerControls() && this.allowChromecast == ev.allowChromecast() && this.allowRentalActivation == ev.allowRentalActivation()) {
                Command command = this.commandToRunOnClick;
                Command other = ev.commandToRunOnClick();
                // Commands compare with equals, and two null commands match.
                return command == null ? other == null : command.equals(other);
            }
            return false;
        }
        return false;
    }

    /**
     * Public entry that passes the five values on to the private constructor.
     */
    public UnpluggedPlayerBlockedEvent(boolean blocked,
                                       boolean allowPlayerControls,
                                       boolean allowChromecast,
                                       boolean allowRentalActivation,
                                       Command commandToRunOnClick,
                                       PlayerBlockedEventBuilder builder) {
        this(blocked, allowPlayerControls, allowChromecast, allowRentalActivation, commandToRunOnClick);
    }
}
