package unnamed;

/**
 * A database connection: prepares SQL statements, whose rows are then read or whose values are
 * bound through the returned emk.
 */
public interface enk {
    /** Prepares the given SQL; the caller closes the statement. */
    emk a(String sql);
}
