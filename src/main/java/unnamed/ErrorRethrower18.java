/*
 * Turns each error it receives into a thrown RxRuntimeException that wraps it.
 */
package unnamed;

public final class ErrorRethrower18 implements ValueConsumer {
    @Override
    public final void accept(Object e) {
        Throwable error = (Throwable) e;
        throw new RxRuntimeException(error);
    }
}
