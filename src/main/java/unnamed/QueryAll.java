/*
 * Runs a SqlQuery and collects each row's entity key, read with the store's readEntityKey, into an
 * ImmutableSet. It is MappedQuery without the mapping step, so duplicate keys collapse.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class QueryAll implements DatabaseOperation {
    public final SqlQuery query;
    public final Storage store;

    public QueryAll(Storage entityStore, SqlQuery sqlQuery) {
        this.store = entityStore;
        this.query = sqlQuery;
    }

    @Override
    public final Object execute(SqlDatabase sqlDatabase) throws EntityStoreException {
        Storage entityStore = this.store;
        CursorReader reader = cursor -> entityStore.readEntityKey(cursor);
        return (ImmutableSet) Storage.streamQuery(sqlDatabase, this.query, reader).collect(ImmutableSet.toImmutableSet());
    }
}
