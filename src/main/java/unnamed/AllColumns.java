/*
 * Writes the full five-column select list into the SqlBuilder's text.
 */
package unnamed;

public final class AllColumns implements ColumnList {
    @Override
    public final void appendTo(SqlBuilder sqlBuilder) {
        sqlBuilder.builder.append("key, entity, metadata, data_type, batch_update_timestamp");
    }
}
