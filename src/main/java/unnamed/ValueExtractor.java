package unnamed;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Extracts the value held by a present {@link Optional}.
 */
public final class ValueExtractor implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Object apply(Object arg) {
        // Any argument that is not an Optional throws ClassCastException.
        Optional optional = (Optional) arg;
        return optional.get();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
