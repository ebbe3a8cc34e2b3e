/*
 * Pulls the Command out of a CommandHolder and substitutes Command.defaultInstance when none is
 * set, so the next stream step receives a Command.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ItemDetailExtractor implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Command command = ((CommandHolder) obj).command;
        return command == null ? Command.defaultInstance : command;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
