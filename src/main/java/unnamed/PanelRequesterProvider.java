package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

/**
 * Builds a new PanelRequester on every get().
 */
public final class PanelRequesterProvider implements ObjectProvider {
    private final LazyProvider requesterProvider;
    private final LazyProvider executorProvider;
    private final LazyProvider clientFactoryProvider;
    private final LazyProvider lifecycleOwnerProvider;
    private final LazyProvider paramsProviderProvider;

    public PanelRequesterProvider(LazyProvider requesterProvider, LazyProvider executorProvider, LazyProvider panelProvider, LazyProvider lifecycleOwnerProvider, LazyProvider paramsProviderProvider) {
        this.requesterProvider = requesterProvider;
        this.executorProvider = executorProvider;
        this.clientFactoryProvider = panelProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.paramsProviderProvider = paramsProviderProvider;
    }

    @Override
    public final PanelRequester get() {
        Executor executor = (Executor) this.executorProvider.get();
        LazyProvider delegate = ((ProviderHolder) clientFactoryProvider).delegate;
        // Throws IllegalStateException if the client factory delegate was never set.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        // Passed on without resolving it, so the PanelService is fetched anew on each requestPanel
        // call.
        LazyProvider requesterProvider = this.requesterProvider;
        ClientFactory clientFactory = (ClientFactory) delegate.get();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) lifecycleOwnerProvider.get();
        // The params Optional is read directly from the provider, which must be an
        // InstanceProvider or a ClassCastException follows.
        Optional params = (Optional) ((InstanceProvider) paramsProviderProvider).instance;
        return new PanelRequester(requesterProvider, executor, clientFactory, lifecycleOwner, params);
    }
}
