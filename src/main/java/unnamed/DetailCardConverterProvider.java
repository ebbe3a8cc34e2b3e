/*
 * Supplies a new, field-free DetailCardConverter on each get() call.
 */
package unnamed;

public final class DetailCardConverterProvider implements Provider2 {
	public DetailCardConverterProvider() {
	}

	@Override
	public final Object get() {
	  return new DetailCardConverter();
	}
}
