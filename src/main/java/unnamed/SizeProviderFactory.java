package unnamed;

/**
 * Creates a size provider; NoopScopeFactory implements it with a new NoopScope per call.
 */
public interface SizeProviderFactory {
    SizeProvider2 create();
}
