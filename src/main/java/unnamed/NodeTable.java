/*
 * Decodes NodeBase's mini-table, then calls a with ItemListTable.miniTable, which initializes
 * ItemListTable, and through it MessageTable2, first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NodeTable {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$1T3", UpbMiniTable.a.a));
    }
    miniTable.a(ItemListTable.miniTable);
  }
}
