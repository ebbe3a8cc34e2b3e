package unnamed;

/**
 * Told when a SpringAnimator's spring comes to rest.
 */
public interface SpringListener {
    /**
     * @param canceled whether the spring was stopped before it settled
     * @param targetPosition the position the spring was moving to
     */
    void onSpringFinished(boolean canceled, float targetPosition);
}
