/*
 * Wraps each received Throwable in RxRuntimeException and throws it unchecked.
 */
package unnamed;

public final class ErrorPropagator2 implements ValueConsumer {

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable)object;


        throw new RxRuntimeException(throwable);
    }
}
