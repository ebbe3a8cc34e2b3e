/*
 * Runs a SqlQuery and returns the key column of every row as an ImmutableList, in cursor order and
 * keeping duplicates.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class QueryList implements DatabaseOperation {
    public final SqlQuery query;

    public QueryList(SqlQuery sqlQuery) {
        this.query = sqlQuery;
    }

    @Override
    public final Object execute(SqlDatabase sqlDatabase) throws EntityStoreException {
        return (ImmutableList) Storage.streamQuery(sqlDatabase, this.query, new KeyColumnReader()).collect(ImmutableList.toImmutableList());
    }
}
