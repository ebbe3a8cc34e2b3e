/*
 * Each get call fetches a Config from the injected provider and wraps it in a new ConfigHolder, so
 * a null Config fails there.
 */
package unnamed;

public final class ConfigHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public ConfigHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ConfigHolder get() {
        Config config = (Config) this.provider.get();
        return new ConfigHolder(config);
    }
}
