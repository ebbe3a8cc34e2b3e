package unnamed;

/**
 * Extends bdhm, not bdhk, matching NestedRequest's bdhn base class.
 */
public final class NestedRequestBuilder extends bdhm
        implements bdiw {

    public NestedRequestBuilder() {
        super(NestedRequest.defaultInstance);
    }
}
