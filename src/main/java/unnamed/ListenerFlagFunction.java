/*
 * Function that applies a fixed pair of flags to a PlaybackListener4 by calling onFlagsChanged,
 * returning its result boxed. andThen and compose delegate to the j$ backport's default Function
 * methods.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ListenerFlagFunction implements Function {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public ListenerFlagFunction(boolean primaryFlag, boolean secondaryFlag) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object listener) {
        // An argument that is not a PlaybackListener4 throws ClassCastException.
        return ((PlaybackListener4) listener).onFlagsChanged(
                primaryFlag, secondaryFlag);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
