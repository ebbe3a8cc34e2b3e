/*
 * Function mapping a StoreSpec to its key's value. andThen and compose delegate to the j$
 * Function$_CC default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class KeyExtractor implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        EntityKey key = ((StoreSpec) obj).getKey();
        // A null key fails here with NullPointerException before getValue is reached.
        key.getClass();
        return key.getValue();
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
