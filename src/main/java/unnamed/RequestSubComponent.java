package unnamed;

public final class RequestSubComponent {
    final Provider dispatcherProvider;
    final Provider sourceProvider;
    public final RequestSubComponent self;
    final Provider builderProvider;
    public final Provider pipelineProvider;
    public final RequestComponent parent;
    final Provider generatorProvider;

    /**
     * Adds per-subcomponent providers on top of the parent's. Shared parent providers such as
     * outboundProvider keep one instance across subcomponents.
     */
    public RequestSubComponent(RequestComponent component) {
        super();
        this.self = this;
        this.parent = component;
        this.generatorProvider = DoubleCheck.provider(TraceProviderHolder.TRACE_PROVIDER);
        this.dispatcherProvider = DoubleCheck.provider(new SignalServiceFactory(((RequestComponent) component).contextProvider, ((RequestComponent) component).executorProvider, ((RequestComponent) component).logProvider, this.generatorProvider, ((RequestComponent) component).tokenProvider, ((RequestComponent) component).outboundProvider, ((RequestComponent) component).configProvider));
        this.sourceProvider = DoubleCheck.provider(SnapshotProviderHolder.SNAPSHOT_PROVIDER);
        // Unscoped, so each get call yields a new RequestBuilder8.
        this.builderProvider = new RequestBuilderProvider2(this);
        // Built last because it takes dispatcherProvider, sourceProvider and builderProvider.
        this.pipelineProvider = DoubleCheck.provider(new ServiceProviderFactory(((RequestComponent) component).executorProvider, this.dispatcherProvider, ((RequestComponent) component).logProvider, ((RequestComponent) component).handlerProvider, this.sourceProvider, this.builderProvider, ((RequestComponent) component).configProvider));
    }
}
