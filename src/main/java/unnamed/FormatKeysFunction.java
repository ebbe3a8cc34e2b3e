/*
 * Turns a CacheEntry into a stream over its spansByFormat keys, each mapped through a
 * FormatKeyMapper bound to that entry; CacheInitTask flattens these streams into one set.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FormatKeysFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        CacheEntry entry = (CacheEntry) obj;
        return Collection$_EL.stream(entry.spansByFormat.keySet()).map(new FormatKeyMapper(entry));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
