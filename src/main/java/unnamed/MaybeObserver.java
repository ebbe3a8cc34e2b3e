package unnamed;

/**
 * Receives the subscription, then at most one value, or completion without a value, or an error,
 * of a source that may emit nothing.
 */
public interface MaybeObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);

    void onComplete();
}
