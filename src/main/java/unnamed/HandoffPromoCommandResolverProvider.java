package unnamed;

import android.content.Context;

/**
 * Creates a new HandoffPromoCommandResolver on every get(). The command provider is passed on
 * unresolved, and the holder's delegate must be set or IllegalStateException is thrown.
 */
public final class HandoffPromoCommandResolverProvider implements Provider2 {
    private final ProviderRef commandProvider;
    private final ProviderRef holderProvider;
    private final ProviderRef storeProvider;
    private final ProviderRef contextProvider;
    private final ProviderRef sessionProvider;

    public HandoffPromoCommandResolverProvider(ProviderRef providerRef, ProviderRef providerRef2, ProviderRef providerRef3, ProviderRef providerRef4, ProviderRef providerRef5) {
        this.commandProvider = providerRef;
        this.holderProvider = providerRef2;
        this.storeProvider = providerRef3;
        this.contextProvider = providerRef4;
        this.sessionProvider = providerRef5;
    }

    @Override
    public final Object get() {
        ProviderRef providerRef = ((ProviderHolder) holderProvider).delegate;
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        ProviderRef providerRef2 = commandProvider;
        MdxService mdxService = (MdxService) providerRef.get();
        RouteLookup routeLookup = (RouteLookup) storeProvider.get();
        // The Context is read straight from the module rather than through get().
        Context context = ((ContextModule) contextProvider).module.context;
        EventLogger2 eventLogger2 = (EventLogger2) sessionProvider.get();
        return new HandoffPromoCommandResolver(providerRef2, mdxService, routeLookup, context, eventLogger2);
    }
}
