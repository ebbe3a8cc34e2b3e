/*
 * Base checked exception for request failures. Only the RawResponse constructor records a
 * response; every other constructor leaves networkResponse null. networkTimeMs starts at 0 and can
 * be set only from within the package.
 */
package unnamed;

/** Exception wrapper for when a problem occurs with a network request */
public class TrafficException extends Exception {
    public final RawResponse networkResponse;
    private long networkTimeMs;

    public TrafficException() {
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public TrafficException(RawResponse response) {
        networkResponse = response;
    }

    public TrafficException(String message) {
        super(message);
        networkResponse = null;
    }

    public TrafficException(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }

    public TrafficException(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
