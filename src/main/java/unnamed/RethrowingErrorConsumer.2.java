package unnamed;

public final class RethrowingErrorConsumer implements bvlw {
    @Override
    public final void accept(Object obj) {
        // Wraps the error in RxRuntimeException so it leaves the stream as an unchecked exception.
        throw new RxRuntimeException((Throwable) obj);
    }
}
