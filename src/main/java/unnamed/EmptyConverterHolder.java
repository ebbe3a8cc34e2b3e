/*
 * Holds one shared EmptyConverterProvider, created once at class initialization.
 */
package unnamed;

public final class EmptyConverterHolder {
    public static final EmptyConverterProvider provider;
    static {
        provider = new EmptyConverterProvider();
    }
}
