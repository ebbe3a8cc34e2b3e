/*
 * Builds a new AdTitleSupplier on each get(), resolving its AdBreakLookup at that moment through
 * the delegate of titleSourceProvider, which must be a DelegatingProvider.
 */
package unnamed;

public final class AdTitleSupplierProvider implements Provider2 {
    private final InjectProvider titleSourceProvider;

    public AdTitleSupplierProvider(InjectProvider titleSourceProvider) {
        this.titleSourceProvider = titleSourceProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.titleSourceProvider).delegate;
        // An unset delegate makes get() throw IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        AdBreakLookup adBreakSource = (AdBreakLookup) delegate.get();
        return new AdTitleSupplier(adBreakSource);
    }
}
