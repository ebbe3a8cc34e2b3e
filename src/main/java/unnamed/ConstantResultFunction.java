/*
 * Maps any ClientAction to the one EntityControllerResult captured at construction, ignoring the
 * input's contents. andThen and compose use the j$ Function$_CC default helpers so it chains like
 * any java.util.function.Function.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ConstantResultFunction implements Function {
    public final EntityControllerResult result;

    public ConstantResultFunction(EntityControllerResult result) {
        this.result = result;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast still runs although its value is unused, so a non-ClientAction input throws
        // ClassCastException instead of returning the result.
        ClientAction clientAction = (ClientAction) obj;
        return result;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
