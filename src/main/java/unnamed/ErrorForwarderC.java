package unnamed;

/**
 * Forwards a Throwable to DefaultIncognitoController.logClearStoreError; other argument types throw
 * ClassCastException.
 */
public final class ErrorForwarderC implements ErrorAwareConsumer {
    @Override
    public final void accept(Object object) {
        DefaultIncognitoController.logClearStoreError((Throwable) object);
    }

    @Override
    public final void accept(Throwable throwable) {
        DefaultIncognitoController.logClearStoreError(throwable);
    }
}
