/*
 * Error callback that wraps any received Throwable in an RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrower20 implements ValueConsumer {
    @Override public final void accept(Object o) {
        Throwable throwable = (Throwable)o;
        throw new RxRuntimeException(throwable);
    }
}
