/*
 * Consumer that unpacks a Pair of Integers and passes both to the target's updateFooterHeight; a
 * non-Integer element fails the cast and a null one fails unboxing.
 */
package unnamed;

import android.util.Pair;

public final class IntPairConsumer implements ValueConsumer {
	public final FooterAdapter target;

	public IntPairConsumer(FooterAdapter target) {
		this.target = target;
	}

	@Override public final void accept(Object value) {
		var pair = (Pair) value;
		var first = ((Integer) pair.first).intValue();
		var second = ((Integer) pair.second).intValue();
		this.target.updateFooterHeight(first, second);
	}
}
