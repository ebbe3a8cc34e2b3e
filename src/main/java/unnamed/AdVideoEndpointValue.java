package unnamed;

/**
 * Wraps an AdVideoEndpoint as a Value retrievable by this class.
 */
public final class AdVideoEndpointValue extends Value {
    public AdVideoEndpointValue(AdVideoEndpoint adVideoEndpoint) {
        super(adVideoEndpoint);
    }
}
