/*
 * Each get() wraps the InnerTubeResponseParser from the injected provider in a new ConfigHolder2.
 */
package unnamed;

public final class ConfigHolderProvider implements Provider2 {
    private final InjectProvider configProvider;

    public ConfigHolderProvider(InjectProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ConfigHolder2((InnerTubeResponseParser) this.configProvider.get());
    }
}
