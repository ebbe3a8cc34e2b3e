package unnamed;

/**
 * Forwards a Throwable to IncognitoController.access$200; other argument types throw
 * ClassCastException.
 */
public final class ErrorForwarderC implements ErrorAwareConsumer {
    @Override
    public final void accept(Object object) {
        IncognitoController.access$200((Throwable) object);
    }

    @Override
    public final void accept(Throwable throwable) {
        IncognitoController.access$200(throwable);
    }
}
