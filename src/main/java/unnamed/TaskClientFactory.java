/*
 * Function that builds a new DroidGuardTaskClient for a config key from the cache's client
 * provider and clock; DroidGuardTaskClientCache calls it only for keys it has not stored yet.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TaskClientFactory implements Function {

    public final DroidGuardTaskClientCache cache;

    public TaskClientFactory(DroidGuardTaskClientCache cache) {
        this.cache = cache;
    }

    /**
     * andThen and compose fall back to the default Function behavior.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        DroidGuardTaskClientCache cache = this.cache;
        String key = (String) obj;
        return new DroidGuardTaskClient(cache.clientProvider, key, cache.clock);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

}
