/*
 * Rethrows any Throwable it receives, wrapped in an RxRuntimeException.
 */
package unnamed;

public final class FatalErrorRethrower implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
