package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Stream step that maps a list item to its tracking bytes. The items are the DisplayItems the list
 * adapter holds, and the result may be null, so callers filter nulls out next.
 */
public final class ItemTrackingBytesFunction implements Function {
    public ItemTrackingBytesFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((DisplayItem) obj).getPayloadBytes();
    }
}
