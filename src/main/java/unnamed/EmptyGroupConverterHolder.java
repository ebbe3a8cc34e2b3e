/*
 * Holds one shared EmptyGroupConverterProvider, created once at class initialization.
 */
package unnamed;

public final class EmptyGroupConverterHolder {
    public static final EmptyGroupConverterProvider provider;

    static {
        provider = new EmptyGroupConverterProvider();
    }
}
