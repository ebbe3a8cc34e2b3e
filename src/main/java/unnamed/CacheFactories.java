/*
 * Immutable holder for three InjectProvider references, named lock, config and source factories,
 * stored as given without null checks.
 */
package unnamed;

public final class CacheFactories {
    public final InjectProvider lockFactory;
    public final InjectProvider configFactory;
    public final InjectProvider sourceFactory;

    public CacheFactories(InjectProvider lockFactory, InjectProvider configFactory, InjectProvider sourceFactory) {
        this.lockFactory = lockFactory;
        this.configFactory = configFactory;
        this.sourceFactory = sourceFactory;
    }
}
