package unnamed;

public final class ProfileStatsStoreFactory implements bugp
{
    private final bugu clientProvider;
    private final bugu clockProvider;
    
    public ProfileStatsStoreFactory(final bugu clientProvider, final bugu clockProvider) {
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }
    
    /**
     * Each call builds a new store; the clock is resolved here while the client provider is passed
     * on unresolved.
     */
    @Override
    public final Object get() {
        final TimeSource clock = (TimeSource)this.clockProvider.get();
        return new ProfileStatsStore(this.clientProvider, clock);
    }
}
