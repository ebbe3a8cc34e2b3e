package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

/**
 * Replaces a null listener with a new PaintUnitListener and returns any non-null listener
 * unchanged.
 */
public final class NullToDefaultOperator implements UnaryOperator {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        PaintUnitListener paintUnitListener = (PaintUnitListener) obj;
        return paintUnitListener == null ? new PaintUnitListener() : paintUnitListener;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
