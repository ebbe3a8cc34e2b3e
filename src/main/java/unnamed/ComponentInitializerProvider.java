package unnamed;

/**
 * Each get() creates a new ComponentInitializer. Only the event bus is resolved here.
 */
public final class ComponentInitializerProvider implements Provider2 {
    private final InstanceProvider componentProvider;
    private final InstanceProvider sessionProvider;
    private final InstanceProvider deviceProvider;
    private final InstanceProvider analyticsProvider;
    private final InstanceProvider loggerProvider;
    private final InstanceProvider routerProvider;
    private final InstanceProvider mediaProvider;
    private final InstanceProvider dispatcherProvider;
    private final InstanceProvider lifecycleProvider;

    public ComponentInitializerProvider(InstanceProvider componentProvider, InstanceProvider sessionProvider, InstanceProvider deviceProvider, InstanceProvider analyticsProvider, InstanceProvider loggerProvider, InstanceProvider routerProvider, InstanceProvider mediaProvider, InstanceProvider dispatcherProvider, InstanceProvider lifecycleProvider) {
        this.componentProvider = componentProvider;
        this.sessionProvider = sessionProvider;
        this.deviceProvider = deviceProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        this.routerProvider = routerProvider;
        this.mediaProvider = mediaProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.componentProvider.get();
        // The other providers are passed unresolved, so their instances are obtained when
        // initialize runs.
        return new ComponentInitializer(eventBus, this.sessionProvider, this.deviceProvider, this.analyticsProvider, this.loggerProvider, this.routerProvider, this.mediaProvider, this.dispatcherProvider, this.lifecycleProvider);
    }
}
