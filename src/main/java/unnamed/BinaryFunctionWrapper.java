/*
 * Adapts a Kotlin Function2 to BiFunction2. apply null-checks both arguments through getClass, so
 * a null fails with NullPointerException, and returns the function's result unchanged.
 */
package unnamed;

import j$.time.Duration;
import kotlin.jvm.functions.Function2;

public final class BinaryFunctionWrapper implements BiFunction2 {
    public final Function2 function;

    public BinaryFunctionWrapper(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Duration duration = DebouncedSubscriber.DEBOUNCE_INTERVAL;
        obj.getClass();
        obj2.getClass();
        return this.function.invoke(obj, obj2);
    }
}
