package unnamed;

/**
 * A state change that is either active or not; PlayerEnabledPredicate passes only active ones.
 */
public final class StateChangeEvent {
    public final boolean active;

    public StateChangeEvent(boolean active) {
        this.active = active;
    }
}
