package unnamed;

import j$.time.Duration;

public final class BinaryFunctionWrapper implements BiFunction2 {
    public final BiPredicate2 function;

    public BinaryFunctionWrapper(BiPredicate2 function) {
        this.function = function;
    }

    /**
     * Both arguments must be non-null. getClass throws a NullPointerException before the function
     * is called.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        Duration duration = DebouncedSubscriber.DEBOUNCE_INTERVAL;
        obj.getClass();
        obj2.getClass();
        return this.function.apply(obj, obj2);
    }
}
