package unnamed;

/**
 * Callback interface for delivering parsed responses.
 */
@Deprecated
public interface ResponseListener2 {

    /**
     * Called when a response is received.
     */
    void onResponse(Object response);
}
