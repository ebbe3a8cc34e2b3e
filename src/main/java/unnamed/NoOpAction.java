package unnamed;

/**
 * EventAction that does nothing.
 */
public final class NoOpAction implements EventAction {

    /**
     * Passed where an action is expected; running it changes no state.
     */
    @Override
    public final void run(Object event) {
        // Empty action
    }
}
