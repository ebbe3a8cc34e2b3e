package unnamed;

/**
 * Action to run when a transition is taken.
 */
public interface EventAction {
    /**
     * Runs the action.
     *
     * @param event Parameter of the event being handled.
     */
    void run(Object event);
}
