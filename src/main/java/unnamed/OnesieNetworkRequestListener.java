package unnamed;

/**
 * Listener of a onesie network request: counts the bytes received and holds the error handler.
 */
public final class OnesieNetworkRequestListener {
    public Object errorHandler;
    public int bytesReceived;
}
