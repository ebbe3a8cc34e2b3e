package unnamed;

import java.util.Objects;

/**
 * Binding that returns a new BadgeViewHolderFactory on each get. It passes its providers through
 * unchanged, except for the command provider.
 */
public final class BadgeViewHolderFactoryProvider implements BindingProvider {
    public final LazyProvider navigatorProvider;
    public final LazyProvider identityProvider;
    public final LazyProvider commandProvider;
    public final LazyProvider lazyBindingProvider;
    public final LazyProvider imageResolverProvider;
    public final LazyProvider listenersProvider;

    public BadgeViewHolderFactoryProvider(LazyProvider navigatorProvider, LazyProvider identityProvider, LazyProvider lazyBindingProvider, LazyProvider listenersProvider, LazyProvider commandProvider, LazyProvider imageResolverProvider) {
        this.navigatorProvider = navigatorProvider;
        this.identityProvider = identityProvider;
        this.lazyBindingProvider = lazyBindingProvider;
        this.listenersProvider = listenersProvider;
        this.commandProvider = commandProvider;
        this.imageResolverProvider = imageResolverProvider;
    }

    @Override
    public final Object get() {
        // Only commandProvider is null-checked and wrapped, because the factory reads it back
        // through the ProviderWrapper2 delegate.
        return new BadgeViewHolderFactory(this.navigatorProvider, this.identityProvider, this.lazyBindingProvider, this.listenersProvider, new ProviderWrapper2(Objects.requireNonNull(this.commandProvider)), this.imageResolverProvider);
    }
}
