package unnamed;

/**
 * Supplies a fresh StickyQualityDescriptor on every call, with no caching.
 */
public final class StickyQualityDescriptorFactory implements bugp {
    @Override
    public final Object get() {
        return new StickyQualityDescriptor();
    }
}
