/*
 * Injection factory that creates a ProfileStatsStore, fetching the clock on each get. It passes
 * the client provider itself on, so the store resolves the settings store each time it uses it.
 */
package unnamed;

public final class ProfileStatsStoreFactory implements Provider2
{
    private final InjectProvider clientProvider;
    private final InjectProvider clockProvider;
    
    public ProfileStatsStoreFactory(final InjectProvider clientProvider, final InjectProvider clockProvider) {
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }
    
    @Override
    public final Object get() {
        final TimeSource clock = (TimeSource)this.clockProvider.get();
        return new ProfileStatsStore(this.clientProvider, clock);
    }
}
