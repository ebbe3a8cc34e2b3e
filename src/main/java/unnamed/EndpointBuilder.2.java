package unnamed;

/**
 * Created by Endpoint.dynamicMethod; starts from Endpoint's registered default instance.
 */
public final class EndpointBuilder
        extends bdhk
        implements bdiw {
    public EndpointBuilder() {
        super(Endpoint.DEFAULT_INSTANCE);
    }
}
