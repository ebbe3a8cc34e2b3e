/*
 * Rethrows any Throwable it receives, wrapped in RxRuntimeException; a non-Throwable argument
 * fails the cast.
 */
package unnamed;

public final class ErrorRethrowConsumer10 implements ValueConsumer {
    public ErrorRethrowConsumer10() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throw new RxRuntimeException(throwable);
    }
}
