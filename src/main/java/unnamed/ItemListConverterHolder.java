/*
 * Holds one shared ItemListConverterProvider, created when the class loads.
 */
package unnamed;

public final class ItemListConverterHolder {
    public static final ItemListConverterProvider INSTANCE = new ItemListConverterProvider();
}
