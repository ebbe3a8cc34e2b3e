/*
 * Serves as a stream error callback: wraps the received Throwable in an RxRuntimeException and
 * throws it.
 */
package unnamed;

public final class AutonavErrorThrowingConsumer implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
