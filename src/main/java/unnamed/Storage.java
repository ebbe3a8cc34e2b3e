package unnamed;

import android.database.Cursor;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * The SQL-backed entity storage: entities live in entity_table (key, entity, metadata, data_type,
 * last_modified_datetime, batch_update_timestamp) and their links in entity_associations. Holds
 * the query helpers that the storage's database operations and cursor readers share.
 *
 * <p>Only the helpers its users call so far are here; the storage's own state (database,
 * identity, entity configuration) is not yet written.
 */
public final class Storage {

    /**
     * Builds {@code SELECT <columns> FROM entity_table WHERE key IN (?, ...)} with one bound
     * argument per key, in the collection's order.
     */
    public final SqlBuilder buildInClause(Collection keys, ColumnList columns) {
        SqlBuilder sqlBuilder = new SqlBuilder();
        sqlBuilder.builder.append("SELECT ");
        columns.appendTo(sqlBuilder);
        sqlBuilder.builder.append(" FROM entity_table WHERE key IN (");
        Iterator it = keys.iterator();
        boolean first = true;
        while (it.hasNext()) {
            if (!first) {
                sqlBuilder.builder.append(", ");
            }
            sqlBuilder.builder.append('?');
            sqlBuilder.args.add(it.next());
            first = false;
        }
        sqlBuilder.builder.append(')');
        return sqlBuilder;
    }

    /**
     * Runs the query and reads every row with the reader. The cursor is read to its end and closed
     * before the stream is returned.
     */
    public static Stream streamQuery(SqlDatabase database, SqlQuery query, CursorReader reader) {
        List rows = new ArrayList();
        Cursor cursor = database.rawQuery(query.sql, toStringArgs(query.args));
        try {
            while (cursor.moveToNext()) {
                rows.add(reader.read(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows.stream();
    }

    /**
     * Reads the first row of a cursor queried for one key (keys are unique in entity_table), or
     * returns empty when no row was found for it.
     */
    public static Optional readNamed(Cursor cursor, String key, CursorReader reader) {
        if (!cursor.moveToFirst()) {
            return Optional.empty();
        }
        return Optional.ofNullable(reader.read(cursor));
    }

    /**
     * Parses the row's metadata column. A row without metadata reads as the empty metadata.
     */
    public static EntityMetadata readEntity(Cursor cursor) {
        int index = cursor.getColumnIndexOrThrow("metadata");
        if (cursor.isNull(index)) {
            return EntityMetadata.DEFAULT_INSTANCE;
        }
        try {
            return (EntityMetadata) EntityMetadata.DEFAULT_INSTANCE.getParserForType().parseFrom(cursor.getBlob(index));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException("Unreadable entity metadata", e);
        }
    }

    /**
     * Reads the row's entity key, from its key column (as KeyColumnReader reads it; a null key
     * throws).
     */
    public final String readEntityKey(Cursor cursor) {
        return (String) new KeyColumnReader().read(cursor);
    }

    private static String[] toStringArgs(Object[] args) {
        if (args == null) {
            return new String[0];
        }
        String[] result = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            result[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return result;
    }
}
