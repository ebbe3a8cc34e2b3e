/*
 * Error consumer that wraps each received Throwable in RxRuntimeException and throws it, so the
 * failure propagates out of accept.
 */
package unnamed;

public final class ErrorRethrower21 implements ValueConsumer {
    public final void accept(Object param) {
        Throwable error = (Throwable) param;
        throw new RxRuntimeException(error);
    }
}
