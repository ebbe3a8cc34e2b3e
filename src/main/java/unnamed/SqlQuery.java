package unnamed;

/**
 * A finished SQL query: its text and the arguments bound to its placeholders in order. Built from
 * a SqlBuilder's text and arguments and handed to the database to run.
 */
public final class SqlQuery {
  public final String sql;
  public final Object[] args;

  public SqlQuery(String sql, Object[] args) {
    this.sql = sql;
    this.args = args;
  }
}
