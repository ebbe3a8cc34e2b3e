/*
 * Pairs a FieldSpec with a Schema and is passed as the query argument.
 */
package unnamed;

public final class TableInfo {
  public final FieldSpec table;
  public final Schema schema;

  public TableInfo(FieldSpec table, Schema schema) {
    this.table = table;
    this.schema = schema;
  }
}
