package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a ServerSelection constant to its name, for listing the supported values in the
 * bad-preference log message. Anything but a ServerSelection throws ClassCastException.
 */
public final class ServerSelectionNameMapper implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((ServerSelection) obj).name();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
