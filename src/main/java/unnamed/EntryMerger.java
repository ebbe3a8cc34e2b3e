/*
 * BiFunction that merges two OrderedEdit values by calling merge on the first with the second;
 * andThen delegates to the default implementation.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class EntryMerger implements BiFunction {

	public final BiFunction andThen(Function function) {
		return BiFunction$_CC.$default$andThen(this, function);
	}

	@Override
	public final Object apply(final Object obj, final Object obj2) {
		OrderedEdit first = (OrderedEdit) obj;
		OrderedEdit second = (OrderedEdit) obj2;

		return first.merge(second);
	}
}
