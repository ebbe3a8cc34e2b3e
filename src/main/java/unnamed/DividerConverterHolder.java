/*
 * Holds one shared provider that creates DividerConverter objects.
 */
package unnamed;

public final class DividerConverterHolder {
	public static final DividerConverterProvider instance = new DividerConverterProvider();
}
