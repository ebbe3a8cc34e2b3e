package unnamed;

/**
 * Listener registered on a ResultSource through addCallback.
 */
public interface LoadCallback2 {
    void onLoaded(ContinuationValue value);

    void onLoadedResult(Continuation result);

    void onError(Throwable error);
}
