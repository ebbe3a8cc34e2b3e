package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns a callback-style operation into a future: the transformer gets the completer that resolves
 * the returned future. The future holds its completer only weakly (see WeakCompleterFuture).
 */
public final class FutureRunner {
    private FutureRunner() {
    }

    /**
     * The transformer's result becomes the completer's tag (shown if the completer is collected
     * while the future is still pending). A transformer that throws fails the future with that
     * exception.
     */
    public static ListenableFuture create(Transformer transformer) {
        FutureCompleter completer = new FutureCompleter();
        WeakCompleterFuture future = new WeakCompleterFuture(completer);
        completer.future = future;
        try {
            completer.tag = transformer.transform(completer);
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }
}
