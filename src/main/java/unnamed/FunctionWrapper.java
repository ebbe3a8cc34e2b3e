/*
 * Adapts a Function2 to java.util.function.Function, using the j$ default helpers for compose and
 * andThen.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FunctionWrapper implements Function {
    public final Function2 delegate;

    public FunctionWrapper(Function2 nameFunction) {
        delegate = nameFunction;
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument only has to be non-null; the result is a new PromiseKeeper for the
        // delegate's name, read after a cast to NameFunction.
        if (obj == null) {
            throw null;
        }
        return new PromiseKeeper(((NameFunction) this.delegate).name);
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }
}
