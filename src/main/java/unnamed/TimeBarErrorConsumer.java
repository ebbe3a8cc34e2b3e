package unnamed;

public final class TimeBarErrorConsumer implements ValueConsumer {
    @Override
    public final void accept(Object th) {
        // Every error is rethrown as an unchecked RxRuntimeException and is never handled
        // here.
        throw new RxRuntimeException((Throwable) th);
    }
}
