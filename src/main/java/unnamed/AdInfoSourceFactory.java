package unnamed;

public final class AdInfoSourceFactory implements bugp {
    private final bugu sourceProvider;

    public AdInfoSourceFactory(bugu source) {
        this.sourceProvider = source;
    }

    @Override
    public final Object get() {
        // Each get() wraps the same source in a new AdInfoSource.
        return new AdInfoSource(this.sourceProvider);
    }
}
