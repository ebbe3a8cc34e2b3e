/*
 * ResultConsumer whose accept does nothing, so any result passed in is discarded.
 */
package unnamed;

public final class IgnoreVoidConsumer2 implements ResultConsumer {
    @Override
    public final void accept(Object o) {
    }
}
