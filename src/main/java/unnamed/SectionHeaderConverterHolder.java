/*
 * Holds one shared provider that creates SectionHeaderConverter objects.
 */
package unnamed;

public final class SectionHeaderConverterHolder {
	public static final SectionHeaderConverterProvider instance = new SectionHeaderConverterProvider();
}
