package unnamed;

/**
 * The binding that carries the six providers of an {@link OfflineServiceBundle}, in the order
 * PlaybackActivityBindings hands them in. Its readers ({@link OfflineServiceBundleProvider},
 * PagerChildFragmentFactoryProvider2) build the bundle from these six providers, as get does.
 */
public final class OfflineServiceBindings implements Provider2 {
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;
    public final InjectProvider thirdProvider;
    public final InjectProvider fourthProvider;
    public final InjectProvider fifthProvider;
    public final InjectProvider sixthProvider;

    public OfflineServiceBindings(InjectProvider firstProvider, InjectProvider secondProvider,
            InjectProvider thirdProvider, InjectProvider fourthProvider, InjectProvider fifthProvider,
            InjectProvider sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Each call builds a new bundle; the providers are passed on unresolved.
     */
    @Override
    public final Object get() {
        return new OfflineServiceBundle(firstProvider, secondProvider, thirdProvider, fourthProvider,
                fifthProvider, sixthProvider);
    }
}
