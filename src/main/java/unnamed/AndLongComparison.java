/*
 * Appends an AND-prefixed comparison of a column against a Long placeholder to the SQL being
 * built, then has the column bind the value.
 */
package unnamed;

public final class AndLongComparison implements SqlClause {
   public final Column column;
   public final int operator;
   public final Long value;

   public AndLongComparison(Column column, int operator, Long value) {
      this.column = column;
      this.operator = operator;
      this.value = value;
   }

   @Override
   public final void appendTo(SqlBuilder builder) {
      StringBuilder sql = builder.builder.append(" AND ");
      Column column = this.column;
      StringBuilder withName = sql.append(column.name);
      SqlFormatter.appendOperator(builder, this.operator);
      // withName is the same StringBuilder as builder.builder, so the '?' lands right after
      // whatever appendOperator wrote.
      withName.append('?');
      column.bind(builder, this.value);
   }
}
