/*
 * Unary operator that substitutes a CloseableRegistry for a null input; andThen and compose go to
 * the j$ Function helper defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

/**
 * Replaces a null registry with a new CloseableRegistry and returns any non-null registry
 * unchanged.
 */
public final class NullToDefaultOperator implements UnaryOperator {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        CloseableRegistry paintUnitListener = (CloseableRegistry) obj;
        // Each null input gets its own new instance. A non-registry input fails at the cast with
        // ClassCastException.
        return paintUnitListener == null ? new CloseableRegistry() : paintUnitListener;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
