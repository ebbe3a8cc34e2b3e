/*
 * Forwards a failure, together with the stored key and callback, to
 * WebViewAuthControllerImpl.onGetAccountFailed; the Object overload casts to Throwable first, so a
 * non-Throwable argument fails with ClassCastException.
 */
package unnamed;

public final class FailureCallback2 implements ErrorAwareConsumer {

    public final WebViewAuthControllerImpl owner;
    public final String key;
    public final MessageConsumer callback;

    public FailureCallback2(WebViewAuthControllerImpl owner, String key, MessageConsumer callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void accept(Object throwable) {
        WebViewAuthControllerImpl.onGetAccountFailed(key, callback, (Throwable) throwable);
    }

    @Override
    public final void accept(Throwable throwable) {
        WebViewAuthControllerImpl.onGetAccountFailed(key, callback, throwable);
    }
}
