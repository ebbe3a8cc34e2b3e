/*
 * Runs a SqlQuery and reads each row's entity key with the store's readEntityKey. It applies the
 * supplied mapper to each key and collects the results into an ImmutableSet, so keys mapping to
 * equal values appear once.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.function.Function;

public final class MappedQuery implements DatabaseOperation {
    public final Function mapper;
    public final SqlQuery query;
    public final Storage store;

    public MappedQuery(Storage entityStore, SqlQuery sqlQuery, Function function) {
        this.store = entityStore;
        this.query = sqlQuery;
        this.mapper = function;
    }

    @Override
    public final Object execute(SqlDatabase sqlDatabase) throws EntityStoreException {
        Storage entityStore = this.store;
        CursorReader reader = cursor -> entityStore.readEntityKey(cursor);
        return (ImmutableSet) Storage.streamQuery(sqlDatabase, this.query, reader).map(this.mapper).collect(ImmutableSet.toImmutableSet());
    }
}
