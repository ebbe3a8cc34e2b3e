package unnamed;

/**
 * Receives the subscription, then either completion or an error.
 */
public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onComplete();
}
