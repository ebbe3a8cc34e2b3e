package unnamed;

/**
 * Base of a generated entity adapter (ThreadEntityDeleter deletes threads with it): the subclass
 * gives the SQL of the statement and binds one entity's values to it.
 */
public abstract class efq {
    /** The SQL of the statement. */
    protected abstract String a();

    /** Binds the entity's values to the statement. */
    protected abstract void b(emk statement, Object entity);
}
