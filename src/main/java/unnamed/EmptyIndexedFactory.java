package unnamed;

public final class EmptyIndexedFactory implements Provider2 {

    private final InjectProvider prefsFactoryProvider;
    private final InjectProvider agvoProvider;
    private final InjectProvider buljProvider;

    public EmptyIndexedFactory(InjectProvider prefsFactoryProvider, InjectProvider agvoProvider, InjectProvider buljProvider) {
        this.prefsFactoryProvider = prefsFactoryProvider;
        this.agvoProvider = agvoProvider;
        this.buljProvider = buljProvider;
    }

    /**
     * Invokes three providers whose results are not used, then returns a new EmptyIndexed.
     * prefsFactoryProvider must be an EmptyResultProvider and buljProvider a Provider2, or
     * the casts fail.
     */
    @Override
    public final Object get() {
        RandomHolder vine =
                (RandomHolder) ((EmptyResultProvider) prefsFactoryProvider).agvoProvider.get();
        RandomHolder playItem =
                (RandomHolder) agvoProvider.get();
        ((Provider2) buljProvider).get();
        return new EmptyIndexed(0);
    }
}
