package unnamed;

/**
 * Builds the item source a HolderSupplier hands out; DefaultItemSourceBuilder is the one the tree uses.
 */
public interface ItemSourceBuilder {
}
