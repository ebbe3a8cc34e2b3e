package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * A function that returns its input unchanged. INSTANCE is the shared one.
 */
public final class IdentityFunction implements Function {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object input) {
        return input;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
