package unnamed;

public final class RequestSubComponent {
    final InjectProvider dispatcherProvider;
    final InjectProvider sourceProvider;
    public final RequestSubComponent self;
    final InjectProvider builderProvider;
    public final InjectProvider pipelineProvider;
    public final RequestComponent parent;
    final InjectProvider generatorProvider;

    /**
     * Adds per-subcomponent providers on top of the parent's. Shared parent providers such as
     * outboundProvider keep one instance across subcomponents.
     */
    public RequestSubComponent(RequestComponent component) {
        super();
        this.self = this;
        this.parent = component;
        this.generatorProvider = ScopedProvider.provider(TraceProviderHolder.INSTANCE);
        this.dispatcherProvider = ScopedProvider.provider(new SignalServiceFactory(((RequestComponent) component).contextProvider, ((RequestComponent) component).executorProvider, ((RequestComponent) component).logProvider, this.generatorProvider, ((RequestComponent) component).tokenProvider, ((RequestComponent) component).outboundProvider, ((RequestComponent) component).configProvider));
        this.sourceProvider = ScopedProvider.provider(SnapshotProviderHolder.INSTANCE);
        // Unscoped, so each get call yields a new RequestBuilder8.
        this.builderProvider = new RequestBuilderProvider2(this);
        // Built last because it takes dispatcherProvider, sourceProvider and builderProvider.
        this.pipelineProvider = ScopedProvider.provider(new ServiceProviderFactory(((RequestComponent) component).executorProvider, this.dispatcherProvider, ((RequestComponent) component).logProvider, ((RequestComponent) component).handlerProvider, this.sourceProvider, this.builderProvider, ((RequestComponent) component).configProvider));
    }
}
