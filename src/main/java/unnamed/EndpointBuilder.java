package unnamed;

/**
 * Created by Endpoint.dynamicMethod for ordinal 4; starts from Endpoint's default instance.
 */
public final class EndpointBuilder extends bdhk
        implements bdiw {
    public EndpointBuilder() {
        super(Endpoint.DEFAULT_INSTANCE);
    }
}
