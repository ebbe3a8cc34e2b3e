package unnamed;

/**
 * Transitions from a state to another during event handling.
 */
public final class EventTarget {
    /**
     * Target state.
     */
    final State state;

    /**
     * Event guard - return true when event should be handled.
     */
    final EventGuard guard;

    /**
     * Action.
     */
    final EventAction action;

    /**
     * Is this transition local?
     */
    final boolean local;

    /**
     * Is this an internal transition?
     */
    final boolean internal;

    /**
     * Creates a transition to another state.
     *
     * @param target Target state, or null for an internal transition.
     * @param g Guard.
     * @param act Action.
     */
    public EventTarget(State target, EventGuard g, EventAction act) {
        state = target;
        guard = g;
        action = act;
        local = true;
        // A null target makes the transition internal: handleEvent runs only the action, with no
        // exit or entry. local is always true.
        internal = target == null;
    }

    @Override
    public final String toString() {
        // Guard and action are printed only as present or absent.
        return String.format(
                "EventTarget(target=%s, guard=%s, action=%s, local=%s)",
                state != null ? String.format("State(%s)", state.id) : "internal",
                guard != null,
                action != null,
                Boolean.TRUE);
    }
}
