/*
 * A consumer that rethrows each Throwable it receives, wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrowConsumer3 implements ValueConsumer {
    public ErrorRethrowConsumer3() {
    }

    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
