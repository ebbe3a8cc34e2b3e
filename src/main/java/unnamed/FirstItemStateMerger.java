/*
 * Merge function for two ItemStates that always returns the first argument, so in a map merge the
 * earlier value is kept and the later duplicate is dropped.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class FirstItemStateMerger implements BinaryOperator {
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ItemState first = (ItemState) obj;
        ItemState second = (ItemState) obj2;
        return first;
    }
}
