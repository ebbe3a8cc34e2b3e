package unnamed;

public final class EmptyItemsSupplier implements budf {
    @Override
    public final Object get() {
        // Every call returns the same bapr.b.
        return bapr.b;
    }
}
