/*
 * Holds one shared ItemListConverterProvider3, created when the class is initialised.
 */
package unnamed;

public final class ItemListConverterHolder2 {

	public static final ItemListConverterProvider3 provider = new ItemListConverterProvider3();
}
