/*
 * Returns a new NoOpCommandResolver on each get() call, with no dependencies.
 */
package unnamed;

public final class NoOpCommandResolverFactory implements Provider2 {
    @Override
    public final Object get() {
        return new NoOpCommandResolver();
    }
}
