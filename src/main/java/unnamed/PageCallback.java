package unnamed;

/**
 * Receives the course of one page request: onStart when it begins, onResponse with the response,
 * onError with a failure, and onComplete when it has ended.
 */
public interface PageCallback {
    void onStart();

    void onResponse(RawResponse response);

    void onError(Throwable error);

    /** Does nothing unless a callback needs the end of the request. */
    default void onComplete() {
    }
}
