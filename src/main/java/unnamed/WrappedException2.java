/*
 * Unchecked wrapper that keeps the cause; LifecycleSubscriber rethrows callable failures in it.
 */
package unnamed;

final class WrappedException2 extends RuntimeException {
    public WrappedException2(final Throwable t) {
        super(t);
    }
}
