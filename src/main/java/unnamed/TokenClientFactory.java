/*
 * Function that builds a new DroidGuardTokenClient for a config key from the cache's DroidGuard
 * instance; DroidGuardTokenClientCache calls it for keys not yet cached.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TokenClientFactory implements Function {

    public final DroidGuardTokenClientCache cache;

    public TokenClientFactory(DroidGuardTokenClientCache cache) {
        this.cache = cache;
    }

    /**
     * andThen and compose use the default Function behavior.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        DroidGuardTokenClientCache cache = this.cache;
        String key = (String) obj;
        return new DroidGuardTokenClient(cache.droidGuard, key);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

}
