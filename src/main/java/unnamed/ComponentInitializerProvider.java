/*
 * Builds a new ComponentInitializer on each get call. Only the event bus is resolved at that
 * moment, from the first provider; the remaining eight providers are handed through unresolved, so
 * the initializer decides when those dependencies are created. Each initializer built here carries
 * its own one-shot flags, so the once-only behaviour holds per returned object, not across
 * separate calls to get.
 */
package unnamed;

public final class ComponentInitializerProvider implements Provider2 {
    private final InjectProvider componentProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider deviceProvider;
    private final InjectProvider analyticsProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider routerProvider;
    private final InjectProvider mediaProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider lifecycleProvider;

    public ComponentInitializerProvider(InjectProvider componentProvider, InjectProvider sessionProvider, InjectProvider deviceProvider, InjectProvider analyticsProvider, InjectProvider loggerProvider, InjectProvider routerProvider, InjectProvider mediaProvider, InjectProvider dispatcherProvider, InjectProvider lifecycleProvider) {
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
        // The component provider must yield an EventBus; any other type fails this cast.
        EventBus eventBus = (EventBus) this.componentProvider.get();
        return new ComponentInitializer(eventBus, this.sessionProvider, this.deviceProvider, this.analyticsProvider, this.loggerProvider, this.routerProvider, this.mediaProvider, this.dispatcherProvider, this.lifecycleProvider);
    }
}
