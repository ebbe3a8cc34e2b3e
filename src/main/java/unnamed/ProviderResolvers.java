/*
 * Two resolvers with the same rule: a present Optional's value is cast and returned, and otherwise
 * the javax.inject Provider is asked. The fallback is called only when the Optional is absent, and
 * neither method checks for null; the calling providers do that.
 */
package unnamed;

import com.google.common.base.Optional;

import javax.inject.Provider;

public final class ProviderResolvers {

    public static IdentityProvider2 resolveIdentityProvider2(final Provider identityProvider2Provider, final Optional optional) {
        IdentityProvider2 result;
        if (optional.isPresent()) {
            result = (IdentityProvider2)optional.get();
        } else {
            result = (IdentityProvider2)identityProvider2Provider.get();
        }

        return result;
    }

    public static StoreQueryFactory resolveStoreQueryFactory(final Provider storeQueryFactoryProvider, final Optional optional) {
        StoreQueryFactory result;
        if (optional.isPresent()) {
            result = (StoreQueryFactory)optional.get();
        } else {
            result = (StoreQueryFactory)storeQueryFactoryProvider.get();
        }

        return result;
    }
}
