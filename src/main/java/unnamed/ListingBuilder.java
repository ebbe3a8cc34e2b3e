package unnamed;

/**
 * Builder for Listing messages, seeded from Listing's shared default instance.
 */
public final class ListingBuilder extends bdhk implements bdiw {
    public ListingBuilder() {
        super(Listing.DEFAULT_INSTANCE);
    }
}
