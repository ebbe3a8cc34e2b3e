package unnamed;

/**
 * Forwards a Throwable to IncognitoController.access$100; other argument types throw
 * ClassCastException.
 */
public final class ErrorForwarderB implements ErrorAwareConsumer {

    @Override
    public final void accept(Object object) {
        IncognitoController.access$100((Throwable) object);
    }

    @Override
    public final void accept(Throwable throwable) {
        IncognitoController.access$100(throwable);
    }
}
