/*
 * Holds one shared EmptyTitleConverterProvider, created once when the class initializes.
 */
package unnamed;

/* EmptyTitleConverterHolder */
public final class EmptyTitleConverterHolder {
    public static final EmptyTitleConverterProvider provider;

    static {
        provider = new EmptyTitleConverterProvider();
    }
}
