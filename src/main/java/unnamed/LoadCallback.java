package unnamed;

/**
 * Told the outcome of a request: its response, or the error it failed with.
 */
public interface LoadCallback {
    void onError(Object request, Exception error);

    void onResponse(Object request, Object response);
}
