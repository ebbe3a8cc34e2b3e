package unnamed;

public final class RequestHolder2 {
    public static RequestHolder2 instance;
    public static final Object lock = new Object();
    public final TimedRequest request;

    public RequestHolder2(ComponentBase rootComp) {
        RequestComponent component = (RequestComponent) rootComp;
        // rootComp must be a RequestComponent; the request is resolved once, here.
        this.request = (TimedRequest) component.timedRequestProvider.get();
    }
}
