/*
 * Decodes one UpbMiniTable at class load under the monitor of UpbMiniTable.a, then passes
 * ChildMiniTableHolder.table to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolderFour2 {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$(3", UpbMiniTable.a.a));
    }
    // Runs after the synchronized block has exited, and reading ChildMiniTableHolder.table first
    // initializes that class.
    table.a(ChildMiniTableHolder.table);
  }
}
