/*
 * Creates an AdProviderHolder on each get(), passing both injected providers through unresolved so
 * that their values are produced only when a holder's user asks for them.
 */
package unnamed;

public final class AdProviderHolderFactory implements Provider2 {

    private final InjectProvider timelineProvider;
    private final InjectProvider adBreakFactoryProvider;

    public AdProviderHolderFactory(InjectProvider timelineProvider, InjectProvider adBreakFactoryProvider) {
        this.timelineProvider = timelineProvider;
        this.adBreakFactoryProvider = adBreakFactoryProvider;
    }

    @Override
    public final Object get() {
        // Every holder shares the same two provider instances; only the holder object is new.
        return new AdProviderHolder(
                timelineProvider,
                adBreakFactoryProvider);
    }
}
