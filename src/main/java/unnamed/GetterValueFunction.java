package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Value function for ValueGetterMap.of: keeps each Value itself as the map value.
 */
public final class GetterValueFunction implements Function {
    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return (Value) obj;
    }
}
