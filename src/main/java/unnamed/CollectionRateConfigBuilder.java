package unnamed;

/**
 * Builder starting from CollectionRateConfig.defaultInstance; CollectionRateConfig's dynamicMethod
 * returns one for case 4.
 */
public final class CollectionRateConfigBuilder extends bdhk implements bdiw {
    public CollectionRateConfigBuilder() {
        super(CollectionRateConfig.defaultInstance);
    }
}
