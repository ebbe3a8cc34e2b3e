/*
 * Creates a new PlayerDataSourceLookup over the stored provider on each get. Registry resolution
 * is deferred until apply.
 */
package unnamed;

public final class PlayerDataSourceLookupProvider implements Provider2 {
    public final InjectProvider provider;

    public PlayerDataSourceLookupProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new PlayerDataSourceLookup(this.provider);
    }
}
