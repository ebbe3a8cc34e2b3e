/*
 * Builds a new PauseSubscriptionCommandResolver on each get() call from eight injected holders.
 * Five are resolved directly and cast. One is unwrapped through DelegatingProvider.delegate, one
 * is passed on unresolved as a Provider, and one is wrapped by ScopedProvider.lazy into a dagger
 * Lazy.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import dagger.Lazy;

public final class PauseSubscriptionCommandResolverFactory implements Provider2 {

    private final InjectProvider requestFactoryProvider;
    private final InjectProvider subscriptionControllerProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider lifecycleListenerHolder;
    private final InjectProvider flowConfigProvider;
    private final InjectProvider resourceResolverProvider;
    private final InjectProvider serviceProviderHolder;
    private final InjectProvider fragmentProvider;

    public PauseSubscriptionCommandResolverFactory(InjectProvider requestFactoryProvider, InjectProvider subscriptionControllerProvider, InjectProvider eventBusProvider, InjectProvider lifecycleListenerHolder, InjectProvider flowConfigProvider, InjectProvider resourceResolverProvider, InjectProvider serviceProviderHolder, InjectProvider fragmentProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.subscriptionControllerProvider = subscriptionControllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.lifecycleListenerHolder = lifecycleListenerHolder;
        this.flowConfigProvider = flowConfigProvider;
        this.resourceResolverProvider = resourceResolverProvider;
        this.serviceProviderHolder = serviceProviderHolder;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object get() {
        // requestFactoryProvider must be a YpcSubscriptionServiceFactory, since get is called
        // through that concrete type.
        YpcSubscriptionService requestFactory = ((YpcSubscriptionServiceFactory) this.requestFactoryProvider).get();
        ActionBus subscriptionController = (ActionBus) this.subscriptionControllerProvider.get();
        EventChannels eventBus = (EventChannels) this.eventBusProvider.get();
        // The holder stored as lifecycleListenerHolder must be a DelegatingProvider with a
        // non-null delegate; that delegate supplies the YpcFlowLogger. An unset delegate throws
        // IllegalStateException before any resolver is built.
        InjectProvider flowConfigDelegate = ((DelegatingProvider) this.lifecycleListenerHolder).delegate;
        if (flowConfigDelegate == null) {
            throw new IllegalStateException();
        }
        YpcFlowLogger flowConfig = (YpcFlowLogger) flowConfigDelegate.get();
        // The holder stored as flowConfigProvider is not resolved here. It becomes the resolver's
        // lifecycleListenerProvider, which the resolver later unwraps to reach a
        // FragmentNavigator.
        InjectProvider lifecycleListener = this.flowConfigProvider;
        StringResolver resourceResolver = (StringResolver) this.resourceResolverProvider.get();
        InjectProvider serviceHolder = this.serviceProviderHolder;
        InjectProvider fragmentHolder = this.fragmentProvider;
        Lazy serviceProvider = ScopedProvider.lazy(serviceHolder);
        // The activity is resolved at construction time, so each resolver keeps the activity
        // current when get() was called.
        FragmentActivity fragment = (FragmentActivity) fragmentHolder.get();
        return new PauseSubscriptionCommandResolver(requestFactory, subscriptionController, eventBus, flowConfig, lifecycleListener, resourceResolver, serviceProvider, fragment);
    }
}
