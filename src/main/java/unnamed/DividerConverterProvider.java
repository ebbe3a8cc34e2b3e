/*
 * Provider whose get() returns a new DividerConverter on every call.
 */
package unnamed;

public final class DividerConverterProvider implements Provider2 {
	@Override
	public final Object get() {
		return new DividerConverter();
	}
}
