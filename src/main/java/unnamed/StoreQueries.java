package unnamed;

/**
 * Base of the entity store's query interfaces; EntityStoreQueries extends it with its key, index,
 * table and count observables. The read methods its users call go by different names file by file
 * and are not settled yet, so none is declared here.
 */
public interface StoreQueries {
}
