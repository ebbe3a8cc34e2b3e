/*
 * Rethrows each Throwable it receives inside an RxRuntimeException, ending the callback.
 */
package unnamed;

public final class ResultErrorRethrower implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
