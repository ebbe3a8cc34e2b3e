package unnamed;

/**
 * A prepared SQL statement of a database connection: values are bound by 1-based index, rows are
 * stepped through and columns read by 0-based index. Closing it releases the statement.
 */
public interface PreparedSqlStatement extends AutoCloseable {
    /** Binds a long value to the placeholder at the 1-based index. */
    void g(int index, long value);

    /** Steps to the next row; false once no row is left. */
    boolean l();

    /** The column's value as a long. */
    long b(int column);

    /** The column's value as text. */
    String d(int column);

    /** The column's value as bytes. */
    byte[] m(int column);

    /** Whether the column's value is null. */
    boolean k(int column);

    /** Number of columns in the statement's result. */
    int getColumnCount();

    /** Name of the column at the 0-based index. */
    String getColumnName(int column);

    /** Resets the statement so it can be stepped again with newly bound values. */
    void reset();

    @Override
    void close();
}
