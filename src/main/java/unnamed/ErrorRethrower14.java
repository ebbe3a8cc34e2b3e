/*
 * Wraps each received Throwable in an RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrower14 implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable thrown = (Throwable) obj;
        throw new RxRuntimeException(thrown);
    }
}
