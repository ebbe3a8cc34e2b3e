/*
 * Error consumer that wraps the received Throwable in an RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrower22 implements ValueConsumer {
    @Override
    public final void accept(Object thr) {
        throw new RxRuntimeException((Throwable) thr);
    }
}
