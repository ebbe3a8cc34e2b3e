/*
 * Rethrows each delivered error wrapped in an unchecked RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrowConsumer2 implements ValueConsumer {
    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        throw new RxRuntimeException(throwable);
    }
}
