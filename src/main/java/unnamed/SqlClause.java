/*
 * SQL fragment that appends its text and any bound arguments to a SqlBuilder.
 */
package unnamed;

interface SqlClause {
  void appendTo(SqlBuilder selectArgs);
}
