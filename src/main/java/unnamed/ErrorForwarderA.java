package unnamed;

/**
 * Forwards a Throwable to DefaultIncognitoController.logEnterIncognitoError; other argument types throw
 * ClassCastException.
 */
public final class ErrorForwarderA implements ErrorAwareConsumer {
    @Override
    public final void accept(Object object) {
        DefaultIncognitoController.logEnterIncognitoError((Throwable) object);
    }

    @Override
    public final void accept(Throwable e) {
        DefaultIncognitoController.logEnterIncognitoError(e);
    }
}
