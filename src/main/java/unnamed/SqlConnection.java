package unnamed;

/**
 * A database connection: prepares SQL statements, whose rows are then read or whose values are
 * bound through the returned PreparedSqlStatement.
 */
public interface SqlConnection {
    /** Prepares the given SQL; the caller closes the statement. */
    PreparedSqlStatement a(String sql);
}
