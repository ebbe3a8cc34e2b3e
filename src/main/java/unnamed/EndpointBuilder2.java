package unnamed;

public final class EndpointBuilder2 extends bdhk implements bdiw {
    public EndpointBuilder2() {
        // Starts from the shared ClientEndpointData default instance, passed to the superclass.
        super(ClientEndpointData.DEFAULT_INSTANCE);
    }
}
