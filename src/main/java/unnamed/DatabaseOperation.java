package unnamed;

/** An operation run against the entity database, returning its result. */
public interface DatabaseOperation {
    Object execute(SqlDatabase sqlDatabase) throws EntityStoreException;
}
