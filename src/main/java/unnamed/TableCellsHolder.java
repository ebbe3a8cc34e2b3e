package unnamed;

import androidx.annotation.Nullable;

/**
 * The cells fill a table row's text views in order; header binds the row label.
 */
public final class TableCellsHolder {
  public final TextContent[] cells;
  public final RowSpec header;

  public TableCellsHolder(@Nullable TextContent[] cells, @Nullable RowSpec header) {
    this.cells = cells;
    this.header = header;
  }
}
