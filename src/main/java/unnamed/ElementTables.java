/*
 * Decodes the descriptor into the shared table under the common UpbMiniTable.a lock. It then
 * passes a ten-entry array of other tables to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table for {@link ElementMessage}. */
public final class ElementTables {

  private static final String DESCRIPTOR32 =
      "$3)33/33/!43333/";

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode(DESCRIPTOR32, UpbMiniTable.a.a));
    }
    table = decoded;
    // Reading each listed static field forces that holder class to initialize first, so its table
    // exists before the array is built. ItemMiniTables.TABLE fills five of the slots.
    table.a(
        new UpbMiniTable[] {
          ItemMiniTables.TABLE,
          ItemMiniTables.TABLE,
          ItemMiniTables.TABLE,
          ItemMiniTables.TABLE,
          ItemMiniTables.TABLE,
          EnumTableHolderD.miniTable,
          MultiTableMiniTable.table,
          MultiTableMiniTable.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
        });
  }
}
