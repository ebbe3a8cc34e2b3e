/*
 * Default controller config: priority 1, and a dequeue predicate that never matches.
 */
package unnamed;

final class DefaultEntityControllerConfig implements EntityControllerConfig {
    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final DequeuePredicate getDequeuePredicate() {
        // A new NoDequeuePredicate is returned on every call.
        return new NoDequeuePredicate();
    }

    public DefaultEntityControllerConfig() {
    }
}
