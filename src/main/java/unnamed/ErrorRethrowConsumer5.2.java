package unnamed;

public final class ErrorRethrowConsumer5 implements Consumer2 {

    @Override
    public final void accept(Object object) {
        throw new RxRuntimeException((Throwable) object);
    }
}
