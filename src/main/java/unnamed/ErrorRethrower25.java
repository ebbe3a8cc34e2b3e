/*
 * Error consumer for BlackoutController's subscription; wraps each Throwable in RxRuntimeException
 * and throws it.
 */
package unnamed;

public final class ErrorRethrower25 implements ValueConsumer {

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable)object;


        throw new RxRuntimeException(throwable);
    }
}
