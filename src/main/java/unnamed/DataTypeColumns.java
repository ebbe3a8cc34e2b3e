/*
 * Writes the three-column select list key, entity, data_type into the SqlBuilder.
 */
package unnamed;

public final class DataTypeColumns implements ColumnList {
    @Override
    public final void appendTo(SqlBuilder sqlBuilder) {
        sqlBuilder.builder.append("key, entity, data_type");
    }
}
