/*
 * Logs a failure's message through WebViewAuthControllerImpl.logWarning and then hands the stored
 * key to the callback. Both accept overloads do this, the Object one after casting to Throwable.
 */
package unnamed;

public final class KeyedErrorConsumer implements ErrorAwareConsumer {
    public final String key;
    public final MessageConsumer callback;

    public KeyedErrorConsumer(String key, MessageConsumer callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        WebViewAuthControllerImpl.logWarning(((Throwable) o).getMessage());
        callback.accept(key);
    }

    @Override
    public final void accept(Throwable throwable) {
        WebViewAuthControllerImpl.logWarning(throwable.getMessage());
        callback.accept(key);
    }
}
