/*
 * Error callback for SubscriptionTask that wraps each stream error in an RxRuntimeException and
 * rethrows it.
 */
package unnamed;

public final class SubscriptionErrorConsumer implements ValueConsumer {

    @Override // unnamed.ValueConsumer
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        throw new RxRuntimeException(th);
    }
}
