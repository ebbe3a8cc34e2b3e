/*
 * Per-action controller settings: a priority and the predicate used when dequeuing.
 */
package unnamed;

public interface EntityControllerConfig {
    /**
     * DEFAULT is the shared instance with priority 1 and a never-matching predicate.
     */
    public static final EntityControllerConfig DEFAULT = new DefaultEntityControllerConfig();

    int getPriority();

    DequeuePredicate getDequeuePredicate();
}
