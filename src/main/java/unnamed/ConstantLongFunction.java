/*
 * Function that ignores its input and returns the captured long, boxed with Long.valueOf, on every
 * apply; andThen and compose delegate to the j$ backport's default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ConstantLongFunction implements Function {
    public final long value;

    public ConstantLongFunction(long value) {
        this.value = value;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object ignored) {
        return Long.valueOf(value);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
