/*
 * Decodes one table from a fixed descriptor at class initialization; ItemListHolderTable passes it
 * as the only argument to its a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListEntryTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$a1g(", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
