/*
 * Provider whose get() returns a new SectionHeaderConverter on each call.
 */
package unnamed;

public final class SectionHeaderConverterProvider implements Provider2 {
	@Override
	public final Object get() {
		return new SectionHeaderConverter(0);
	}
}
