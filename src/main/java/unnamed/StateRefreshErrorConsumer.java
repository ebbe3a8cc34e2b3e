/*
 * Rethrows each stream error as an RxRuntimeException wrapping the original.
 */
package unnamed;

public final class StateRefreshErrorConsumer implements ValueConsumer {
    @Override
    public final void accept(Object t) {
        Throwable error = (Throwable) t;
        throw new RxRuntimeException(error);
    }
}
