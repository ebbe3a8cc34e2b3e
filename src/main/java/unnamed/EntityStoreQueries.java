package unnamed;

/**
 * Query observables beyond StoreQueries, keyed by key, index, table or count.
 */
public interface EntityStoreQueries extends StoreQueries {
   Logger3 observeKey(String key);

   Logger3 observeIndex(int index);

   Logger3 observeTable(TableInfo table);

   Logger3 observeCount(int count);

   bvkq getEntityKeysOfType(int entityType);

   bvkq getReferrers(String key);

   EntityStoreTransaction newTransaction();

   /** The stream of the entity stored under the key (CaptionStreamHandler subscribes to it). */
   bvkf getEntityStream(String key, boolean flag);
}
