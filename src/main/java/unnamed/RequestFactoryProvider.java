/*
 * Builds a new PanelService from injected providers on each get call. Some dependencies are
 * resolved right away: an IdentityProvider, RequestConfig, ConfigProvider, AccountIdResolver,
 * executor and context. The navigator, dispatcher and logger providers are handed over unresolved.
 * Several providers are reached through DelegatingProvider wrappers whose delegate must already be
 * set; if any is null, get throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class RequestFactoryProvider implements Provider2 {
    /**
     * Despite its name, this supplies the RequestExecutor passed first to PanelService.
     */
    private final InjectProvider configProvider;
    private final InjectProvider navigatorProvider;
    private final InjectProvider dispatcherProvider;
    /**
     * Must be a DaggerComponent whose wrapperProvider is a DelegatingProvider yielding the
     * IdentityProvider.
     */
    private final InjectProvider identityProviderHolder;
    /**
     * Must be a DelegatingProvider; its delegate yields the RequestConfig.
     */
    private final InjectProvider identityHolder;
    /**
     * Must be a DelegatingProvider; its delegate yields the ConfigProvider given to PanelService.
     */
    private final InjectProvider serviceHolder;
    private final InjectProvider schedulerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider setProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider contextHolder;
    private final InjectProvider resolverHolder;

    public RequestFactoryProvider(InjectProvider configProvider, InjectProvider navigatorProvider, InjectProvider dispatcherProvider,
            InjectProvider identityProviderHolder, InjectProvider identityHolder, InjectProvider serviceHolder,
            InjectProvider schedulerProvider, InjectProvider executorProvider, InjectProvider setProvider,
            InjectProvider loggerProvider, InjectProvider contextHolder, InjectProvider resolverHolder) {
        this.configProvider = configProvider;
        this.navigatorProvider = navigatorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.identityHolder = identityHolder;
        this.serviceHolder = serviceHolder;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.setProvider = setProvider;
        this.loggerProvider = loggerProvider;
        this.contextHolder = contextHolder;
        this.resolverHolder = resolverHolder;
    }

    @Override
    public final Object get() {
        // Resolved before any delegate check, so this provider's get still runs even when a later
        // check throws.
        RequestExecutor requestExecutor = (RequestExecutor) configProvider.get();
        InjectProvider identityProviderDelegate = ((DelegatingProvider) ((DaggerComponent) identityProviderHolder).wrapperProvider).delegate;
        // If this delegate is null, the method throws before the identity provider is read; the
        // three later delegate checks share the single throw at the end.
        if (identityProviderDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityProviderDelegate.get();
        identityProvider.getClass();
        InjectProvider requestConfigDelegate = ((DelegatingProvider) identityHolder).delegate;
        if (requestConfigDelegate != null) {
            RequestConfig requestConfig = (RequestConfig) requestConfigDelegate.get();
            InjectProvider requestFactoryDelegate = ((DelegatingProvider) serviceHolder).delegate;
            if (requestFactoryDelegate != null) {
                ConfigProvider requestFactory = (ConfigProvider) requestFactoryDelegate.get();
                ChannelSource channelSource = ((ChannelHolder) schedulerProvider).get();
                Executor executor = (Executor) executorProvider.get();
                // The handler set is read from an already built holder instance, not through a
                // provider call, and is wrapped in a new PanelHandlerRegistry each time.
                Set handlers = (Set) ((InstanceHolder) ((PanelHandlerRegistryFactory) setProvider).instanceHolder).instance;
                PanelHandlerRegistry registry = new PanelHandlerRegistry(handlers);
                Context context = ((bufy) contextHolder).a.a;
                InjectProvider resolverDelegate = ((DelegatingProvider) resolverHolder).delegate;
                if (resolverDelegate != null) {
                    AccountIdResolver resolver = (AccountIdResolver) resolverDelegate.get();
                    // Each call returns a new PanelService; no instance is kept between calls.
                    return new PanelService(requestExecutor, navigatorProvider, dispatcherProvider, identityProvider, requestConfig, requestFactory,
                            channelSource, executor, registry, loggerProvider, context, resolver);
                }
            }
        }
        throw new IllegalStateException();
    }
}
