/*
 * Holds one shared TypefaceFactoryProvider, created when the class is initialised.
 */
package unnamed;

public final class FactoryHolder4 {
    public static final TypefaceFactoryProvider factoryProvider = new TypefaceFactoryProvider();
}
