package unnamed;

public final class EntityListRequestBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from EntityListRequest's shared default instance, registered in its static block.
     */
    public EntityListRequestBuilder() {
        super(EntityListRequest.defaultInstance);
    }
}
