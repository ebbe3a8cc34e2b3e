package unnamed;

public final class SubscriptionErrorConsumer implements Consumer2 {

    @Override // unnamed.Consumer2
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        // Every stream error is wrapped in RxRuntimeException and thrown; nothing is handled here.
        throw new RxRuntimeException(th);
    }
}
