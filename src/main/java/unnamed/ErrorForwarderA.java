package unnamed;

/**
 * Forwards a Throwable to IncognitoController.access$000; other argument types throw
 * ClassCastException.
 */
public final class ErrorForwarderA implements ErrorAwareConsumer {
    @Override
    public final void accept(Object object) {
        IncognitoController.access$000((Throwable) object);
    }

    @Override
    public final void accept(Throwable e) {
        IncognitoController.access$000(e);
    }
}
