package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Builds ServiceProvider2. Store, seed and attribute sink are lazy, so none is created until
 * warm-up or click needs it.
 */
public final class ServiceProviderFactory implements Provider2 {
    private final ProviderRef executorProvider;
    private final ProviderRef storeProvider;
    private final ProviderRef seedProvider;
    private final ProviderRef clockProvider;
    private final ProviderRef attributesProvider;
    private final ProviderRef pipelineProvider;
    private final ProviderRef configProvider;

    public ServiceProviderFactory(ProviderRef executor_, ProviderRef store_, ProviderRef seed_, ProviderRef clock_, ProviderRef attributes_, ProviderRef pipeline, ProviderRef ConfigRef) {

        this.executorProvider = executor_;
        this.storeProvider = store_;
        this.seedProvider = seed_;
        this.clockProvider = clock_;
        this.attributesProvider = attributes_;
        this.pipelineProvider = pipeline;
        this.configProvider = ConfigRef;
    }

    @Override
    public final Object get() {
        // Executor and config are read straight from holders. These casts need OptionalHolder2
        // instances.
        Object rawExecutor_ = ((OptionalHolder2) this.executorProvider).value;
        ProviderRef storeProvider_ = this.storeProvider;

        ExecutorService executor_ = (ExecutorService) rawExecutor_;
        LazyProvider storeLazy_ = Providers.lazy(storeProvider_);
        LazyProvider seedLazy_ = Providers.lazy(this.seedProvider);
        // clockProvider yields the AttributeSource whose query and click attributes become request
        // headers.
        AttributeSource clock_ = (AttributeSource) this.clockProvider.get();
        Object rawConfig_ = ((OptionalHolder2) this.configProvider).value;
        LazyProvider attrLazy_ = Providers.lazy(this.attributesProvider);

        ServiceConfig2 config_ = (ServiceConfig2) rawConfig_;
        ProviderRef pipelineProvider_ = this.pipelineProvider;

        // The pipeline ref itself is passed. ServiceProvider2 casts it to RequestBuilderProvider2
        // on every query and click.
        return new ServiceProvider2(executor_, storeLazy_, seedLazy_, clock_, attrLazy_, pipelineProvider_);
    }
}
