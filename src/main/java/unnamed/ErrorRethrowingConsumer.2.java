package unnamed;

public final class ErrorRethrowingConsumer implements bvlw {

    /**
     * Error callback of the watch-next subscription: every stream error is rethrown wrapped, never
     * swallowed.
     */
    @Override
    public final void accept(Object value) {
        // A non-Throwable value fails here with ClassCastException.
        Throwable error = (Throwable) value;
        throw new RxRuntimeException(error);
    }
}
