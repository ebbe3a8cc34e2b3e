/*
 * Creates a new ItemTypeFilter on each get(), passing the callback provider through without
 * resolving it.
 */
package unnamed;

public final class ItemTypeFilterFactory implements Provider2 {
    private final InjectProvider callbackProvider;

    public ItemTypeFilterFactory(InjectProvider callbackProviderInput) {
        this.callbackProvider = callbackProviderInput;
    }

    @Override
    public final Object get() {
        return new ItemTypeFilter(this.callbackProvider);
    }
}
