/*
 * Throws any error delivered to it, wrapped in an RxRuntimeException.
 */
package unnamed;

public final class RethrowingConsumer implements ValueConsumer {
    @Override
    public final void accept(Object throwable) {
        Throwable throwable2 = (Throwable) throwable;
        throw new RxRuntimeException(throwable2);
    }
}
