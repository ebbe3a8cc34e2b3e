/*
 * Returns a new StatusConverter on every get(); it needs no dependencies.
 */
package unnamed;

public final class StatusConverterProvider implements Provider2 {

	@Override
	public final Object get() {
		return new StatusConverter();
	}
}
