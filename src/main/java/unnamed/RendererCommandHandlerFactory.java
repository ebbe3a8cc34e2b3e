/*
 * Keeps providers for the dispatcher and the cache store. On each create call it fetches both and
 * pairs them with the caller's fallbackProvider to build a new RendererCommandHandler.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class RendererCommandHandlerFactory {
    private final Provider dispatcherProvider;
    private final Provider cacheProvider;

    public RendererCommandHandlerFactory(Provider dispatcherProvider, Provider cacheProvider) {
        // getClass() throws NullPointerException when a provider is null, so the failure happens
        // at construction instead of at create.
        dispatcherProvider.getClass();
        this.dispatcherProvider = dispatcherProvider;
        cacheProvider.getClass();
        this.cacheProvider = cacheProvider;
    }

    public final RendererCommandHandler create(Provider fallbackProvider) {
        Provider dispatcherProvider = this.dispatcherProvider;
        return new RendererCommandHandler(Objects.requireNonNull((ExtensionHandler) dispatcherProvider.get()),
                Objects.requireNonNull((NotificationRendererHandler) cacheProvider.get()),
                Objects.requireNonNull(fallbackProvider));
    }
}
