/*
 * Holds one shared StatusConverterProvider, created when the class is initialised.
 */
package unnamed;

public final class StatusConverterHolder {

	public static final StatusConverterProvider provider = new StatusConverterProvider();
}
