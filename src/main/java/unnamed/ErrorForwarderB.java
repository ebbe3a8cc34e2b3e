package unnamed;

/**
 * Forwards a Throwable to DefaultIncognitoController.logExitIncognitoError; other argument types throw
 * ClassCastException.
 */
public final class ErrorForwarderB implements ErrorAwareConsumer {

    @Override
    public final void accept(Object object) {
        DefaultIncognitoController.logExitIncognitoError((Throwable) object);
    }

    @Override
    public final void accept(Throwable throwable) {
        DefaultIncognitoController.logExitIncognitoError(throwable);
    }
}
