/*
 * Builds an InitialState from an entity key, the constant 3 and a toggled flag derived from the
 * presenter's current model state.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class StateToKindMapper implements Function {
    public final SportsBellPresenter owner;

    public StateToKindMapper(SportsBellPresenter sportsBellPresenter) {
        this.owner = sportsBellPresenter;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        String entityKey = (String) obj;
        int state = this.owner.model.state;
        int kind;
        // Model states 0, 1 and 2 map to kinds 1, 2 and 3, and any other state maps to 0. The flag
        // expression reduces to kind == 2, so only model state 1 marks it toggled; state 2, for
        // example, gives false.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    kind = 0;
                } else {
                    kind = 3;
                }
            } else {
                kind = 2;
            }
        } else {
            kind = 1;
        }
        return InitialState.create(entityKey, 3, kind != 0 && kind == 2);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
