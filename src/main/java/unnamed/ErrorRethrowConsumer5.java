package unnamed;

public final class ErrorRethrowConsumer5 implements Consumer2 {
    @Override
    public void accept(Object throwable) {
        // Rethrows any delivered error wrapped as an unchecked exception.
        throw new RxRuntimeException((Throwable) throwable);
    }
}
