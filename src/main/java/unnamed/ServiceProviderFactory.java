/*
 * Dependency-injection factory that assembles a new ServiceProvider2 on every get call. The
 * executor and config are read directly from OptionalHolder2 values, so those providers must be
 * OptionalHolder2 instances. The store, seed and attributes sources are wrapped with
 * ScopedProvider.lazy, the clock source is resolved at once, and the pipeline provider is passed
 * on as it is.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import dagger.Lazy;

public final class ServiceProviderFactory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider seedProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider attributesProvider;
    private final InjectProvider pipelineProvider;
    private final InjectProvider configProvider;

    public ServiceProviderFactory(InjectProvider executor_, InjectProvider store_, InjectProvider seed_, InjectProvider clock_, InjectProvider attributes_, InjectProvider pipeline, InjectProvider ConfigRef) {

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
        Object rawExecutor_ = ((OptionalHolder2) this.executorProvider).value;
        InjectProvider storeProvider_ = this.storeProvider;

        ExecutorService executor_ = (ExecutorService) rawExecutor_;
        Lazy storeLazy_ = ScopedProvider.lazy(storeProvider_);
        Lazy seedLazy_ = ScopedProvider.lazy(this.seedProvider);
        // The value from clockProvider is used as the AttributeSource, and the wrapped
        // attributesProvider becomes the sink that click resolves.
        AttributeSource clock_ = (AttributeSource) this.clockProvider.get();
        Object rawConfig_ = ((OptionalHolder2) this.configProvider).value;
        Lazy attrLazy_ = ScopedProvider.lazy(this.attributesProvider);

        ServiceConfig2 config_ = (ServiceConfig2) rawConfig_;
        InjectProvider pipelineProvider_ = this.pipelineProvider;

        return new ServiceProvider2(executor_, storeLazy_, seedLazy_, clock_, attrLazy_, pipelineProvider_);
    }
}
