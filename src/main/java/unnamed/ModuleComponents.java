package unnamed;

/**
 * The components OnesieHandlerFactory reads from its config source: the config cache its retry
 * decision consults. ModuleRouterProvider builds a ModuleRouter around one.
 */
public final class ModuleComponents {
    public final LoadingConfigSource configCache;

    public ModuleComponents(LoadingConfigSource configCache) {
        this.configCache = configCache;
    }
}
