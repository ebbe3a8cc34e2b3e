/*
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a, stores it in table, then passes
 * EntryMiniTable.table to its a method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G(", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
    upbMiniTable.a(EntryMiniTable.table);
  }
}
