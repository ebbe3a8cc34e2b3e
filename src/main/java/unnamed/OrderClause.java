/*
 * Appends ORDER BY on the column's name and binds no argument; order 1 gives ASC, and every other
 * value, such as 0 or 2, gives DESC.
 */
package unnamed;

public final class OrderClause implements SqlClause {
  public final Column column;
  public final int order;

  public OrderClause(Column column, int order) {
    this.column = column;
    this.order = order;
  }

  @Override
  public final void appendTo(SqlBuilder selectArgs) {
    StringBuilder sql = selectArgs.builder;
    sql.append(" ORDER BY ");
    sql.append(column.name);
    if (order - 1 != 0) {
      sql.append(" DESC");
    } else {
      sql.append(" ASC");
    }
  }
}
