package unnamed;

/**
 * Receives one value or one error of a single-value source; only the members its implementors override.
 */
public interface SingleObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
