package unnamed;

/**
 * Builder starting from CollectionRateLimit.defaultInstance; CollectionRateLimit's dynamicMethod
 * returns one for case 4.
 */
public final class CollectionRateLimitBuilder extends bdhk implements bdiw {
    public CollectionRateLimitBuilder() {
        super(CollectionRateLimit.defaultInstance);
    }
}
