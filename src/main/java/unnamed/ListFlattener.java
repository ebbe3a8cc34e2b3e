package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.List;
import java.util.function.Function;

/** Turns each converted list into a stream of its items, for use with flatMap. */
public final class ListFlattener implements Function {
    @Override
    public final Object apply(Object obj) {
        return Collection$_EL.stream((List) obj);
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
