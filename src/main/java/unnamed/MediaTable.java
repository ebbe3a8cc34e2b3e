/*
 * Decodes a table and then passes it EnumTableFourteen.table, initializing that class first if it
 * has not run yet.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MediaTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$a4", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        EnumTableFourteen.table);
  }
}
