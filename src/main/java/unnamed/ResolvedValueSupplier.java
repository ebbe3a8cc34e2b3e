/*
 * get() returns what the FlagBuffer held by a DelegatingProvider's delegate reports for key
 * 1073831304.
 */
package unnamed;

public final class ResolvedValueSupplier implements Provider2 {
    private final InjectProvider supplier;

    public ResolvedValueSupplier(InjectProvider supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.supplier).delegate;
        // A delegate that was never set fails with IllegalStateException here rather than a
        // NullPointerException on get().
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flagStore = (FlagBuffer) delegate.get();
        int version = ThemeSupport.VERSION;
        int initialValue = StartupConstants.VALUE;
        return flagStore.has(1073831304);
    }
}
