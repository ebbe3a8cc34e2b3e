/*
 * Builds a BadgeViewHolder for each view stub, resolving every dependency again on each create
 * call from the injected providers. The constructor only stores the providers. create casts
 * several of them to concrete provider types, so any other Provider implementation fails there
 * with ClassCastException.
 */
package unnamed;

import dagger.Lazy;
import android.view.ViewStub;

import javax.inject.Provider;

public final class BadgeViewHolderFactory {
    private final Provider navigatorProvider;
    private final Provider identityProvider;
    private final Provider commandProvider;
    private final Provider lazyBindingProvider;
    private final Provider imageResolverProvider;
    private final Provider listenersProvider;

    public BadgeViewHolderFactory(Provider navigatorProvider, Provider identityProviderHolderProtected, Provider lazyBinding, Provider listeners, Provider renderRegistry, Provider lazyHolderMap) {
        this.navigatorProvider = navigatorProvider;
        // Each getClass() call throws NullPointerException on a null argument at construction
        // rather than at create time.
        identityProviderHolderProtected.getClass();
        this.identityProvider = identityProviderHolderProtected;
        lazyBinding.getClass();
        this.lazyBindingProvider = lazyBinding;
        listeners.getClass();
        this.listenersProvider = listeners;
        // The renderRegistry argument is kept as commandProvider and later becomes the holder's
        // Lazy render registry, not its command handler.
        this.commandProvider = renderRegistry;
        lazyHolderMap.getClass();
        this.imageResolverProvider = lazyHolderMap;
    }

    public final BadgeViewHolder create(ViewStub stub) {
        // The command handler comes from the delegating provider's delegate. That delegate must
        // already be set, or create throws IllegalStateException.
        InjectProvider provider = ((DelegatingProvider) this.navigatorProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        CommandHandler commandHandler = (CommandHandler) provider.get();
        commandHandler.getClass();
        // The icon resolver wraps a PlaybackIconMap over the icon source reached through the
        // provider stored as identityProvider.
        EnumMapSource iconSource = ((IconSourceProvider) ((HolderFactory3) ((StateHolderFactory2) this.identityProvider).source).provider).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconSource);
        StateHolder2 iconResolver = new StateHolder2(playbackIconMap);
        IdentityResolverFactory resolverFactory = (IdentityResolverFactory) this.lazyBindingProvider;
        IdentityConfig identityConfig = (IdentityConfig) ((OptionalHolder2) resolverFactory.configHolder).value;
        // The identity provider is resolved from the context holder and the config value held by
        // the lazyBinding provider.
        IdentityProvider2 identityProvider = IdentityResolver.resolve(resolverFactory.contextHolder, identityConfig);
        identityProvider.getClass();
        ListenerRegistry listeners = (ListenerRegistry) this.listenersProvider.get();
        listeners.getClass();
        // Turns the wrapped delegate into the dagger Lazy from which the holder later gets its
        // Dispatcher.
        Lazy lazy = ScopedProvider.lazy(((ProviderWrapper2) this.commandProvider).delegate);
        lazy.getClass();
        AppStateHolder appStateHolder = ((AppStateHolderProvider) this.imageResolverProvider).get();
        stub.getClass();
        return new BadgeViewHolder(commandHandler, iconResolver, identityProvider, listeners, lazy, appStateHolder, stub);
    }
}
