/*
 * Closes as a no-op: close() does nothing and throws nothing.
 */
package unnamed;

public final class NoThrowCloseableImpl implements NoThrowCloseable {

    @Override
    public final void close() {
    }
}
