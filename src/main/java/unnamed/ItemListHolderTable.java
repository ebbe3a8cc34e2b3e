/*
 * Decodes a table and then gives it ItemListEntryTable.table as the single argument to a,
 * initializing that class first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListHolderTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        ItemListEntryTable.table);
  }
}
