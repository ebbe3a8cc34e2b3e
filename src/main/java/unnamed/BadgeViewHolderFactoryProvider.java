/*
 * Injection provider that builds a new BadgeViewHolderFactory on each get call from the six stored
 * providers.
 */
package unnamed;

import java.util.Objects;

public final class BadgeViewHolderFactoryProvider implements InjectProvider {
    public final InjectProvider navigatorProvider;
    public final InjectProvider identityProvider;
    public final InjectProvider commandProvider;
    public final InjectProvider lazyBindingProvider;
    public final InjectProvider imageResolverProvider;
    public final InjectProvider listenersProvider;

    public BadgeViewHolderFactoryProvider(InjectProvider navigatorProvider, InjectProvider identityProvider, InjectProvider lazyBindingProvider, InjectProvider listenersProvider, InjectProvider commandProvider, InjectProvider imageResolverProvider) {
        this.navigatorProvider = navigatorProvider;
        this.identityProvider = identityProvider;
        this.lazyBindingProvider = lazyBindingProvider;
        this.listenersProvider = listenersProvider;
        this.commandProvider = commandProvider;
        this.imageResolverProvider = imageResolverProvider;
    }

    @Override
    public final Object get() {
        // The command provider is null-checked and wrapped in ProviderWrapper2, which is the type
        // BadgeViewHolderFactory.create casts it to. The other providers are passed through in the
        // same order as the constructor parameters.
        return new BadgeViewHolderFactory(this.navigatorProvider, this.identityProvider, this.lazyBindingProvider, this.listenersProvider, new ProviderWrapper2(Objects.requireNonNull(this.commandProvider)), this.imageResolverProvider);
    }
}
