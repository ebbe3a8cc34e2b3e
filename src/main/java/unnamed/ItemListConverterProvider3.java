/*
 * Returns a new ItemListConverter4 on every get(); it needs no dependencies.
 */
package unnamed;

public final class ItemListConverterProvider3 implements Provider2 {

	@Override
	public final Object get() {
		return new ItemListConverter4();
	}
}
