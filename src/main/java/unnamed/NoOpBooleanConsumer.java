/*
 * Accepts a Boolean and discards it; input that is not a Boolean throws ClassCastException.
 */
package unnamed;

public final class NoOpBooleanConsumer implements ValueConsumer {

	@Override
	public final void accept(Object o) {
		((Boolean)o).booleanValue();
	}

}
