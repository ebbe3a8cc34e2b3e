/*
 * Maps a TypedEntry to a LazyResultHolder around its SourceMessage payload, using the same tag
 * test as TypeFilter.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ResponseMapper implements Function {
    public ResponseMapper() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        TypedEntry entry = (TypedEntry)obj;
        SourceMessage msg;
        // Any other tag gives a holder around SourceMessage.defaultInstance instead of failing, so
        // unmatched entries still map to a result.
        if (entry.tag == 58174010) {
            msg = (SourceMessage)entry.payload;
        } else {
            msg = SourceMessage.defaultInstance;
        }
        return new LazyResultHolder(msg);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
