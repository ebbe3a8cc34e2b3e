package unnamed;

/**
 * Supplies an action's retention policy, one of the ActionRetention values.
 */
public interface RetentionSource {
    /** Gets the retention policy for an action. */
    ActionRetention getRetention();
}
