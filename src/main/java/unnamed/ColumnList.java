/*
 * Strategy for writing a fixed column list into a SqlBuilder, with three shared stateless
 * instances.
 */
package unnamed;

interface ColumnList {
    public static final ColumnList KEY_COLUMNS = new KeyColumns();
    public static final ColumnList DATA_TYPE_COLUMNS = new DataTypeColumns();
    public static final ColumnList ALL_COLUMNS = new AllColumns();

    void appendTo(SqlBuilder sqlBuilder);
}
