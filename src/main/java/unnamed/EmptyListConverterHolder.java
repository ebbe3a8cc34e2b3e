/*
 * Holds one shared EmptyListConverterProvider, created once at class initialization.
 */
package unnamed;

/* EmptyListConverterHolder */
public final class EmptyListConverterHolder {
    public static final EmptyListConverterProvider provider;

    static {
        provider = new EmptyListConverterProvider();
    }
}
