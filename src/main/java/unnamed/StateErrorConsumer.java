/*
 * Error callback used by ExtensionStateTask that rethrows each stream error inside an
 * RxRuntimeException.
 */
package unnamed;

public final class StateErrorConsumer implements ValueConsumer {

    @Override // unnamed.ValueConsumer
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        throw new RxRuntimeException(th);
    }
}
