/*
 * Injection factory that wraps its own InjectProvider in a new AdInfoSource, so the store is
 * looked up on each load rather than here.
 */
package unnamed;

public final class AdInfoSourceFactory implements Provider2 {
    private final InjectProvider sourceProvider;

    public AdInfoSourceFactory(InjectProvider source) {
        this.sourceProvider = source;
    }

    @Override
    public final Object get() {
        return new AdInfoSource(this.sourceProvider);
    }
}
