/*
 * Decodes NodeListBase's mini-table, then calls a with NodeTable.miniTable, which forces
 * NodeTable's initialization first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListTable2 {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    miniTable.a(NodeTable.miniTable);
  }
}
