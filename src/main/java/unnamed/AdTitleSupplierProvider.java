package unnamed;

public final class AdTitleSupplierProvider implements bugp {
    private final bugu titleSourceProvider;

    public AdTitleSupplierProvider(bugu titleSourceProvider) {
        this.titleSourceProvider = titleSourceProvider;
    }

    @Override
    public final Object get() {
        // The delegate must be set before get is called; otherwise this throws
        // IllegalStateException.
        bugu delegate = ((bugn) this.titleSourceProvider).a;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        AdBreakSource adBreakSource = (AdBreakSource) delegate.get();
        // Builds a new supplier on every call.
        return new AdTitleSupplier(adBreakSource);
    }
}
