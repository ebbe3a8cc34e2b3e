/*
 * Provider that returns a new CommandSession on every call and caches nothing.
 */
package unnamed;

public final class SessionSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new CommandSession();
    }
}
