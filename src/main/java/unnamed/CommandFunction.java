/*
 * Function object that takes a ContentSource2 and returns its command at the stored index; andThen
 * and compose delegate to the j$ Function default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CommandFunction implements Function {
    public final int index;

    public CommandFunction(int i) {
        this.index = i;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((ContentSource2) obj).getCommand(this.index);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
