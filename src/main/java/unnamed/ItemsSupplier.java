package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Source of an item set. OptionalItemsHolder treats a null result the same as a missing
 * supplier.
 */
public abstract class ItemsSupplier {
    public abstract ImmutableSet getItems();
}
