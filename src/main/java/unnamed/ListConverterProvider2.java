/*
 * Returns a new ListConverter2 on every get(); it needs no dependencies.
 */
package unnamed;

public final class ListConverterProvider2 implements Provider2 {

	@Override
	public final Object get() {
		return new ListConverter2();
	}
}
