package unnamed;

/**
 * A client error to be logged: the clock it is stamped with, the error, the event type (the push
 * service sets "push") and the context parts of an EventContext. The push service passes null for
 * the second and third arguments; their meaning appears nowhere, and they are not kept.
 */
public final class ClientErrorEvent {
    public final TimeSource clock;
    public final Throwable error;
    public final Object accounts;
    public final Object sessionContext;
    public final Object networkState;
    public final Object requestClient;
    public String eventType;

    public ClientErrorEvent(TimeSource clock, Object second, Object third, Throwable error,
            Object accounts, Object sessionContext, Object networkState, Object requestClient) {
        this.clock = clock;
        this.error = error;
        this.accounts = accounts;
        this.sessionContext = sessionContext;
        this.networkState = networkState;
        this.requestClient = requestClient;
    }
}
