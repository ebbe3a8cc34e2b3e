package unnamed;

/** Interface for finishable objects. */
public interface Finishable {
    /**
     * Checked after each callback; true removes it from the controller's set.
     */
    boolean isDone();
}
