/*
 * When the RecordList is empty, looks up this key through the store's identityStore and filters
 * the result with a ClassFilter for LocalImageEntity. A non-empty list yields EmptyMaybe, so no
 * lookup happens.
 */
package unnamed;

public final class LocalImageLookupFunction implements Scheduler3 {
    public final EntityStoreQueries store;
    public final String key;

    public LocalImageLookupFunction(EntityStoreQueries store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        MaybeSource2 result;
        if (((RecordList) o).isEmpty()) {
            String key = this.key;
            MaybeSource2 lookup = store.identityStore(key);
            ClassFilter entityFilter = new ClassFilter(LocalImageEntity.class);
            result = new FilteredMaybe(lookup, entityFilter);
        } else {
            result = EmptyMaybe.INSTANCE;
        }
        Scheduler3 maybeHook = ErrorReporter6.onMaybeAssembly;
        return result;
    }
}
