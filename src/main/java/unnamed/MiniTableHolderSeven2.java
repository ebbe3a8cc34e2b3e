/*
 * Decodes one UpbMiniTable under the monitor of UpbMiniTable.a, then passes
 * MiniTableHolderSix2.table and NoFieldsMiniTable.table to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolderSeven2 {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
    }
    // Reading these two static fields initializes their holder classes first, outside this lock.
    table.a(MiniTableHolderSix2.table, NoFieldsMiniTable.table);
  }
}
