/*
 * Function that SharedDataCache.setCallback hands to ResponseCache.updateEntry. It maps an entry's
 * CacheMetadata to a copy whose shared data has the updater's extension enabled, and it records in
 * a BooleanRef that it ran.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CacheUpdateFunction implements Function {
    /**
     * Lets whoever created the BooleanRef tell afterwards whether the cache actually invoked this
     * function.
     */
    public final Ref.BooleanRef holder;
    public final bwqh extension;

    public CacheUpdateFunction(Ref.BooleanRef holder, bwqh updater) {
        this.holder = holder;
        this.extension = updater;
    }

    /**
     * andThen and compose use the backport's default implementations.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Sets holder.element to true before building the replacement metadata.
     */
    public final Object apply(Object obj) {
        CacheMetadata cacheMetadata = (CacheMetadata) obj;
        this.holder.element = true;
        return SharedDataCache.applyExtension(cacheMetadata, this.extension);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
