/*
 * Appends a LIMIT placeholder and binds the limit as a decimal string, so 20 becomes "20".
 */
package unnamed;

public final class LimitClause implements SqlClause {
  public final int limit;

  public LimitClause(int limit) {
    this.limit = limit;
  }

  @Override
  public final void appendTo(SqlBuilder selectArgs) {
    selectArgs.builder.append(" LIMIT ?");
    int limit = this.limit;
    selectArgs.args.add(String.valueOf(limit));
  }
}
