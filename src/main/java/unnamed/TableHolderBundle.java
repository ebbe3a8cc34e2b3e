/*
 * Decodes a mini table at class initialization while holding UpbMiniTable.a's lock, then hands
 * table.a five tables from other holders, whose classes initialize as they are read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table and its sub-tables. */
public final class TableHolderBundle {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$33333", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        new UpbMiniTable[] {
          PlaceholderMiniTable.table,
          MiniTableHolderFour2.table,
          ItemTables.table,
          ElementTable.miniTable,
          PairTables.table
        });
  }
}
