/*
 * Error hook in fromRunnable's outer chain; throws the throwable inside RxRuntimeException.
 */
package unnamed;

public final class RethrowSubscriberError implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
