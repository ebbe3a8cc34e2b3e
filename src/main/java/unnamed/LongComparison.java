/*
 * Appends "name<op> ? " for a Long value to the SQL being built and has the column bind it,
 * without the AND prefix that AndLongComparison writes.
 */
package unnamed;

public final class LongComparison implements SqlClause {
   public final Column column;
   public final int operator;
   public final Long value;

   public LongComparison(Column column, int operator, Long value) {
      this.column = column;
      this.operator = operator;
      this.value = value;
   }

   @Override
   public final void appendTo(SqlBuilder builder) {
      Column column = this.column;
      StringBuilder sql = builder.builder.append(column.name);
      SqlFormatter.appendOperator(builder, this.operator);
      sql.append(" ? ");
      column.bind(builder, this.value);
   }
}
