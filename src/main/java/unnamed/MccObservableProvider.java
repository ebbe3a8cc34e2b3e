package unnamed;

public final class MccObservableProvider implements bugp {
    private final bugu mccProvider;
    private final bugu sessionProvider;

    public MccObservableProvider(bugu mccProvider, bugu sessionProvider) {
        this.mccProvider = mccProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call builds a new MccSourceBinder from a freshly fetched controller and session.
     */
    @Override
    public final Object get() {
        return new MccSourceBinder((MccController) this.mccProvider.get(), (PlayerSession) this.sessionProvider.get());
    }
}
