/*
 * Decodes a table, then passes it the ItemKeyTable, TimestampTable and OptionTable tables in that
 * order, each decoded on its first reference.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemEntryTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$333^!|#|$", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        ItemKeyTable.table,
        TimestampTable.table,
        OptionTable.table);
  }
}
