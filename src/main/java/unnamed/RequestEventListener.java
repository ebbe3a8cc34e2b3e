package unnamed;

/**
 * Told how a media-client request sent to the receiver ended: completed with a status code and
 * payload, or replaced by a newer request before it could complete.
 */
public interface RequestEventListener {

    void onRequestCompleted(String requestId, long sequence, int statusCode, Object payload, long offset, long length);

    void onRequestReplaced(String requestId, long sequence, long offset, long length);
}
