/*
 * Adapts StringResolver to java.util.function.Function, so key lookups can go where a Function is
 * expected. andThen and compose reuse the desugar library's default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class StringResolverFunction implements Function {
    public final StringResolver stringResolver;

    public StringResolverFunction(StringResolver stringResolver) {
        this.stringResolver = stringResolver;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Non-String input throws ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        String key = (String) input;
        return stringResolver.resolve(key);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
