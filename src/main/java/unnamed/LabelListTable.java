/*
 * Decodes a table, then passes it LabelTable.table. That read initializes the LabelTable class
 * first if it has not already run.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelListTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1dG", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        LabelTable.table);
  }
}
