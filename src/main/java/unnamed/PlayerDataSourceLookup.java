/*
 * Maps a string to whatever PlaybackRegistry.resolve returns for it. The registry is resolved from
 * the injected provider on each apply. andThen and compose delegate to the Function$_CC defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import javax.inject.Provider;

public final class PlayerDataSourceLookup implements Function {
    public final Provider provider;

    public PlayerDataSourceLookup(Provider provider) {
        this.provider = provider;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Provider provider = this.provider;
        String str = (String) obj;
        // A DelegatingProvider with no delegate makes apply throw IllegalStateException instead of
        // resolving.
        InjectProvider providerRef = ((DelegatingProvider) provider).delegate;
        if (providerRef != null) {
            // The key, including null, is passed to resolve unchanged. The registry is fetched
            // again on every call, so a swapped delegate takes effect at once.
            return ((PlaybackRegistry) providerRef.get()).resolve(str);
        }
        throw new IllegalStateException();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
