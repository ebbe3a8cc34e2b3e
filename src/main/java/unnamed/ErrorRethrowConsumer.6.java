package unnamed;

public final class ErrorRethrowConsumer implements bvlw {
    @Override
    public void accept(Object value) {
        // Wraps any received Throwable so it surfaces as an unchecked exception.
        throw new RxRuntimeException((Throwable) value);
    }
}
