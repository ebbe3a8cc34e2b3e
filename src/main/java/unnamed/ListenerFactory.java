/*
 * Provider2 that creates a new no-op EmptyListener2 on every get call.
 */
package unnamed;

public final class ListenerFactory implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyListener2(0);
    }
}
