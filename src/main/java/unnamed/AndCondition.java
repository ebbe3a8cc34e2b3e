/*
 * Appends an " AND column" predicate, with the operator written by SqlFormatter, and binds the
 * value to the "?" placeholder.
 */
package unnamed;

public final class AndCondition implements SqlClause {
  public final Column column;
  public final String value;

  public AndCondition(Column column, String value) {
    this.column = column;
    this.value = value;
  }

  @Override
  public final void appendTo(SqlBuilder selectArgs) {
    StringBuilder sql = selectArgs.builder.append(" AND ").append(column.name);
    SqlFormatter.appendOperator(selectArgs, 2);
    // StringBuilder.append returns the same builder, so this placeholder follows whatever
    // appendOperator appended.
    sql.append('?');
    selectArgs.args.add(value);
  }
}
