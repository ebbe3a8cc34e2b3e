/*
 * Provider2 that returns a new, unshared bwjd on each get.
 */
package unnamed;

public final class EventStreamFactoryLambda implements Provider2 {
    @Override
    public final Object get() {
        return new bwjd();
    }
}
