/*
 * Same layout as LongComparison but for a String value: column name, operator, a " ? "
 * placeholder, then the column binds the string.
 */
package unnamed;

public final class StringComparison implements SqlClause {
   public final Column column;
   public final int operator;
   public final String value;

   public StringComparison(Column column, int operator, String value) {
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
