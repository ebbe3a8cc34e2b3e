package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.function.Function;

/**
 * Turns each collection into a stream of its elements, for use with flatMap.
 */
public final class StreamFlattener implements Function {
    /**
     * The input must be a Collection; any other type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return Collection$_EL.stream((Collection) obj);
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
