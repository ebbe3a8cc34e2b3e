package unnamed;

public final class NamedRequestBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from NamedRequest's shared default instance, registered in its static block.
     */
    public NamedRequestBuilder() {
        super(NamedRequest.defaultInstance);
    }
}
