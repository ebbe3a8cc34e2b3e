/*
 * Maps a Value to its runtime class and acts as the key extractor when ValueGetterMap.of builds
 * its class-keyed map.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class GetterClassFunction implements Function {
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
        // An argument that is not a Value fails here with ClassCastException.
        Value value = (Value) obj;
        ValueGetterMap valueMap = ValueGetterMap.EMPTY;
        return value.getClass();
    }
}
