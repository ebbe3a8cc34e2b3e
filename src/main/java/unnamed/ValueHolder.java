/*
 * Holds one object in a final field set once by its constructor.
 */
package unnamed;

public final class ValueHolder {
	public final Object value;

	public ValueHolder(Object value) {
		this.value = value;
	}
}
