/*
 * Turns a queued action into a debug string of the form [type name, label].
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ActionFormatter implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        ClientAction clientAction = ((QueuedAction) obj).clientAction;
        // An index of 0 is shown as index 1, so a type that maps to 0 prints the same name as one
        // that maps to 1.
        int indexOf = ActionTypes.indexOf(clientAction.type);
        if (indexOf == 0) {
            indexOf = 1;
        }
        return String.format("[%s, %s]", new Object[]{ActionTypes.nameOf(indexOf), clientAction.label});
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
