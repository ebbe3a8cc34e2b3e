/*
 * Error callback that rethrows each stream error wrapped in an RxRuntimeException;
 * OptionalStateTask installs it.
 */
package unnamed;

public final class LoadErrorConsumer2 implements ValueConsumer {

    @Override // unnamed.ValueConsumer
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        throw new RxRuntimeException(th);
    }
}
