/*
 * Each get() returns a new EmptyHolder10; its constructor ignores the 0.
 */
package unnamed;

public final class ZeroHolderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyHolder10(0);
    }
}
