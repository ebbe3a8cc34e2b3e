/*
 * Writes only the key column into the SqlBuilder's select list.
 */
package unnamed;

public final class KeyColumns implements ColumnList {
    @Override
    public final void appendTo(SqlBuilder sqlBuilder) {
        sqlBuilder.builder.append("key");
    }
}
