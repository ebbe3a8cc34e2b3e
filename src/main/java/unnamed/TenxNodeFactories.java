/*
 * Holds one shared provider, created when the class loads, that hands out UnpluggedTenxNodeFactory
 * instances.
 */
package unnamed;

public final class TenxNodeFactories {
    public static final TenxNodeFactoryProvider FACTORY = new TenxNodeFactoryProvider();
}
