/*
 * Formats a ClientAction as "[typeName, data]" for logging, and takes andThen and compose from the
 * j$ default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ActionToStringFunction implements Function {
    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object object) {
        ClientAction action = (ClientAction) object;
        int typeCode = ActionTypes.typeCode(action.type);
        // A type code of 0 is shown under the name for code 1. For example, an action whose type
        // maps to 0 prints as typeName(1).
        String typeName = ActionTypes.typeName(typeCode == 0 ? 1 : typeCode);
        return String.format("[%s, %s]", typeName, action.data);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
