package unnamed;

public final class ErrorRethrowConsumer implements ValueConsumer {
    /**
     * Wraps each received Throwable in RxRuntimeException and throws it.
     */
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
