package unnamed;

public final class SubscriptionErrorConsumer implements Consumer2 {
    @Override
    public final void accept(Object th) {
        // Every error is rethrown as an unchecked RuntimeWrapperException and is never handled
        // here.
        throw new RuntimeWrapperException((Throwable) th);
    }
}
