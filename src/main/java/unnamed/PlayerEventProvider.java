/*
 * Abstract supplier of a BlackoutsEvent describing whether the player is blocked.
 */
package unnamed;

public abstract class PlayerEventProvider {
    public abstract BlackoutsEvent blockedEvent();
}
