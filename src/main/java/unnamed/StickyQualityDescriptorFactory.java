/*
 * Provider that creates a new StickyQualityDescriptor on each get call.
 */
package unnamed;

public final class StickyQualityDescriptorFactory implements Provider2 {
    @Override
    public final Object get() {
        return new StickyQualityDescriptor();
    }
}
