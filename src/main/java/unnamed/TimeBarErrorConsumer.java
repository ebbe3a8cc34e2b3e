package unnamed;

public final class TimeBarErrorConsumer implements ValueConsumer {
    @Override
    public final void accept(Object th) {
        // Every error is rethrown as an unchecked RuntimeWrapperException and is never handled
        // here.
        throw new RuntimeWrapperException((Throwable) th);
    }
}
