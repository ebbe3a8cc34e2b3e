/*
 * Serves as the computeIfAbsent factory in RequestNumberProvider.getInstance. apply ignores the
 * key it receives and returns a new RequestNumberProvider using the native-counter choice fixed at
 * construction. andThen and compose use the library's default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CounterFactory implements Function {
    public final boolean nativeCounter;

    public CounterFactory(boolean nativeCounter) {
        this.nativeCounter = nativeCounter;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        String key = (String) obj;
        return new RequestNumberProvider(this.nativeCounter);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
