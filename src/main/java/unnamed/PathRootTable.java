/*
 * Decodes a table, then passes it the NameTable, PathTable and PathSegmentTable tables in that
 * order, initializing each of those classes first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PathRootTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$3a331^!|$|%", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        NameTable.table,
        PathTable.table,
        PathSegmentTable.table);
  }
}
