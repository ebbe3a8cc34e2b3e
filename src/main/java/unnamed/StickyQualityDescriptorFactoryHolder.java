/*
 * Holds one shared StickyQualityDescriptorFactory, created when the class initializes.
 */
package unnamed;

public final class StickyQualityDescriptorFactoryHolder {
    public static final StickyQualityDescriptorFactory factory = new StickyQualityDescriptorFactory();
}
