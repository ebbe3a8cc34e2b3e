/*
 * Wraps any received Throwable in RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrower23 implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throw new RxRuntimeException(throwable);
    }
}
