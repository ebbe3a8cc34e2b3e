package unnamed;

/**
 * Base of a generated entity adapter (ThreadEntityDeleter deletes threads with it): the subclass
 * gives the SQL of the statement and binds one entity's values to it.
 */
public abstract class EntityStatementAdapter {
    /** The SQL of the statement. */
    protected abstract String a();

    /** Binds the entity's values to the statement. */
    protected abstract void b(PreparedSqlStatement statement, Object entity);

    /**
     * Runs the statement once for each non-null entity of the list on the given connection, binding
     * that entity's values each time. A null list does nothing.
     */
    public final void c(SqlConnection connection, Iterable entities) {
        if (entities == null) {
            return;
        }
        PreparedSqlStatement statement = connection.a(a());
        try {
            for (Object entity : entities) {
                if (entity != null) {
                    b(statement, entity);
                    statement.l();
                    statement.reset();
                }
            }
        } finally {
            statement.close();
        }
    }
}
