package unnamed;

/**
 * A web view log event: its event type and the use case it is logged for.
 */
public final class EventDescriptor {
    public final int eventType;
    public final WebViewUseCase clientEvent;

    public EventDescriptor(int eventType, WebViewUseCase clientEvent) {
        this.eventType = eventType;
        this.clientEvent = clientEvent;
    }
}
