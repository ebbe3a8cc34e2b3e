/*
 * Builds a new HandoffPromoCommandResolver on each get(), taking each dependency from an injected
 * provider. Go by what each provider yields, not by its field name: the second gives the
 * MdxService, the third the RouteLookup and the fifth the EventLogger2.
 */
package unnamed;

import android.content.Context;

public final class HandoffPromoCommandResolverProvider implements Provider2 {
    private final InjectProvider commandProvider;
    private final InjectProvider holderProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider sessionProvider;

    public HandoffPromoCommandResolverProvider(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3, InjectProvider providerRef4, InjectProvider providerRef5) {
        this.commandProvider = providerRef;
        this.holderProvider = providerRef2;
        this.storeProvider = providerRef3;
        this.contextProvider = providerRef4;
        this.sessionProvider = providerRef5;
    }

    @Override
    public final Object get() {
        // The second provider must be a DelegatingProvider with its delegate set, else
        // IllegalStateException.
        InjectProvider providerRef = ((DelegatingProvider) holderProvider).delegate;
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        // The first provider is passed on unresolved; the resolver later reads a SettingsNavigator
        // through it.
        InjectProvider providerRef2 = commandProvider;
        MdxService mdxService = (MdxService) providerRef.get();
        RouteLookup routeLookup = (RouteLookup) storeProvider.get();
        // The Context comes from fields of the fourth provider object, not from a get() call.
        Context context = ((bufy) contextProvider).a.a;
        EventLogger2 eventLogger2 = (EventLogger2) sessionProvider.get();
        return new HandoffPromoCommandResolver(providerRef2, mdxService, routeLookup, context, eventLogger2);
    }
}
