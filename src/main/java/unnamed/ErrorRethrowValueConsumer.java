package unnamed;

public final class ErrorRethrowValueConsumer implements ValueConsumer {
    /**
     * Wraps each received Throwable in RxRuntimeException and throws it.
     */
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
