/*
 * Decodes a table, then gives it EventMessageTable.table. That read initializes EventMessageTable
 * first, along with the six tables it names.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EventListTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1G", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        EventMessageTable.table);
  }
}
