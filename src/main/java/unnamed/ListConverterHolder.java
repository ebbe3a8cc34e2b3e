/*
 * Holds one shared ListConverterProvider2, created when the class is initialised.
 */
package unnamed;

public final class ListConverterHolder {

	public static final ListConverterProvider2 provider = new ListConverterProvider2();
}
