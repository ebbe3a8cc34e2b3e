/*
 * Creates a new AdTitleSourceValue on each get, using the delegate of the injected provider, which
 * must be a DelegatingProvider. If no delegate is set, get throws IllegalStateException.
 */
package unnamed;

public final class AdTitleSourceValueProvider implements Provider2 {
    private final InjectProvider titleSourceProvider;

    public AdTitleSourceValueProvider(InjectProvider titleSourceProvider) {
        this.titleSourceProvider = titleSourceProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = ((DelegatingProvider) titleSourceProvider).delegate;
        if (provider != null) {
            AdBreakLookup source = (AdBreakLookup) provider.get();
            return new AdTitleSourceValue(source);
        }
        throw new IllegalStateException();
    }
}
