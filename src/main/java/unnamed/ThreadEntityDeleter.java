/*
 * Supplies the SQL that deletes one thread row by id and passes the entity's databaseId with index
 * 1, for the statement's single placeholder.
 */
package unnamed;

final class ThreadEntityDeleter extends EntityStatementAdapter {
    public ThreadEntityDeleter() {
    }

    @Override
    protected final String a() {
        return "DELETE FROM `threads` WHERE `id` = ?";
    }

    @Override
    protected final void b(PreparedSqlStatement statement, Object entity) {
        ChimeThreadEntity value = (ChimeThreadEntity) entity;
        statement.g(1, value.databaseId);
    }
}
