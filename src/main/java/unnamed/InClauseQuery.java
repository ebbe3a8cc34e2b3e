/*
 * Fetches full rows for a collection of keys. The store builds IN-clause SQL over all columns, its
 * text and arguments become a SqlQuery, and EntityRecordReader decodes each streamed row into an
 * ImmutableSet.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public final class InClauseQuery implements DatabaseOperation {
    public final Collection keys;
    public final Storage store;

    public InClauseQuery(Storage entityStore, Collection collection) {
        this.store = entityStore;
        this.keys = collection;
    }

    @Override
    public final Object execute(SqlDatabase sqlDatabase) throws EntityStoreException {
        Storage entityStore = this.store;
        SqlBuilder sqlBuilder = entityStore.buildInClause(this.keys, ColumnList.ALL_COLUMNS);
        return (ImmutableSet) Storage.streamQuery(sqlDatabase, new SqlQuery(sqlBuilder.builder.toString(), sqlBuilder.args.toArray(new Object[sqlBuilder.args.size()])), new EntityRecordReader(entityStore)).collect(ImmutableSet.toImmutableSet());
    }
}
