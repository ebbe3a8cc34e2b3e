package unnamed;

/**
 * Source of a bajy item collection. OptionalItemsHolder treats a null result the same as a missing
 * supplier.
 */
public abstract class ItemsSupplier {
    public abstract bajy getItems();
}
