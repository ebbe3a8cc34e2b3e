/*
 * Default stateHandler: unboxes its argument to boolean, discards it and returns Unit, so null
 * input throws.
 */
package unnamed;

import kotlin.Unit;

public final class IgnoreBooleanFunction implements Function2 {
    @Override
    public final Object apply(final Object o) {
        final boolean booleanValue = (boolean)o;
        return Unit.INSTANCE;
    }
}
