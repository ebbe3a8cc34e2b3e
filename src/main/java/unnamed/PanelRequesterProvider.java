/*
 * Injection provider that builds a new PanelRequester on each get call. The executor, client
 * factory and lifecycle owner are resolved at that moment, while the requester provider is passed
 * through unresolved so PanelRequester fetches its PanelService on each request. The params
 * Optional is read directly from an InstanceProvider instead of being requested.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;
import androidx.lifecycle.LifecycleOwner;

public final class PanelRequesterProvider implements InjectProvider {
    private final InjectProvider requesterProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider clientFactoryProvider;
    private final InjectProvider lifecycleOwnerProvider;
    private final InjectProvider paramsProviderProvider;

    public PanelRequesterProvider(InjectProvider requesterProvider, InjectProvider executorProvider, InjectProvider panelProvider, InjectProvider lifecycleOwnerProvider, InjectProvider paramsProviderProvider) {
        this.requesterProvider = requesterProvider;
        this.executorProvider = executorProvider;
        this.clientFactoryProvider = panelProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.paramsProviderProvider = paramsProviderProvider;
    }

    @Override
    public final PanelRequester get() {
        Executor executor = (Executor) this.executorProvider.get();
        InjectProvider delegate = ((DelegatingProvider) clientFactoryProvider).delegate;
        // Throws IllegalStateException if the client factory's delegating provider has no delegate
        // yet, before any PanelRequester is built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        InjectProvider requesterProvider = this.requesterProvider;
        ClientFactory clientFactory = (ClientFactory) delegate.get();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) lifecycleOwnerProvider.get();
        Optional params = (Optional) ((InstanceProvider) paramsProviderProvider).instance;
        return new PanelRequester(requesterProvider, executor, clientFactory, lifecycleOwner, params);
    }
}
