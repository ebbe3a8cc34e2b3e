/*
 * Provider that assembles a new PipParamsController on each get. It resolves the helper, broadcast
 * bus, action factory, lifecycle helper and feature gate through their providers. The
 * PlayerSeekHelper comes straight from PlayerSeekHelperFactory.get via a cast, so that provider
 * must be that concrete class. The scope provider is passed on unresolved and is only dereferenced
 * inside buildParams, so the activity has to exist when params are built, not when the controller
 * is created.
 */
package unnamed;

public final class PipControllerProvider implements Provider2 {
    private final InjectProvider actionFactoryProvider;
    private final InjectProvider featureGateProvider;
    private final InjectProvider helperProvider;
    private final InjectProvider lifecycleHelperProvider;
    private final InjectProvider playbackControllerProvider;
    private final InjectProvider receiverRegistryProvider;
    private final InjectProvider scopeProvider;

    public PipControllerProvider(InjectProvider scope, InjectProvider helper, InjectProvider receiverRegistry, InjectProvider actionFactory, InjectProvider playbackController, InjectProvider lifecycleHelper, InjectProvider featureGate) {
        this.scopeProvider = scope;
        this.helperProvider = helper;
        this.receiverRegistryProvider = receiverRegistry;
        this.actionFactoryProvider = actionFactory;
        this.playbackControllerProvider = playbackController;
        this.lifecycleHelperProvider = lifecycleHelper;
        this.featureGateProvider = featureGate;
    }

    @Override
    public final Object get() {
        // This provider keeps no instance of its own; every get resolves each dependency again.
        PipHelper pipHelper = (PipHelper) this.helperProvider.get();
        BroadcastBus receiverRegistry = (BroadcastBus) this.receiverRegistryProvider.get();
        PipActionFactory pipActionFactory = (PipActionFactory) this.actionFactoryProvider.get();
        PlayerSeekHelper playerSeekHelper = ((PlayerSeekHelperFactory) this.playbackControllerProvider).get();
        DefaultSettingsHolder lifecycleHelper = (DefaultSettingsHolder) this.lifecycleHelperProvider.get();
        PipFeatureGate pipFeatureGate = (PipFeatureGate) this.featureGateProvider.get();
        int i = PipParamsController.DEFAULT_FLAGS;
        return new PipParamsController(this.scopeProvider, pipHelper, receiverRegistry, pipActionFactory, playerSeekHelper, lifecycleHelper, pipFeatureGate);
    }
}
