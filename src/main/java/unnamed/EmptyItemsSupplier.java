package unnamed;
import com.google.common.collect.ImmutableSet;

import dagger.Lazy;

public final class EmptyItemsSupplier implements Lazy {
    @Override
    public final Object get() {
        // Every call returns the same ImmutableSet.of().
        return ImmutableSet.of();
    }
}
