/*
 * Builds a new ConfigFlags2 on each get() from a fresh FeatureFlags assembled out of four configs
 * taken from the injected dependencies.
 */
package unnamed;

public final class ConfigFlagsProvider implements Provider2 {
    public final InjectProvider sourceFactory;

    public ConfigFlagsProvider(InjectProvider sourceFactory) {
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final Object get() {
        // The injected factory must be a ControllerDependencies, and each of its providers must be
        // the concrete type cast below; otherwise get() throws ClassCastException.
        ControllerDependencies deps = (ControllerDependencies) this.sourceFactory;
        UiSystemsClientGlobalConfig globalConfig = ((UiSystemsClientGlobalConfigProvider) deps.globalConfigProvider).get();
        DebugConfig debugConfig = ((DebugConfigProvider) deps.debugConfigProvider).get();
        ConfigContext context = ((ConfigContextProvider) deps.contextProvider).get();
        StaticConfigUtil staticConfigUtil = ((StaticConfigUtilProvider) deps.staticConfigUtilProvider).get();
        FeatureFlags state = new FeatureFlags(globalConfig, debugConfig, context, staticConfigUtil);
        return new ConfigFlags2(state);
    }
}
