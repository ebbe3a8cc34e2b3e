/*
 * Converts an InitialState into a BellFollowState for its entity key, with kind 4 when the state
 * is toggled and 3 otherwise.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class KindToPairMapper implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        InitialState initialState = (InitialState) obj;
        int kind = 3;
        // Any type other than 3, or an empty entity key, throws IllegalArgumentException; an
        // untoggled key "x" gives BellFollowState("x", 3).
        if (initialState.getGlobalStateType() == 3) {
            String globalStateEntityKey = initialState.getGlobalStateEntityKey();
            if (true == initialState.isToggled()) {
                kind = 4;
            }
            if (!globalStateEntityKey.isEmpty()) {
                return new BellFollowState(globalStateEntityKey, kind);
            }
            throw new IllegalArgumentException();
        }
        throw new IllegalArgumentException();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
