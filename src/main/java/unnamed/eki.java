package unnamed;

/**
 * Column lookups on a prepared statement (PreparedSqlStatement) by column name.
 */
public final class eki {
    private eki() {}

    /**
     * The 0-based index of the named column of the statement's result. A name written with
     * backticks (`name`) also matches. Throws IllegalArgumentException when no column has the name.
     */
    public static int b(PreparedSqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        StringBuilder available = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                available.append(", ");
            }
            available.append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + available + "]");
    }
}
