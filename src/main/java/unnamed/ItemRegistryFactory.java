/*
 * Provider that creates a new ItemRegistry on each get. It passes the logger provider itself,
 * which ItemRegistry resolves on each logged interaction, together with the current ClientConfig2.
 */
package unnamed;

public final class ItemRegistryFactory
implements Provider2 {
    public final InjectProvider loggerProvider;
    public final InjectProvider configProvider;

    public ItemRegistryFactory(InjectProvider loggerProvider, InjectProvider configProvider) {
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ItemRegistry(this.loggerProvider, (ClientConfig2)this.configProvider.get());
    }
}
