/*
 * Decodes a mini-table, then calls a with GroupTable2.miniTable, which initializes GroupTable2
 * first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootTable2 {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    miniTable.a(GroupTable2.miniTable);
  }
}
