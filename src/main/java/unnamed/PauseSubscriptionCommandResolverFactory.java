package unnamed;

/**
 * Each get() builds a new resolver, pulling fresh values from every provider except the two passed
 * through unresolved.
 */
public final class PauseSubscriptionCommandResolverFactory implements bugp {

    private final bugu requestFactoryProvider;
    private final bugu subscriptionControllerProvider;
    private final bugu eventBusProvider;
    private final bugu lifecycleListenerHolder;
    private final bugu flowConfigProvider;
    private final bugu resourceResolverProvider;
    private final bugu serviceProviderHolder;
    private final bugu fragmentProvider;

    public PauseSubscriptionCommandResolverFactory(bugu requestFactoryProvider, bugu subscriptionControllerProvider, bugu eventBusProvider, bugu lifecycleListenerHolder, bugu flowConfigProvider, bugu resourceResolverProvider, bugu serviceProviderHolder, bugu fragmentProvider) {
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
        YpcSubscriptionService requestFactory = ((YpcSubscriptionServiceFactory) this.requestFactoryProvider).get();
        ActionBus subscriptionController = (ActionBus) this.subscriptionControllerProvider.get();
        EventChannels eventBus = (EventChannels) this.eventBusProvider.get();
        // The delegate must be set before get(); otherwise IllegalStateException is thrown and no
        // resolver is built.
        bugu flowConfigDelegate = ((bugn) this.lifecycleListenerHolder).a;
        if (flowConfigDelegate == null) {
            throw new IllegalStateException();
        }
        YpcFlowLogger flowConfig = (YpcFlowLogger) flowConfigDelegate.get();
        // Passed unresolved. The resolver casts it to bugn and reads its delegate each time it
        // shows or dismisses a fragment, so it must be a bugn.
        bugu lifecycleListener = this.flowConfigProvider;
        StringResolver resourceResolver = (StringResolver) this.resourceResolverProvider.get();
        bugu serviceHolder = this.serviceProviderHolder;
        bugu fragmentHolder = this.fragmentProvider;
        // serviceHolder is wrapped by bugo.a instead of being resolved here; the resolver calls
        // get() on it only when it needs it.
        budf serviceProvider = bugo.a(serviceHolder);
        cy fragment = (cy) fragmentHolder.get();
        return new PauseSubscriptionCommandResolver(requestFactory, subscriptionController, eventBus, flowConfig, lifecycleListener, resourceResolver, serviceProvider, fragment);
    }
}
