/*
 * Decodes ItemListBase's mini-table, then calls a with MessageTable2.miniTable, which initializes
 * MessageTable2 first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListTable {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    miniTable.a(MessageTable2.miniTable);
  }
}
