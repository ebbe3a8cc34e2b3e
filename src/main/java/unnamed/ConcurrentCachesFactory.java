/*
 * Provider that resolves the time source from its injected provider, then returns a new
 * ConcurrentCaches on each get() call.
 */
package unnamed;

public final class ConcurrentCachesFactory implements Provider2 {
    private final InjectProvider svfProvider;

    public ConcurrentCachesFactory(InjectProvider svfProvider) {
        this.svfProvider = svfProvider;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) svfProvider.get();
        return new ConcurrentCaches();
    }
}
