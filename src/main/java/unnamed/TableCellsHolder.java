/*
 * Pairs the cell texts of one table row with that row's header data, for TableRowBinder.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TableCellsHolder {
  public final TextContent[] cells;
  public final TableRowData header;

  public TableCellsHolder(@Nullable TextContent[] cells, @Nullable TableRowData header) {
    this.cells = cells;
    this.header = header;
  }
}
