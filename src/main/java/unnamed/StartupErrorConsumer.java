/*
 * Rethrows any stream error wrapped in an RxRuntimeException.
 */
package unnamed;

public final class StartupErrorConsumer implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        throw new RxRuntimeException(t);
    }
}
