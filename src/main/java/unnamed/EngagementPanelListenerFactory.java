/*
 * Builds a new EngagementPanelListener from four providers on each get. The registry and executor
 * are obtained through get, while the feature config is read from an optional holder's instance
 * field. The flags come from casting the last provider to FlagsModule, so those providers must
 * have those concrete types.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EngagementPanelListenerFactory implements Provider2 {
    private final Factory registryProvider;
    private final Factory executorProvider;
    private final Factory configProvider;
    private final Factory sinkProvider;

    public EngagementPanelListenerFactory(Factory registryProvider, Factory executorProvider, Factory configProvider, Factory sinkProvider) {
        this.registryProvider = registryProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.sinkProvider = sinkProvider;
    }

    @Override
    public final Object get() {
        ModeAwarePlayerProvider registry = (ModeAwarePlayerProvider) registryProvider.get();
        Executor executor = (Executor) executorProvider.get();
        FeatureConfig config = (FeatureConfig) ((OptionalHolder2) configProvider).instance;
        PanelFlags sink = ((FlagsModule) sinkProvider).get();
        return new EngagementPanelListener(registry, executor, config, sink);
    }
}
