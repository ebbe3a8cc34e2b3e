/*
 * Abstract value paired with a size; neither constructor does anything.
 */
package unnamed;

public abstract class SizedValue {

	public SizedValue() {
	}

	public abstract int size();

	public abstract Object value();

	public SizedValue(int i) {
	}
}
