package unnamed;

/**
 * Callback interface for delivering error responses.
 */
@Deprecated
public interface ErrorListener {
    /**
     * Called when a request fails with the given error.
     */
    void onErrorResponse(TrafficException error);
}
