package unnamed;

/**
 * One Cronet request in flight: the stream callback that holds the request's client context and
 * whether cancellation was asked for. How an error is delivered is left to the concrete session.
 */
public abstract class RequestSession2 implements StreamCallback {
    public final ClientContext clientContext;
    /**
     * Set before the request is cancelled on purpose, so cancel listeners can tell a requested
     * cancellation apart.
     */
    public boolean cancelRequested;

    protected RequestSession2(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    /**
     * Delivers the error the request ended with.
     */
    public abstract void deliverError(Exception error);
}
