/*
 * Decodes a table and then passes it ToneEnumTable.table, initializing that class first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ToneTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$4 ", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        ToneEnumTable.table);
  }
}
