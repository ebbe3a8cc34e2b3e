package unnamed;

import dagger.Lazy;

public final class EmptyItemsSupplier implements Lazy {
    @Override
    public final Object get() {
        // Every call returns the same bapr.b.
        return bapr.b;
    }
}
