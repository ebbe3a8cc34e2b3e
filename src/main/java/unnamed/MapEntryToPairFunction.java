package unnamed;

import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

/**
 * Turns a map entry into a Header. Keys and values must be Strings, or the casts throw
 * ClassCastException.
 */
public final class MapEntryToPairFunction implements Function {
    public MapEntryToPairFunction() {
    }

    @Override
    public final Function andThen(Function input) {
        return Function$_CC.$default$andThen(this, input);
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Header pair = new Header(
                (String) entry.getKey(),
                (String) entry.getValue());
        return pair;
    }

    @Override
    public final Function compose(Function input) {
        return Function$_CC.$default$compose(this, input);
    }
}
